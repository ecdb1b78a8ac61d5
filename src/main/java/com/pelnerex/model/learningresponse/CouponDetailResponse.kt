package com.pelnerex.model.learningresponse

/**
 * The "data" object of CouponListResponse (a coupon checked for a subscription plan); no field of
 * it is read.
 */
class CouponDetailResponse

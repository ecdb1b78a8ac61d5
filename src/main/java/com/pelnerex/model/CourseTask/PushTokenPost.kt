/*
 * Request payload pairing a user id with a device push token.
 */
package com.pelnerex.model.CourseTask

class PushTokenPost (val user_id: String, val device_token:String)

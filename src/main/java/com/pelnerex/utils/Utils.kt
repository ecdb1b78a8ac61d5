package com.pelnerex.utils

import com.pelnerex.apis.RetrofitAdapter
import com.pelnerex.apis.RetrofitApi

class Utils {

    companion object {

        internal var iOnBoardingApiService: RetrofitApi? = null
        internal var imageUploadApiService: RetrofitApi? = null

        /**
         * Built once and cached; the arguments matter only on the first call, and later calls
         * return the same service whatever they pass. isBasicHomeInvoker and isWebinar name the
         * caller and change nothing.
         */
        fun getApiOnboardingInvokerService(userId: String, addSerialized: Boolean = false, addToken: Boolean = false, isBasicHomeInvoker: Boolean = false, isWebinar: Boolean = false): RetrofitApi {
            if (iOnBoardingApiService == null) {
                iOnBoardingApiService = RetrofitAdapter.getInstance(userId, addSerialized, addToken).create(RetrofitApi::class.java)
            }
            return iOnBoardingApiService!!
        }

        /**
         * Same one-time caching, built from the image-upload adapter instead.
         */
        fun getImageUploadApiService(userId: String, loadUserObjectWithData: Boolean, isAuthorizationRequired: Boolean): RetrofitApi? {
            if (imageUploadApiService == null) {
                imageUploadApiService = RetrofitAdapter.getInstanceUploadImage(userId, loadUserObjectWithData, isAuthorizationRequired).create(RetrofitApi::class.java)
            }
            return imageUploadApiService
        }

    }
}

/*
 * Builds and caches two Retrofit clients for the same base URL, one for general calls and one for
 * image upload. They differ only in the first argument, false or true, passed to the application's
 * getHttpClientInterceptor. Both share one lenient Gson that is created lazily, and both use
 * RxJava call adapters. Each client is built on its first request and then reused.
 */
package com.pelnerex.apis

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pelnerex.PelneRexAppilcation
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitAdapter {
    companion object{
        /**
         * Both clients stay null until first requested; nothing synchronizes the checks, so
         * concurrent first calls could each build one.
         */
        private var retrofit: Retrofit? = null
        private var retrofitImageUpload: Retrofit? = null
        private var gson: Gson? = null

        /** The API base URL: the pelnerex.api.url system property, else the app's server. */
        val baseUrl: String get() = System.getProperty("pelnerex.api.url") ?: "https://api.app-site.example/v1/api/"


        /**
         * The arguments take effect only on the first build. For example, getInstance("a", true,
         * true) followed by getInstance("b", false, false) returns the client built for "a".
         */
        fun getInstance(userId: String, isUserIdRequired : Boolean, isAuthorizationRequired : Boolean) : Retrofit {
            if (retrofit == null) {

                if (gson == null) {
                    // Lenient parsing accepts JSON that strict Gson would reject.
                    gson = GsonBuilder()
                            .setLenient()
                            .create()
                }
                retrofit = Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(PelneRexAppilcation.getInstance().getHttpClientInterceptor(false, userId, isUserIdRequired,isAuthorizationRequired))
                        .addConverterFactory(GsonConverterFactory.create(gson!!))
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build()
            }
            return retrofit as Retrofit
        }

        //For UploadImage
        fun getInstanceUploadImage(userId: String, isUserIdRequired : Boolean, isAuthorizationRequired : Boolean) : Retrofit {
            if (retrofitImageUpload == null) {

                if (gson == null) {
                    gson = GsonBuilder()
                            .setLenient()
                            .create()
                }
                retrofitImageUpload = Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(PelneRexAppilcation.getInstance().getHttpClientInterceptor(true, userId, isUserIdRequired,isAuthorizationRequired))
                        .addConverterFactory(GsonConverterFactory.create(gson!!))
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build()
            }
            return retrofitImageUpload as Retrofit
        }
    }
}

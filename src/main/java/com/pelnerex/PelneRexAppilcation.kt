/*
 * Application subclass that stores itself in a process-wide static so `instance` works anywhere,
 * and holds shared static flags and deep-link fields. onCreate sets up Firebase, preferences, the
 * Dagger component, AndroidNetworking and the Glide tag id. getHttpClientInterceptor builds OkHttp
 * clients whose interceptors add a user agent and auth headers. Those interceptors report 401
 * responses and missing connectivity to mInternetConnectionListener. Activities register that
 * listener, then call the popup helpers here to show the connection alert or an unauthorized
 * toast.
 */
package com.pelnerex

import android.app.Activity
import android.os.Bundle
import android.webkit.WebSettings

import androidx.multidex.MultiDexApplication

import com.androidnetworking.AndroidNetworking
import com.bumptech.glide.request.target.ViewTarget
import com.google.firebase.FirebaseApp
import com.pelnerex.di.component.AppComp
import com.pelnerex.di.component.DaggerAppComp
import com.pelnerex.di.modules.ApplicationModule
import com.pelnerex.di.modules.ContextModule
import com.pelnerex.interfaces.ApiConnectionListener
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.Connectivity
import com.pelnerex.utils.DisplayUtils
import com.pelnerex.utils.NetworkConnectionInterceptor
import com.netcore.android.inapp.InAppCustomHTMLListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class PelneRexAppilcation : MultiDexApplication() , InAppCustomHTMLListener{


    private var appComp: AppComp? = null
    @JvmField
    var mInternetConnectionListener: ApiConnectionListener? = null

    companion object {
        private var pelneRexAppilcation: PelneRexAppilcation? = null

        var isAppOpen = false
        var isCultureSelected = false
        var isTime = false
        var isLevelComplete = false
        var isLessonsIntroShow = false

        var vocabTitle = ""

        var deepLinkredirectionType = ""
        var deepLinktwominreadId = ""
        var deeplinktype = 0
        var cate_id = ""

        /**
         * The value is computed once, when the companion is first initialized, not each time it is
         * read. It uses a dot-separated year-to-second pattern.
         */
        var vocabStartTime: String? = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(Date())
        var isCourseClicked = true

        /**
         * This throws NullPointerException if read before onCreate assigns pelneRexAppilcation.
         * JvmName gives the getter a JVM name that does not clash with getInstance().
         */
        @get:JvmName("instanceProp")
        val instance: PelneRexAppilcation
            get() = pelneRexAppilcation!!

        // Callers use both instance and getInstance().
        fun getInstance(): PelneRexAppilcation = instance

        /**
         * String is tested before CharSequence, so plain strings go through putString and only
         * other CharSequence types reach putCharSequence. For example, {"n"=3, "d"=Date(0)} gives
         * putInt("n", 3) and putLong("d", 0). Any other value type throws, and the partly filled
         * bundle is lost.
         */
        fun hashMapToBundle(hashMap: HashMap<String, Any>): Bundle {
            val bundle = Bundle()
            for ((key, value) in hashMap) {
                when (value) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)  // Handles CharSequence subtypes
                    is java.util.Date -> bundle.putLong(key, value.time)  // Java Date to timestamp
                    else -> throw IllegalArgumentException("Unsupported type: ${value.javaClass.simpleName}")
                }
            }
            return bundle
        }
    }

    private val TAG = PelneRexAppilcation::class.java.simpleName
    override fun onCreate() {
        super.onCreate()
        // This must come before AppPref.initPref(instance), because the instance getter
        // dereferences this field with !!.
        pelneRexAppilcation = this
        FirebaseApp.initializeApp(this)
        AppPref.initPref(instance)

        appComp = DaggerAppComp.builder()
            .applicationModule(ApplicationModule(this))
            .contextModule(ContextModule(this)).build()

        AndroidNetworking.initialize(applicationContext)
        ViewTarget.setTagId(R.id.glide_tag)
    }

    fun setInternetConnectionListener(listener: ApiConnectionListener) {
        this.mInternetConnectionListener = listener
    }

    /**
     * This throws if called before onCreate has built the component.
     */
    fun getAppModuleComponent(): AppComp {
        return appComp!!
    }

    fun getHttpClientInterceptor(
        isFormadata: Boolean,//form data
        userId: String,
        isUserIdRequired: Boolean,
        isAuthorizationRequired: Boolean
    ): OkHttpClient {

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        // Application interceptors run in the order they are added: user agent, logging, then the
        // connectivity check. The network interceptor's headers are added later, so the logged
        // request does not show them.
        val userAgentInterceptor = Interceptor { chain ->
            val originalRequest = chain.request()
            // userAgent asks WebSettings for the default user agent again on every request.
            val requestWithUserAgent = originalRequest.newBuilder()
                .addHeader("User-Agent", userAgent)
                .build()
            chain.proceed(requestWithUserAgent)
        }

        return OkHttpClient.Builder()
            .readTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(logging)
            .addNetworkInterceptor(Interceptor {
                val request = it.request()
                val builder = request.newBuilder()

                // The Content-Type depends only on isFormadata: JSON when it is false, multipart
                // when it is true.
                if (!isFormadata) {//form data
                    builder.addHeader("Content-Type", "application/json; charset=UTF-8")
                } else {
                    builder.addHeader("Content-Type", "multipart/form-data")
                }

                builder.addHeader(
                    "x-access-token",
                    "YOUR_ACCESS_TOKEN"
                )

                // user_id and the bearer token are added to every request, whichever flags the
                // caller passed. The token is read from AppPref each time a request is sent.
                builder.addHeader("user_id", userId)

                builder.addHeader("AUTHORIZATION", "Bearer " + AppPref.getUserToken())

                val newRequest = builder.build()

                val response = it.proceed(newRequest)
                // The listener is only told about the 401. The response is still returned
                // unchanged, so the caller also sees the 401.
                if (response.code == 401) { // Unauthorized

                    if (mInternetConnectionListener != null)
                        mInternetConnectionListener!!.unauthorizedAccess(response.message)
                }

                response
            })
            .addInterceptor(object : NetworkConnectionInterceptor() {
                // Connectivity.isConnected() is checked on each request that passes through this
                // interceptor.
                override fun isInternetAvailable(): Boolean {
                    return Connectivity.isConnected()
                }

                override fun onInternetUnavailable() {
                    if (mInternetConnectionListener != null)
                        mInternetConnectionListener!!.onInternetUnavailable()
                }
            })
            .build()
    }

    private val userAgent: String
        get() {
            val defaultUserAgent = WebSettings.getDefaultUserAgent(this)
            return defaultUserAgent
        }

    /**
     * This sets the flag without showing anything, which stops later openInternetConnectionPopup
     * calls from showing the alert.
     */
    fun showInternetConnectionPopup() {
        this.isInternectAlertOpen = true
    }

    fun closeInternetConnectionPopup() {
        this.isInternectAlertOpen = false
    }

    var isShowingDialog = false
    fun openInternetConnectionPopup(activity: Activity): Unit {

        // The flag lets only one alert show until closeInternetConnectionPopup clears it.
        if (!isInternectAlertOpen) {
            this.isInternectAlertOpen = true
            DisplayUtils.showInternetAlert(activity)
        }
    }

    fun unAuthorizedAccessPopup(activity: Activity, message: String): Unit {
        // The toast is posted to the UI thread, so this can be called from background threads such
        // as OkHttp's.
        activity.runOnUiThread {
            Commonmethod.toastMessage(
                message, activity
            )
        }
    }

    private var isInternectAlertOpen = false


    override fun customHTMLCallback(payload: HashMap<String, Any?>) {
        TODO("Not yet implemented")
    }

}

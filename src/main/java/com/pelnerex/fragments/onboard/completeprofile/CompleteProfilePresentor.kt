/*
 * Completes a user's profile during onboarding: it sends the date of birth, the about text and an
 * optional photo to the server, then moves the user on. onValidateInputs is the entry point. It
 * rejects an empty date of birth through the view, or else picks the photo-less task call or a
 * multipart upload. Both paths show progress first and hide it in each callback. Both branch on
 * type: the two signup types move OnBoardActivity to the basic-profile screen, and any other type
 * caches the new values in AppPref.
 */
package com.pelnerex.fragments.onboard.completeprofile

import android.app.Activity
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.model.OnBoard.completeprofile.CompleteProfileResponse
import com.pelnerex.tasks.OnBoardTasks
import com.pelnerex.utils.ApiStatusCode
import com.pelnerex.utils.AppPref

import java.io.File
import java.net.URI

import org.json.JSONObject

import rx.Subscription

import timber.log.Timber

/**
 * The activity is cast to OnBoardActivity after a successful signup, so for those types it must be
 * one.
 */
class CompleteProfilePresentor(
        var activity: Activity,
        var completeProfileView: CompleteProfileView) {

    private var subscription: Subscription? = null


    /**
     * Only the date of birth is required; about may be empty. Example: dob "" shows the error and
     * sends nothing, while a filled dob with a null Uri takes the photo-less path.
     */
    fun onValidateInputs(dob: String, about: String, profilePicUri: Uri?, type: String) {

        when {
            dob.isEmpty() -> completeProfileView.validateDob("Please enter dob")
            else -> {
                completeProfileView.removeErrorDob()
                // A null Uri means no photo was picked. Otherwise the Uri text becomes a File,
                // which needs a file: URI, since File(URI) throws for other schemes.
                if (profilePicUri == null)
                    completeProfileWithoutPhoto(dob, about,  type)
                else
                    completeProfile(dob, about, File(URI("" + profilePicUri)), type)
            }
        }
    }

    /**
     * Repeats the dob check so a direct call is guarded too, then saves through
     * OnBoardTasks.editProfile with the stored user id.
     */
    fun completeProfileWithoutPhoto(dob: String, about: String, type: String) {
        when {
            dob.isEmpty() -> completeProfileView.validateDob("Please enter dob")
            else -> {
                completeProfileView.removeErrorDob()
                completeProfileView.showProgress()
                OnBoardTasks.editProfile(AppPref.getUserId(), about , dob, object: CallbackApis<CompleteProfileResponse>{
                    override fun returnResult(t: CompleteProfileResponse) {
                        completeProfileView.hideProgress()
                        // This path treats ApiStatusCode.SUCCESS as success, while the upload path
                        // compares with COMPLETE_PROFILE_SUCCESS.
                        if(t.error_code == ApiStatusCode.SUCCESS){
                            // Signup flows pass the type on in a bundle, open the basic profile
                            // screen and drop this one; other flows only cache the values.
                            if (type == CompleteProfileFragment.TYPE_SOCIAL_SIGNUP || type == CompleteProfileFragment.TYPE_SIGNUP) {
                                val bundle = Bundle()
                                bundle.putString("type", type)
                                (activity as OnBoardActivity).changefragment(bundle, ChangeFragment.BASIC_PROFILE, Fragment())
                               (activity as OnBoardActivity).removeFragment(OnBoardActivity.TAG_COMPLETE_PROFILE)
                            } else {
                                AppPref.setUserDOB(dob)
                                AppPref.setUserAbout(about)
                                AppPref.setUserPic(t.data.pic)
                            }
                        }
                        // The server message is shown whether or not the call succeeded.
                        completeProfileView.apiMessage(t.message)

                    }

                    // Failures are logged, the spinner stops and the user sees a message.
                    override fun error(throwable: Throwable) {Timber.v(throwable)
                        completeProfileView.hideProgress()
                        completeProfileView.apiMessage("Unable to update profile, please try again")
                    }

                })
            }
        }
    }

    /**
     * Sends the photo as the avatar part, with the same user id, about and dob fields as the
     * photo-less call and a bearer token from AppPref.
     */
    fun completeProfile(dob: String, about: String, picUrl: File, type: String) {

        completeProfileView.showProgress()

        // The request is tagged with this presenter, so AndroidNetworking can find or cancel it by
        // that tag.
        AndroidNetworking.upload(com.pelnerex.apis.RetrofitAdapter.baseUrl + "users/complete-profile")
                .setPriority(Priority.MEDIUM)
                .addHeaders("AUTHORIZATION", "Bearer " + AppPref.getUserToken())
                .addMultipartFile("avatar", picUrl)
                .addMultipartParameter("user_id", AppPref.getUserId())
                .addMultipartParameter("about", about)
                .addMultipartParameter("dob", dob)
                .setTag(this)
                .build()
                .setAnalyticsListener { timeTakenInMillis, bytesSent, bytesReceived, isFromCache -> }
                .setUploadProgressListener { bytesUploaded, totalBytes ->
                    // do anything with progress
                }
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        completeProfileView.hideProgress()
                        // getInt and getString throw a JSONException if a key is missing. On any
                        // other code only the message is shown and nothing is cached.
                        if (response.getInt("error_code") == ApiStatusCode.COMPLETE_PROFILE_SUCCESS) {
                            completeProfileView.apiMessage(response.getString("message"))
                            if (type == CompleteProfileFragment.TYPE_SOCIAL_SIGNUP || type == CompleteProfileFragment.TYPE_SIGNUP) {
                                val bundle = Bundle()
                                bundle.putString("type", type)
                                (activity as OnBoardActivity).changefragment(bundle, ChangeFragment.BASIC_PROFILE, Fragment())
                                (activity as OnBoardActivity).removeFragment(OnBoardActivity.TAG_COMPLETE_PROFILE)
                            } else {
                                AppPref.setUserDOB(dob)
                                AppPref.setUserAbout(about)
                                // The cached picture is the server's data.pic value, not the local
                                // file.
                                AppPref.setUserPic(response.getJSONObject("data").getString("pic"))
                            }
                        } else {
                            completeProfileView.apiMessage(response.getString("message"))
                        }

                    }

                    // Network and HTTP failures hide progress and show a message in the view.
                    override fun onError(anError: ANError) {
                        Timber.v(anError)
                        completeProfileView.hideProgress()
                        completeProfileView.apiMessage("Unable to update profile, please try again")
                    }

                })
    }

    /**
     * If no subscription is held, the safe call makes this do nothing.
     */
    fun unSubscribe() {
        subscription?.unsubscribe()
    }

}

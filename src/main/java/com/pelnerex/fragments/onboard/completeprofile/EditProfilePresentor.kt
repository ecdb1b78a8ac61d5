/*
 * Saves edits to an existing profile. A non-empty date of birth is required, and then the date and
 * about text go to the server. They go through OnBoardTasks.editProfile, or as a multipart upload
 * when a photo Uri is given. Progress is shown before each request and hidden in each callback. On
 * success the date, the about text and the returned picture are cached in AppPref, and the screen
 * does not change.
 */
package com.pelnerex.fragments.onboard.completeprofile

import android.app.Activity
import android.net.Uri

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.completeprofile.CompleteProfileResponse
import com.pelnerex.tasks.OnBoardTasks
import com.pelnerex.utils.ApiStatusCode
import com.pelnerex.utils.AppPref

import java.io.File
import java.net.URI

import org.json.JSONObject

import timber.log.Timber

class EditProfilePresentor(
        var activity: Activity,
        var completeProfileView: EditProfileView) {


    /**
     * Example: dob "" only shows the error. A filled dob with a null Uri goes without a photo. Any
     * other Uri becomes a File, and it must use the file scheme for File(URI) to accept it.
     */
    fun onValidateInputs(dob: String, about: String, profilePicUri: Uri?) {

        when {
            dob.isEmpty() -> completeProfileView.validateDob("Please enter dob")
            else -> {
                completeProfileView.removeErrorDob()
                if (profilePicUri == null)
                    completeProfileWithoutPhoto(dob, about)
                else
                    completeProfile(dob, about, File(URI("" + profilePicUri)))
            }
        }
    }

    /**
     * Checks dob again so a direct call is guarded as well.
     */
    fun completeProfileWithoutPhoto(dob: String, about: String) {
        when {
            dob.isEmpty() -> completeProfileView.validateDob("Please enter dob")
            else -> {
                completeProfileView.removeErrorDob()
                completeProfileView.showProgress()
                OnBoardTasks.editProfile(AppPref.getUserId(), about , dob, object: CallbackApis<CompleteProfileResponse>{
                    override fun returnResult(t: CompleteProfileResponse) {
                        completeProfileView.hideProgress()
                        // Only ApiStatusCode.SUCCESS caches the values; the server message is
                        // shown in either case.
                        if(t.error_code == ApiStatusCode.SUCCESS){

                            AppPref.setUserDOB(dob)
                            AppPref.setUserAbout(about)
                            AppPref.setUserPic(t.data.pic)
                        }
                        completeProfileView.apiMessage(t.message)

                    }

                    // Logged, progress is hidden and a message is shown.
                    override fun error(throwable: Throwable) {Timber.v(throwable)
                        completeProfileView.hideProgress()
                        completeProfileView.apiMessage("Unable to save profile, please try again")
                    }

                })
            }
        }
    }

    /**
     * Builds a multipart request with the avatar file, user id, about and dob, plus a bearer token
     * read from AppPref.
     */
    fun completeProfile(dob: String, about: String, picUrl: File) {

        completeProfileView.showProgress()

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
                        // This path treats COMPLETE_PROFILE_SUCCESS as success. On any other code
                        // only the message is shown and AppPref is left as it was. A missing key
                        // makes org.json throw.
                        if (response.getInt("error_code") == ApiStatusCode.COMPLETE_PROFILE_SUCCESS) {
                            completeProfileView.apiMessage(response.getString("message"))

                            AppPref.setUserDOB(dob)
                            AppPref.setUserAbout(about)
                            // The cached picture is the server's data.pic value, not the local
                            // file path.
                            AppPref.setUserPic(response.getJSONObject("data").getString("pic"))

                        } else {
                            completeProfileView.apiMessage(response.getString("message"))
                        }

                    }

                    // Failures are logged, progress is hidden and a message is shown.
                    override fun onError(anError: ANError) {
                        Timber.v(anError)
                        completeProfileView.hideProgress()
                        completeProfileView.apiMessage("Unable to save profile, please try again")
                    }

                })
    }



}

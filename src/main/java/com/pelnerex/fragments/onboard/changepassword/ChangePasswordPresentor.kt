/*
 * Checks the three password inputs in a fixed order and stops at the first failure, reporting it
 * on the matching field. Each check that passes clears that field's error. When all three fields
 * are filled and the new password equals the confirmation, it shows progress and sends the change
 * request. The callback hides progress and shows the server message, and clears the form only on
 * the success code.
 */
package com.pelnerex.fragments.onboard.changepassword

import android.app.Activity

import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.changepassword.ChangePasswordResponse
import com.pelnerex.tasks.OnBoardTasks
import com.pelnerex.utils.ApiStatusCode

import timber.log.Timber

class ChangePasswordPresentor(var activity : Activity, var changePasswordView: ChangePasswordView) {
    /**
     * Example: old "a", new "b", confirm "" clears the old and new errors, sets "Please enter
     * confirm password" and sends no request.
     */
    fun validatePassword(oldpassword: String, newpassword: String, renterpassword: String) {
        if (oldpassword.isEmpty()){
            changePasswordView.validateOldPassord("Please enter old password")
            return
        }
        changePasswordView.removeErrorOldPassword()
        if (newpassword.isEmpty()){
            changePasswordView.validateNewPassord("Please enter new password")
            return
        }
        changePasswordView.removeErrorNewPassword()
        if (renterpassword.isEmpty()){
            changePasswordView.validateConfirmNewPassord("Please enter confirm password")
            return
        }
        changePasswordView.removeErrorRenterNewPassword()

        // This is an exact, case-sensitive comparison; a mismatch reuses the confirm field's error
        // slot.
        if (newpassword!=renterpassword){
            changePasswordView.validateConfirmNewPassord("Please enter correct confirm password")
            return
        }
        changePasswordView.showProgress()
        // The new password is passed before the old one.
        OnBoardTasks.changePassword(newpassword, oldpassword, object : CallbackApis<ChangePasswordResponse>{
            override fun returnResult(t: ChangePasswordResponse) {
                changePasswordView.hideProgress()
                // Success depends only on error_code matching this constant; any other code shows
                // the message but keeps the inputs.
                if (t.error_code == ApiStatusCode.COMPLETE_PROFILE_SUCCESS) {
                    changePasswordView.apiMessage(t.message)
                    changePasswordView.success()
                } else {
                    changePasswordView.apiMessage(t.message)
                }

            }

            // A failed call logs, hides progress and shows a message.
            override fun error(throwable: Throwable) {
                Timber.v(throwable)
                changePasswordView.hideProgress()
                changePasswordView.apiMessage("Could not change password. Please try again.")
            }

        })

    }
}

/*
 * Shows the app's dialogs and progress indicators, checks email syntax, and raises the no-internet
 * alert. Two companion fields hold the last progress dialog and the last internet alert, so other
 * code can reach them through the getters and setters to dismiss or replace them. The internet
 * alert also sets a popup flag on the application object, and clears it again on every path by
 * which the alert closes or fails to show.
 */
package com.pelnerex.utils

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.text.TextUtils
import android.util.Patterns
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import com.kaopiz.kprogresshud.KProgressHUD
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R

class DisplayUtils {

    companion object {

        /**
         * Most recent no-internet alert, assigned only by showInternetAlert.
         */
        private var dialog: AlertDialog? = null

        /**
         * Last dialog created by showProgress, kept so callers can dismiss it later through
         * getProgressDialog.
         */
        private var progressDialog: AppCompatDialog? = null

        fun getProgressDialog(): AppCompatDialog? {
            return progressDialog
        }

        fun setProgressDialog(progressDialog: AppCompatDialog?) {
            DisplayUtils.progressDialog = progressDialog
        }

        fun getDialog(): AlertDialog? {
            return dialog
        }

        fun setDialog(dialog: AlertDialog?) {
            DisplayUtils.dialog = dialog
        }

        /**
         * Uses the platform android.app builder rather than the appcompat one, and the dialog is
         * not stored in either field. A null listener still leaves its button in place, and that
         * button only closes the dialog.
         */
        fun showDialog(activity: Activity, title: String, message: String, positiveListner: DialogInterface.OnClickListener?, negativeListner: DialogInterface.OnClickListener?) {

            val alertDialogBuilder = android.app.AlertDialog.Builder(activity)
            // set title
            alertDialogBuilder.setTitle(title)
            // set dialog message
            alertDialogBuilder
                .setMessage(message)
                .setPositiveButton("Yes", positiveListner)
                .setNegativeButton("No", negativeListner)
            // create alert dialog
            val alertDialog = alertDialogBuilder.create()
            // show it
            alertDialog.show()
            // Button colours are set after show(), because the dialog's buttons are set up as part
            // of showing it.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(activity.resources.getColor(R.color.language_curry_blue))
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(activity.resources.getColor(R.color.language_curry_blue))
            alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)?.setTextColor(activity.resources.getColor(R.color.language_curry_blue))
        }

        fun showProgress(activity: Activity, isCancellable: Boolean): AppCompatDialog? {
            // On a finishing activity no new window is created, and the previously stored dialog,
            // possibly null, is returned unchanged.
            if (activity.isFinishing) {
                return progressDialog
            }
            // Each call builds a fresh dialog and overwrites the stored reference.
            progressDialog = AppCompatDialog(activity)
            progressDialog!!.setCancelable(isCancellable)
            // A transparent window background leaves only the custom layout visible.
            progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setContentView(R.layout.enquiry_layout_progress_dialog)
            progressDialog!!.show()
            return progressDialog
        }

        /**
         * The HUD is not stored, so the returned object is the only handle for dismissing it. A
         * null message falls back to "Loading..".
         */
        fun showProgressKProgressHUD(activity: Activity, message: String?, isCancellable: Boolean, isShowAnimation: Boolean): KProgressHUD {
            return KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(message ?: "Loading..")
                .setCancellable(isCancellable)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show()
        }

        fun isValidEmail(target: String): Boolean {
            // Empty input returns false before the regex runs; otherwise the whole string must
            // match the email pattern.
            return if (TextUtils.isEmpty(target)) {
                false
            } else {
                Patterns.EMAIL_ADDRESS.matcher(target).matches()
            }
        }

        fun showInternetAlert(activity: Activity) {
            // Everything runs on the UI thread, so callers on any thread can use this.
            activity.runOnUiThread {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle("No Internet Connection")
                builder.setMessage("Sorry, no Internet connectivity detected. Please reconnect and try again.")
                // Exit closes the current activity without clearing the popup flag here; the
                // dismiss listener below clears it.
                builder.setNegativeButton("Exit") { dialog, which -> // finish activity if user press exit button
                    activity.finish()
                }
                // Settings opens the wireless settings screen, then finishes this activity and
                // clears the flag.
                builder.setPositiveButton("Settings") { dialog, which ->
                    activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                    activity.finish()
                    PelneRexAppilcation.getInstance().closeInternetConnectionPopup()
                }

                // clear the popup flag when the alert goes away
                builder.setOnCancelListener { PelneRexAppilcation.getInstance().closeInternetConnectionPopup() }
                // Dismissal follows button clicks as well, so closeInternetConnectionPopup can run
                // more than once for a single alert.
                builder.setOnDismissListener { PelneRexAppilcation.getInstance().closeInternetConnectionPopup() }

                // set flag
                PelneRexAppilcation.getInstance().showInternetConnectionPopup()
                dialog = builder.create()
                // The flag is set before this check, so a finishing activity clears it straight
                // away instead of showing the alert.
                if (!activity.isFinishing) {
                    dialog?.show()
                } else {
                    PelneRexAppilcation.getInstance().closeInternetConnectionPopup()
                }

                // The safe calls keep the colouring step from failing when no dialog was built.
                dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(activity.resources.getColor(R.color.language_curry_blue))
                dialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(activity.resources.getColor(R.color.language_curry_blue))
                dialog?.getButton(AlertDialog.BUTTON_NEUTRAL)?.setTextColor(activity.resources.getColor(R.color.language_curry_blue))
            }
        }

    }
}

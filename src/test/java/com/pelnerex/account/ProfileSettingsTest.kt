/*
 * Robolectric tests of the account screens reached from the dashboard's Profile tab: changing the
 * password, the My Account view with its edit screen, and a photo pick that survives the edit
 * screen being recreated. Where a test needs a user, it signs one up on the test server through
 * StubApi. Each test drives the screens by clicks and typed text, waits for server answers with
 * StubApi.waitFor, and then checks what the screen shows and what the server or AppPref holds.
 */
package com.pelnerex.account

import com.pelnerex.AppTest
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.R
import com.pelnerex.StubApi
import com.pelnerex.activities.ChangePasswordActivity
import com.pelnerex.activities.EditProfileActivity
import com.pelnerex.activities.MyProfileActivity
import com.pelnerex.model.OnBoard.login.LoginApiPost
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Utils
import com.soundcloud.android.crop.Crop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class ProfileSettingsTest : AppTest() {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Tries a login straight against the API and returns its error_code. The tests read 200 as
     * accepted, so this shows which password the server holds.
     */
    private fun loginCode(email: String, password: String) =
        Utils.getApiOnboardingInvokerService("").login(LoginApiPost(email, password, "")).toBlocking().first().error_code

    @Test
    fun changePasswordChecksFieldsThenTheServerKeepsOnlyTheNewOne() {
        val email = StubApi.signIn(password = "oldpass1")
        val (dashboard, profile) = openProfileTab()
        profile.requireView().findViewById<View>(R.id.llChangePassword).performClick()
        val screen = startedFrom(dashboard, ChangePasswordActivity::class.java)
        val old = screen.findViewById<EditText>(R.id.fragment_changepassword_oldpassword_edittext)
        val new = screen.findViewById<EditText>(R.id.fragment_changepassword_newpassword_edittext)
        val again = screen.findViewById<EditText>(R.id.fragment_changepassword_renter_newpassword_edittext)
        val submit = screen.findViewById<View>(R.id.fragment_changepassword_submit_button)

        submit.performClick()
        assertEquals("Please enter old password", old.error.toString())
        old.setText("wrongpass"); new.setText("newpass1"); again.setText("newpass2")
        // With the old password filled in, its error clears. The mismatch between the new and
        // repeated password is then reported before any request is sent.
        submit.performClick()
        assertNull(old.error)
        assertEquals("Please enter correct confirm password", again.error.toString())

        again.setText("newpass1")
        submit.performClick()
        // No toast has appeared before this point, so any toast means the server answered. The
        // typed new password stays in its field, and the old password still logs in.
        StubApi.waitFor("wrong old password") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Your old password is incorrect.", ShadowToast.getTextOfLatestToast())
        assertEquals("newpass1", new.text.toString())
        assertEquals(200, loginCode(email, "oldpass1"))

        old.setText("oldpass1")
        // Only the success toast ends the wait. After it, the old-password field is empty and the
        // server accepts only the new password.
        submit.performClick()
        StubApi.waitFor("password change") { ShadowToast.getTextOfLatestToast() == "Your password has been changed." }
        assertEquals("", old.text.toString())
        assertNotEquals(200, loginCode(email, "oldpass1"))
        assertEquals(200, loginCode(email, "newpass1"))
    }

    @Test
    fun myAccountShowsTheServerProfileAndEditSavesDobAndPhoto() {
        StubApi.signIn()
        val (dashboard, profile) = openProfileTab()
        profile.requireView().findViewById<View>(R.id.llAccount).performClick()
        val account = startedFrom(dashboard, MyProfileActivity::class.java)
        val languages = account.findViewById<RecyclerView>(R.id.recyleview_lanague)
        // A non-empty languages list is the sign that the profile answer has arrived and been
        // bound.
        StubApi.waitFor("profile") { (languages.adapter?.itemCount ?: 0) > 0 }
        assertEquals("0", account.findViewById<TextView>(R.id.fragment_myprofile_gems_textview).text.toString())
        assertEquals(AppPref.getUserEmail(), account.findViewById<TextView>(R.id.fragment_myprofile_email_textview).text.toString())
        // Robolectric gives the RecyclerView no layout pass, so measuring and laying it out by
        // hand creates the row views read next.
        languages.measure(0, 0); languages.layout(0, 0, 1000, 2000)
        assertEquals(AppPref.getUserLanguageName(), languages.getChildAt(0).findViewById<TextView>(R.id.txtLanguage).text.toString())
        account.findViewById<Switch>(R.id.switchEnableDev).performClick()
        assertTrue(AppPref.getDevnagri())

        account.findViewById<View>(R.id.llEdit).performClick()
        val edit = startedFrom(account, EditProfileActivity::class.java)
        val dob = edit.findViewById<EditText>(R.id.fragment_completeprofile_dob_edittext)
        dob.setText("")
        edit.findViewById<View>(R.id.fragment_completeprofile_submit_button).performClick()
        assertEquals("Please enter dob", dob.error.toString())

        // Photo: permission granted, "Choose from Library", the gallery answers with an image, the crop returns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        edit.findViewById<View>(R.id.fragment_editprofile_relativelayout_image).performClick()
        idle()
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        // The second item of the chooser is the library choice, which leads to an
        // ACTION_GET_CONTENT request.
        chooser.listView.performItemClick(null, 1, 1)
        idle()
        val pick = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A few bytes written to the cache directory are enough to hand back as the picked image's
        // file Uri.
        val photo = File(edit.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)) }
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The picked image leads straight to a crop request. The crop is answered with the same
        // output Uri it was asked to write.
        val crop = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Crop.REQUEST_CROP, crop.requestCode)
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK,
            Intent().putExtra(MediaStore.EXTRA_OUTPUT, crop.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)))

        dob.setText("5-3-1990")
        edit.findViewById<View>(R.id.fragment_completeprofile_submit_button).performClick()
        // The wait ends only on the update toast. The stored date of birth is the text as typed,
        // and the stored picture name must start with avatar_.
        StubApi.waitFor("profile upload") { ShadowToast.getTextOfLatestToast() == "Your profile has been updated." }
        assertEquals("5-3-1990", AppPref.getUserDOB())
        assertTrue(AppPref.getUserPic(), AppPref.getUserPic().startsWith("avatar_"))
    }

    @Test
    fun aPhotoPickedWhileTheEditScreenWasRecreatedGoesOnToTheCrop() {
        // No user is signed in here; the permission alone is granted so that the chooser appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val screen = Robolectric.buildActivity(EditProfileActivity::class.java).setup()
        screen.get().findViewById<View>(R.id.fragment_editprofile_relativelayout_image).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        idle()
        val pick = shadowOf(screen.get()).nextStartedActivityForResult
        // The screen turns while the gallery is open, so a new instance gets the picked image.
        val edit = screen.recreate().get()
        val photo = File(edit.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)) }
        // callOnActivityResult hands the answer to the new instance with the request code the old
        // instance used, as a recreated activity receives it.
        shadowOf(edit).callOnActivityResult(pick.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertEquals(Crop.REQUEST_CROP, shadowOf(edit).nextStartedActivityForResult.requestCode)
    }
}

/*
 * Lets the user edit a date of birth and an about text, pick and crop a profile photo, and submit
 * these through EditProfilePresentor, which reports back through the EditProfileView callbacks at
 * the end of the class. The binding is assigned only in getLayoutId, so that must have run before
 * onCreate reaches setContentView, or the lateinit access throws. Tapping the photo asks for image
 * permission, then selectImage opens the camera or the gallery through EasyImage. onActivityResult
 * sends the picked file to a square crop and stores the cropped output in resultUri, which the
 * submit button passes to the presenter with the two text fields.
 */
package com.pelnerex.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ibotta.android.support.pickerdialogs.SupportedDatePickerDialog
import com.pelnerex.R
import com.pelnerex.databinding.ActivityEditProfileBinding
import com.pelnerex.fragments.onboard.completeprofile.EditProfilePresentor
import com.pelnerex.fragments.onboard.completeprofile.EditProfileView
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.permissionx.guolindev.PermissionX
import com.soundcloud.android.crop.Crop
import java.util.Calendar
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class EditProfileActivity : BaseActivity(), EditProfileView {

    lateinit var binding: ActivityEditProfileBinding
    var easyImage: EasyImage? = null
    var isShow = false
    private var loadingDialog: AppCompatDialog? = null
    lateinit var completeProfilePresentor: EditProfilePresentor
    var resultUri: Uri? = null
    /**
     * From API 33 on, image access goes through READ_MEDIA_IMAGES, while older versions use the
     * two external-storage permissions. The list is chosen once, when the activity object is
     * constructed.
     */
    var PERMISSIONS_LIST: List<String> =
        if (Build.VERSION.SDK_INT >= 33)
            listOf(
                "android.permission.READ_MEDIA_IMAGES"
            )
        else
            listOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )

    /**
     * Inflating the binding here is a side effect that onCreate depends on. The returned id names
     * the same layout the binding was inflated from.
     */
    override fun getLayoutId(): Int {
        binding= ActivityEditProfileBinding.inflate(layoutInflater)
        return R.layout.activity_edit_profile
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding!!.root)
        val window: Window = this.window
        // Clearing the translucent flag and letting the window draw system bar backgrounds is what
        // makes the statusBarColor assignment take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.language_curry_white)

        // The activity fills both constructor arguments, and its overridden view callbacks below
        // are what the presenter can reach.
        completeProfilePresentor = EditProfilePresentor(this, this)

        binding!!.hamburgerActionBarMenuImagebutton?.setOnClickListener {
            onBackPressed()
        }

        // Only when every permission in PERMISSIONS_LIST is granted does the source chooser open.
        // A partial grant or a denial ends the tap with nothing further. A rationale dialog comes
        // before the request, and a settings dialog follows a denial that can no longer be asked
        // again.
        binding!!.fragmentEditprofileRelativelayoutImage?.setOnClickListener {
            PermissionX.init(this)
                .permissions(PERMISSIONS_LIST)
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "Language Curry temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                        "OK",
                        "Cancel"
                    )
                }
                .onForwardToSettings { scope, deniedList->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "Language Curry temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                        "OK",
                        "Cancel"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        selectImage()
                    }
                }
        }

        binding!!.fragmentCompleteprofileDobEdittext?.setOnClickListener {
            // Get Current Date
            val c = Calendar.getInstance()
            // Calendar.MONTH is zero-based, as the picker expects, so the dialog opens on today's
            // date without any adjustment.
            val mYear = c[Calendar.YEAR]
            val mMonth = c[Calendar.MONTH]
            val mDay = c[Calendar.DAY_OF_MONTH]
            val datePickerDialog = SupportedDatePickerDialog(
                this,
                R.style.SpinnerDatePickerDialogTheme,
                object : SupportedDatePickerDialog.OnDateSetListener {
                    override fun onDateSet(
                        view: DatePicker,
                        year: Int,
                        monthOfYear: Int,
                        dayOfMonth: Int
                    ) {
                        // monthOfYear is zero-based, hence the +1. Picking 5 March 2001 writes
                        // "5-3-2001", with no zero padding on day or month.
                        binding!!.fragmentCompleteprofileDobEdittext?.setText(dayOfMonth.toString() + "-" + (monthOfYear + 1) + "-" + year)
                    }
                },
                mYear,
                mMonth,
                mDay
            )
            datePickerDialog.show()
        }


        // Sends the raw field text and resultUri, which stays null until a crop succeeds. The
        // validate and removeError callbacks below are how the presenter shows or clears messages
        // on these fields.
        binding!!.fragmentCompleteprofileSubmitButton?.setOnClickListener {
            completeProfilePresentor.onValidateInputs(
                binding!!.fragmentCompleteprofileDobEdittext?.text.toString(),
                binding!!.fragmentCompleteprofileAboutEdittext?.text.toString(),
                resultUri
            )
        }

        // The form is prefilled from stored preferences, so an unchanged submit resends the stored
        // values.
        binding!!.fragmentCompleteprofileDobEdittext?.setText(AppPref.getUserDOB())
        binding!!.fragmentCompleteprofileAboutEdittext?.setText(AppPref.getUserAbout())
        binding!!.fragmentMyprofileNameEt?.setText(
            AppPref.getUsername()
        )
        binding!!.fragmentMyprofileLanguageTextview?.setText(
            AppPref.getUserLanguageName()
        )
        val requestOptions =
            RequestOptions().placeholder(R.drawable.ic_person_placeholder_white)
                .error(R.drawable.ic_person_placeholder_white)

        // The stored picture name is appended to a fixed base address. The placeholder shows while
        // loading and is also used if the load fails.
        Glide.with(this).load("https://media-cdn.example/" + AppPref.getUserPic())
            .apply(requestOptions).into(binding!!.fragmentCompleteprofileImageview)

    }

    /**
     * Builds a fresh EasyImage for one image that is not copied to the public gallery, then offers
     * camera or gallery. The picked image arrives later in onActivityResult, not here.
     */
    fun selectImage() {
        easyImage = EasyImage.Builder(this)
            .setCopyImagesToPublicGalleryFolder(false)
            .setFolderName("Language Curry")
            .allowMultiple(false)
            .build()

        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this)
        val items = arrayOf<CharSequence>("Take Photo", "Choose from Library")
        builder.setTitle("Alert")

        // The choice is matched on label text, so renaming an entry in items needs the same change
        // here, or tapping it does nothing.
        builder.setItems(items) { dialog: DialogInterface, item: Int ->
            if (items[item] == "Take Photo") {
                easyImage!!.openCameraForImage(this)
            } else if (items[item] == "Choose from Library") {
                easyImage!!.openGallery(this)
            }
        }.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        val dialog: AlertDialog = builder.create()
        dialog.show()
        // Buttons can only be fetched after show(), so the recoloring has to come after it.
        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
        val negativeButton = dialog.getButton(
            DialogInterface.BUTTON_NEGATIVE
        )
        positiveButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
        neutralButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
        negativeButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
    }

    /**
     * Every result passes through EasyImage first. easyImage is null when selectImage has not run
     * on this instance, for example after the activity is recreated, so one with the same settings
     * is built to parse the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (easyImage == null) {
            easyImage = EasyImage.Builder(this)
                .setCopyImagesToPublicGalleryFolder(false)
                .setFolderName("Language Curry")
                .allowMultiple(false)
                .build()
        }
        easyImage!!.handleActivityResult(requestCode, resultCode, data, this, object : DefaultCallback() {
            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                error.printStackTrace()
            }

            // Only the first file is used, which matches allowMultiple(false). It goes to a square
            // crop whose output is written over the same file, and meanwhile the uncropped image
            // is previewed at once. The crop comes back later as a separate activity result.
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                Crop.of(
                    Uri.fromFile(imageFiles[0].file),
                    Uri.fromFile(imageFiles[0].file)
                )
                    .asSquare()
                    .start(this@EditProfileActivity)
                Glide.with(this@EditProfileActivity).load(imageFiles[0].file).apply(
                    RequestOptions().placeholder(R.drawable.ic_person_placeholder_white)
                        .error(R.drawable.ic_person_placeholder_white)
                ).into(binding!!.fragmentCompleteprofileImageview)

            }

            override fun onCanceled(source: MediaSource) {
            }
        })
        // This branch handles the crop's result: its output Uri becomes resultUri for submit and
        // replaces the preview. A cancelled crop leaves any earlier resultUri in place.
        if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
            resultUri = Crop.getOutput(data)

            Glide.with(this@EditProfileActivity).load(resultUri).apply(
                RequestOptions().placeholder(R.drawable.ic_person_placeholder_white)
                    .error(R.drawable.ic_person_placeholder_white)
            ).into(binding!!.fragmentCompleteprofileImageview)
        }
    }

    /**
     * The dialog is kept in a field so that hideProgress can dismiss it. Dismissing is skipped if
     * none was ever shown.
     */
    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(this, false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, this)
    }

    /**
     * Date and about errors appear inline on their fields, while the photo error in
     * validateProfilePic uses a toast.
     */
    override fun validateDob(msg: String) {
        binding!!.fragmentCompleteprofileDobEdittext?.error = msg
    }

    override fun validateAbout(msg: String) {
        binding!!.fragmentCompleteprofileAboutEdittext?.error = msg
    }

    override fun validateProfilePic(msg: String) {
        Commonmethod.toastMessage(msg, this)
    }

    /**
     * Setting the error to null removes the inline message from the field.
     */
    override fun removeErrorDob() {
        binding!!.fragmentCompleteprofileDobEdittext?.error = null

    }

    override fun removeErrorAbout() {
        binding!!.fragmentCompleteprofileAboutEdittext?.error = null

    }

    override fun removeErrorProfilePic() {
    }
}

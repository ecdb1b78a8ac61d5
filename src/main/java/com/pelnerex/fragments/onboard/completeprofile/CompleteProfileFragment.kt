/*
 * Shows a profile form for date of birth, an about text and a picture, and is reused for signup
 * and for editing depending on a type string passed through newInstance. onViewCreated reads that
 * type, injects the presenter and wires every listener. Tapping the picture area asks for
 * permissions, then selectImage offers camera or gallery through EasyImage. onActivityResult sends
 * the picked file to Crop, and the crop result arrives back in the same method to fill resultUri.
 * Submit passes the date text, the about text, resultUri and the type to the presenter, which
 * reports back through the CompleteProfileView callbacks below.
 */
package com.pelnerex.fragments.onboard.completeprofile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ibotta.android.support.pickerdialogs.SupportedDatePickerDialog
import com.pelnerex.R
import com.pelnerex.databinding.CustomActionBarProfileBinding
import com.pelnerex.databinding.FragmentCompleteprofileBinding
import com.pelnerex.di.component.DaggerCompleteProfileComp
import com.pelnerex.di.modules.CompleteProfileModule
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.soundcloud.android.crop.Crop
import java.util.Calendar
import javax.inject.Inject
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * Implements CompleteProfileView so the presenter can show progress, messages and per-field errors
 * without touching views directly.
 */
class CompleteProfileFragment : BaseFragment(), CompleteProfileView {
    /**
     * Held between showProgress and hideProgress; hideProgress does nothing while this is still
     * null.
     */
    private var loadingDialog: AppCompatDialog? = null

    /**
     * Stays null until selectImage runs, and a new instance is built on each call;
     * onActivityResult skips EasyImage handling while it is null.
     */
    var easyImage: EasyImage? = null
    /**
     * Set only by a successful crop result and sent unchanged to the presenter on submit, so it is
     * null when no new picture was chosen.
     */
    var resultUri: Uri? = null

    @Inject
    lateinit var completeProfilePresentor: CompleteProfilePresentor

    private lateinit var customActionBarProfileBinding: CustomActionBarProfileBinding
    lateinit var binding: FragmentCompleteprofileBinding
    private var mYear = 0
    var mMonth = 0
    var mDay = 0
    var isShow = false
    /**
     * Holds one of the TYPE_ values from the arguments; the submit listener force-unwraps it.
     */
    var selectedtype: String? = null

    /**
     * Chosen once from the running SDK: on API 33 and above two permissions are requested, with
     * media image access replacing the two storage permissions used on older versions.
     */
    var PERMISSIONS_LIST: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES
        )
    } else {
        listOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * Both bindings inflate with attachToRoot false, so the action bar root is added by hand
     * below.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCompleteprofileBinding.inflate(inflater, container, false)
        customActionBarProfileBinding = CustomActionBarProfileBinding.inflate(inflater, container, false)
        val rootView: ConstraintLayout = binding.root
        // Puts the custom action bar inside the fragment's ConstraintLayout root, so it lives and
        // is removed with the fragment's own view.
        rootView.addView(customActionBarProfileBinding.root)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without an arguments bundle; newInstance always
        // supplies one. The presenter injected next is first used only inside the submit listener.
        selectedtype = arguments!!.getString(selectedtypeScreen)

        //init presenter
        DaggerCompleteProfileComp.builder().completeProfileModule(
            CompleteProfileModule(
                requireActivity(),
                this
            )
        ).build().inject(this)

        customActionBarProfileBinding.hamburgerActionBarMenuTitleTextview.visibility = View.VISIBLE
        customActionBarProfileBinding.hamburgerActionBarMenuTitleTextview.text = "Edit Profile"
        // The root view must be focusable and focused, or the key listener below would receive no
        // key events.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // Every key release that reaches this view, not only Back, pops the back stack; every key
        // event is consumed.
        requireView().setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (event?.action == KeyEvent.ACTION_UP) {
                    fragmentManager!!.popBackStack()
                }
                return true
            }
        })
        // The action bar button pops the back stack in the same way as a key release.
        customActionBarProfileBinding.hamburgerActionBarMenuImagebutton.setOnClickListener { v: View? ->
            requireFragmentManager().popBackStack()
        }


        // PermissionX explains before asking and offers a settings dialog for permanently denied
        // permissions; selectImage runs only when every listed permission is granted, so a partial
        // grant does nothing.
        binding.fragmentEditprofileRelativelayoutImage.setOnClickListener {
            PermissionX.init(requireActivity())
                .permissions(PERMISSIONS_LIST)
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "Language Curry temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                        "OK",
                        "Cancel"
                    )
                }
                .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "Language Curry temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                        "OK",
                        "Cancel"
                    )
                }
                .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                    if (allGranted) {
                        selectImage(activity)
                    }
                }
        }

        binding.fragmentCompleteprofileDobEdittext.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The picker opens on today's date. Calendar months are zero-based, so the
                // callback adds one: choosing 5 March 2001 writes "5-3-2001", with no zero
                // padding.
                val c: Calendar = Calendar.getInstance()
                val currentYear = c.get(Calendar.YEAR) //Current Year
                val currentMonth = c.get(Calendar.MONTH) //Current Month
                val currentDay = c.get(Calendar.DAY_OF_MONTH) //Current Day
                SupportedDatePickerDialog(
                    requireActivity(),
                    R.style.SpinnerDatePickerDialogTheme, { view, year, monthOfYear, dayOfMonth ->
                        binding.fragmentCompleteprofileDobEdittext.setText("$dayOfMonth-${monthOfYear + 1}-$year")
                    }, currentYear, currentMonth, currentDay
                ).show()
            }
        })

        // Replaces the action bar button icon with a done mark.
        customActionBarProfileBinding.fragmentMyprofileEditprofileFabButton.setImageDrawable(
            (requireContext()).resources.getDrawable(
                R.drawable.ic_done
            )
        )
        binding.fragmentCompleteprofileSubmitButton.setOnClickListener {
            // Raw field text goes to the presenter, which answers through validateDob,
            // validateAbout, validateProfilePic or their removeError counterparts.
            completeProfilePresentor.onValidateInputs(binding.fragmentCompleteprofileDobEdittext.text.toString(),binding.fragmentCompleteprofileAboutEdittext.text.toString(),resultUri,selectedtype!!)
        }
        // Only in edit mode are the fields prefilled from AppPref; for the signup types they stay
        // empty. equals on the nullable string gives false when it is null.
        if (selectedtype.equals(TYPE_EDIT_PROFILE)){
            binding.fragmentCompleteprofileDobEdittext.setText(AppPref.getUserDOB())
            binding.fragmentCompleteprofileAboutEdittext.setText(AppPref.getUserAbout())
            binding.fragmentMyprofileNameEt.setText(AppPref.getUsername())
            binding.fragmentMyprofileLanguageTextview.setText(AppPref.getUserLanguageName())
            // The stored picture name is appended to a fixed base address; the placeholder shows
            // while loading and on failure.
            Glide.with(this).load("https://media.example/${AppPref.getUserPic()}").apply(
                RequestOptions().placeholder(R.drawable.ic_person_placeholder_white)
                    .error(R.drawable.ic_person_placeholder_white)
            ).into(binding.fragmentCompleteprofileImageview)
        }
    }

    /**
     * The passed activity is used only for the dialog; EasyImage is built from requireActivity
     * with single selection and no copy into the public gallery.
     */
    fun selectImage(activity: Activity?) {
        easyImage = EasyImage.Builder(requireActivity())
            .setCopyImagesToPublicGalleryFolder(false)
            .setFolderName("Language Curry")
            .allowMultiple(false)
            .build()
        val builder1: AlertDialog.Builder =
            AlertDialog.Builder(activity)
        val features = arrayOf(
            "Take Photo", "Choose from Library"
        )
        // Choices are matched by label text, so changing an entry in features also requires
        // changing the comparisons.
        builder1.setTitle("Alert").setItems(features,
            DialogInterface.OnClickListener { dialogInterface, i ->
                if (features[i] == "Take Photo") {
                    easyImage!!.openCameraForImage(requireActivity())
                } else if (features[i] == "Choose from Library") {
                    easyImage!!.openGallery(requireActivity())
                }
            }).setNegativeButton("Cancel", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.dismiss()
            }
        })
        val alert = builder1.create()
        alert.show()
        // Colours are applied after show() because the dialog's buttons are created when it is
        // shown; the safe calls tolerate a missing button.
        val yesBtn: Button? = alert.getButton(AlertDialog.BUTTON_POSITIVE)
        val noBtn: Button? = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
        val later: Button? = alert.getButton(AlertDialog.BUTTON_NEUTRAL)
        //controlled your button attributes here
        yesBtn?.setTextColor(resources.getColor(R.color.language_curry_blue))
        noBtn?.setTextColor(resources.getColor(R.color.language_curry_blue))
        later?.setTextColor(resources.getColor(R.color.language_curry_blue))
    }

    /**
     * Runs twice per picture: once with the picker result, which starts the crop, and again with
     * Crop.REQUEST_CROP carrying the cropped image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Crop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            resultUri = Crop.getOutput(data)
            Glide.with(this).load(resultUri).apply(
                RequestOptions().placeholder(R.drawable.ic_person_placeholder_white)
                    .error(R.drawable.ic_person_placeholder_white)
            ).into(
                binding.fragmentCompleteprofileImageview
            )
        }
        // Every result, the crop result included, is also passed to EasyImage when one exists.
        easyImage?.handleActivityResult(requestCode,
            resultCode,
            data,
            requireActivity(),
            object : DefaultCallback() {
                // Picker errors are only printed, so the user sees no message.
                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    error.printStackTrace()
                }

                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    // Only the first file is used, which matches allowMultiple(false); the crop
                    // writes its square output over the source file and returns to this fragment's
                    // onActivityResult.
                    Crop.of(Uri.fromFile(imageFiles[0].file), Uri.fromFile(imageFiles[0].file))
                        .asSquare()
                        .start(
                            context!!, this@CompleteProfileFragment
                        )
                }

                // Cancelling the picker leaves resultUri and the image view unchanged.
                override fun onCanceled(source: MediaSource) {

                }
            })
    }

    override fun showProgress() {
        // Each call stores the newly shown dialog, which hideProgress later dismisses.
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    /**
     * Presenter messages are shown as a toast on the hosting activity.
     */
    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    /**
     * Shown through the EditText error indicator; removeErrorDob clears it by setting null.
     */
    override fun validateDob(msg: String) {
        binding.fragmentCompleteprofileDobEdittext.error = msg
    }

    override fun validateAbout(msg: String) {
        binding.fragmentCompleteprofileAboutEdittext.error = msg
    }

    override fun removeErrorDob() {
        binding.fragmentCompleteprofileDobEdittext.error = null
    }

    override fun removeErrorAbout() {
        binding.fragmentCompleteprofileAboutEdittext.error = null
    }

    /**
     * The picture has no inline error field, so this error is shown as a toast instead.
     */
    override fun validateProfilePic(msg: String) {
        Commonmethod.toastMessage(msg, contextt)
    }

    /**
     * Left empty because validateProfilePic sets no persistent error that would need clearing.
     */
    override fun removeErrorProfilePic() {
    }

    companion object {
        /**
         * Argument key that newInstance writes and onViewCreated reads; the TYPE_ values are
         * compared against the string stored under it.
         */
        var selectedtypeScreen = "selectedtype"
        var TYPE_SIGNUP = "TYPE_SIGNUP"
        var TYPE_SOCIAL_SIGNUP = "TYPE_SOCIAL_SIGNUP"
        var TYPE_EDIT_PROFILE = "TYPE_EDIT_PROFILE"
        /**
         * Stores the type under selectedtypeScreen, so onViewCreated's non-null read of the
         * arguments succeeds.
         */
        fun newInstance(
            type: String
        ): CompleteProfileFragment {
            val fragment = CompleteProfileFragment()
            val args = Bundle()
            args.putString(selectedtypeScreen, type)
            fragment.arguments = args
            return fragment
        }
    }

}

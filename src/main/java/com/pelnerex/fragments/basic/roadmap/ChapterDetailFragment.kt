/*
 * Shows one chapter's title, cover image and scrollable description, all taken from the chapter
 * currently selected in Events. Once the listed permissions are granted, it hands chapter loading
 * to ChapterDetailsPresentor. onCreateView must run before onViewCreated because both bindings are
 * created there and the custom action bar is appended to the layout root. A permission request
 * starts as soon as the view is created and again from the submit button; each fully granted
 * result builds a presenter and calls fetchChapter with the chapter id and the Devanagari flag.
 * The presenter reports back through the ChapterDetailsView progress and message methods, and both
 * the action-bar button and the back key remove the fragment by its tag.
 */
package com.pelnerex.fragments.basic.roadmap

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.app.ActivityCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.pelnerex.Events
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.databinding.CustomActionBarQaBinding
import com.pelnerex.databinding.FragmentChapterDetailBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.pelnerex.utils.FlowController
import com.permissionx.guolindev.PermissionX

/**
 * Acts as the ChapterDetailsView for the presenter, so showProgress, hideProgress and apiMessage
 * are driven by presenter work rather than called from this class.
 */
class ChapterDetailFragment : BaseFragment(), ChapterDetailsView {

    private lateinit var binding: FragmentChapterDetailBinding

    private lateinit var customActionBarQaBinding: CustomActionBarQaBinding
    /**
     * Set only by the submit-button path; the request made on view creation uses a local presenter
     * instead.
     */
    var chapterDetailsPresentor: ChapterDetailsPresentor? = null
    private var loadingDialog: AppCompatDialog? = null

    /**
     * Picked once per instance from the running API level: on API 33 and above the list holds two
     * entries (audio recording and media audio), below it holds three (audio recording plus the
     * two storage permissions).
     */
    var PERMISSIONS_LIST: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_AUDIO
        )
    } else {
        listOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
    var isShow = false
    /**
     * Both bindings are inflated without attaching, and the action bar root is then added as the
     * last child of the chapter layout root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChapterDetailBinding.inflate(inflater, container, false)
        customActionBarQaBinding = CustomActionBarQaBinding.inflate(inflater, container, false)
        binding.root.addView(customActionBarQaBinding.root)
        return binding.root
    }


    /**
     * chapterDetail is the tag handed to DashboardActvity.removeFragment when this screen closes.
     */
    companion object {
        var chapterDetail = "ChapterDetail"
        var chapterId = "chapterId"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        customActionBarQaBinding.hamburgerActionBarMenuImagebutton.setOnClickListener {
            (activity as DashboardActvity).removeFragment(chapterDetail, false)
        }

        // An empty selected chapter id sends the user to onboarding instead of building the detail
        // screen.
        val events = Events.getInstance()
        if (events?.selectedChapter?._id == "") {
            FlowController.jumpToOnBoard(requireActivity())
        } else {

            val chapterData = events?.selectedChapter

            customActionBarQaBinding.hamburgerActionBarMenuTitleTextview.visibility = View.VISIBLE
            // chapterData is asserted non-null here, so a missing selection throws at this point.
            customActionBarQaBinding.hamburgerActionBarMenuTitleTextview.text = chapterData!!.name
            customActionBarQaBinding.hamburgerActionBarMenuTitleTextview.setTextColor(
                this@ChapterDetailFragment.resources.getColor(
                    android.R.color.tab_indicator_text
                )
            )


            // The spinner is a placeholder while Glide loads the cover; the fixed stroke and
            // radius values are in pixels.
            val circularProgressDrawable =
                CircularProgressDrawable(requireActivity())
            circularProgressDrawable.strokeWidth = 10f
            circularProgressDrawable.centerRadius = 60f
            circularProgressDrawable.start()

            // The image path from the chapter is appended to a fixed base URL.
            // DiskCacheStrategy.ALL keeps both the source and the rounded result on disk, and
            // RoundedCorners(14) rounds by 14 pixels.
            Glide.with(this)
                .load("https://cdn.example/" + chapterData.image)
                .apply(RequestOptions.placeholderOf(circularProgressDrawable))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(14))).listener(object :
                    RequestListener<Drawable> {
                    // The spinner is stopped on failure as well as on success, so it never keeps
                    // animating after the request ends. Returning false lets Glide apply its
                    // normal failure handling to the target.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        circularProgressDrawable.stop()
                        return false
                    }

                    // Returning false lets Glide set the loaded drawable on the ImageView itself.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        circularProgressDrawable.stop()
                        return false
                    }
                })
                .into(binding.fragmentChapterDetailsChapterImageview)
            // Lets the description TextView scroll its own text when the body is longer than the
            // view.
            binding.fragmentChapterDetailsChapterDetailTextview.setMovementMethod(ScrollingMovementMethod())

            binding.fragmentChapterDetailsChapterDetailTextview.setText(
                Commonmethod.fromHtml(
                    chapterData.desc
                ), TextView.BufferType.SPANNABLE
            )
            val activity = requireActivity()
            // The request is only started while the fragment is attached and not being removed,
            // because PermissionX works against the host activity.
            if (isAdded && !isDetached && !isRemoving) {

                PermissionX.init(activity)
                    .permissions(
                        PERMISSIONS_LIST
                    )
                    .explainReasonBeforeRequest() // 设置再次申请权限时，说明原因
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            "Language Curry temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                            "OK",
                            "Cancel"
                        )
                    } // 设置前往设置页面时，说明原因
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            "Language Curry temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                            "OK",
                            "Cancel"
                        )
                    } // 添加权限申请结果回调监听
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // The presenter is given the view and the captured activity, so its
                            // progress and message callbacks land back on this fragment.
                            val presentor =
                                ChapterDetailsPresentor(
                                    this@ChapterDetailFragment,
                                    activity
                                )

                            val selectedLanName = AppPref.getUserLanguageName()

                            // Devanagari script only applies to Sanskrit
                            var isDevanagri = false
                            if (selectedLanName.equals("Sanskrit")) {
                                isDevanagri = AppPref.getDevnagri()
                            }


                            // The final argument is this fragment, since this is a plain lambda
                            // without a receiver.
                            presentor.fetchChapter(
                                changeFragment,
                                activity,
                                isDevanagri,
                                chapterData._id,
                                requireFragmentManager(), this
                            )
                        }
                    }
            }
            // Tapping submit runs the same permission flow again, so a user who denied at first
            // can grant and then load the chapter.
            binding.fragmentChapterDetailsChapterSubmitButton.setOnClickListener {
                PermissionX.init(requireActivity())
                    .permissions(
                        PERMISSIONS_LIST
                    )
                    .explainReasonBeforeRequest() // 设置再次申请权限时，说明原因
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            "Language Curry temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                            "OK",
                            "Cancel"
                        )
                    } // 设置前往设置页面时，说明原因
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            "Language Curry temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                            "OK",
                            "Cancel"
                        )
                    } // 添加权限申请结果回调监听
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // The new presenter is stored in the field, replacing any presenter
                            // from an earlier tap.
                            chapterDetailsPresentor =
                                ChapterDetailsPresentor(
                                    this@ChapterDetailFragment,
                                    requireActivity()
                                )

                            val selectedLanName = AppPref.getUserLanguageName()

                            var isDevanagri = false
                            // The comparison is case-sensitive: a stored name of "Sanskrit" with
                            // the Devanagari preference on gives true, but "sanskrit" or any other
                            // language gives false.
                            if (selectedLanName.equals("Sanskrit")) {
                                isDevanagri = AppPref.getDevnagri()
                            }


                            chapterDetailsPresentor!!.fetchChapter(
                                changeFragment,
                                requireActivity(),
                                isDevanagri,
                                chapterData._id,
                                requireFragmentManager(), this
                            )
                        }
                    }

            }
            // The root is made focusable and given focus so that hardware key events reach the
            // listener below.
            requireView().isFocusableInTouchMode = true
            requireView().requestFocus()

            requireView().setOnKeyListener(object : View.OnKeyListener {

                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Returning true consumes the back key so the activity's default back handling
                    // does not also run; every other key returns false and passes on.
                    if (keyCode === KeyEvent.KEYCODE_BACK) {
                        (activity as DashboardActvity).removeFragment(chapterDetail, false)
                        return true
                    }
                    return false
                }
            })

        }
    }

    /**
     * Keeps the returned dialog so hideProgress can dismiss that same instance.
     */
    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    /**
     * A hide that arrives before any show does nothing; the reference is kept after dismissal.
     */
    override fun hideProgress() {
        if (loadingDialog != null) loadingDialog!!.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    /**
     * Returns false at the first permission that is not granted and true only when all are
     * granted. For example, with RECORD_AUDIO granted but READ_MEDIA_AUDIO denied it returns false
     * on the second check, and with no arguments the loop is skipped and it returns true.
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }
}

/*
 * Fragment that shows the courses of the stored language in a horizontal list and can switch
 * language through a dialog. onCreateView inflates the main layout and appends a custom action bar
 * to it. onViewCreated then sets up the list, injects CoursePresentor through Dagger and asks it
 * for courses. Injection has to happen before that request, because the presenter field is
 * lateinit. The presenter reports back through CourseView: updateCourse saves the unlock settings
 * to AppPref and builds a new adapter. updateLanguage opens a picker, and a pick there stores the
 * new language id and fetches the courses again.
 */
package com.pelnerex.fragments.dashboard.courses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.pelnerex.R
import com.pelnerex.adapter.CourseAdapter
import com.pelnerex.databinding.CustomActionBarHamburgerMenuWhiteBinding
import com.pelnerex.databinding.FragmentDashboardBinding
import com.pelnerex.di.component.DaggerCourseComp
import com.pelnerex.di.modules.CourseModule
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.model.CourseTask.FetchCoursesResponse
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

import javax.inject.Inject

class CourseFragment : BaseFragment() , CourseView{

    private lateinit var binding: FragmentDashboardBinding
    private lateinit var customActionBarHamburgerMenuWhiteBinding: CustomActionBarHamburgerMenuWhiteBinding
    /**
     * Replaced with a new adapter on every updateCourse call.
     */
    private var dashboardAdpter: CourseAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Only the dialog from the latest showProgress call is kept, and only that one is dismissed.
     */
    private var loadingDialog: AppCompatDialog? = null

    /**Accessing coursePresentor View */
    @Inject
    lateinit var coursePresentor: CoursePresentor

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding= FragmentDashboardBinding.inflate(inflater, container, false)
        customActionBarHamburgerMenuWhiteBinding= CustomActionBarHamburgerMenuWhiteBinding.inflate(inflater, container, false)
        // The action bar is added as the last child of the inflated root, so it is drawn above the
        // earlier children.
        binding.root.addView(customActionBarHamburgerMenuWhiteBinding.root)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**accessing mLayoutManager */
        mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager!!.orientation = LinearLayoutManager.HORIZONTAL
        /**Configure RecycleView */
        binding.activityDashboardRecyleview.layoutManager = mLayoutManager


        /**navigating back */
        customActionBarHamburgerMenuWhiteBinding.dashboardActionBarMenuImagebutton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // This fills coursePresentor; reading it any earlier throws
        // UninitializedPropertyAccessException.
        DaggerCourseComp.builder().courseModule(CourseModule(this, activity)).build().inject1(this)


        /**Setting custom actionbar title courseLanguage name*/
        customActionBarHamburgerMenuWhiteBinding.customActionBarDashboardTitleTextview.text=AppPref.getUserLanguageName().toString()


        /**
         * hit api to fetch the courses of the selected language
         */

        coursePresentor.fetchCourses(AppPref.getUserId(), AppPref.getUserLanguage())


        pushPushTokenToServer()

    }

    private fun pushPushTokenToServer() {

    }

    override fun navigateToNext() {


    }

    /**
     * Show Progress dialog
     * */
    override fun showProgress() {
        // The dialog is kept so hideProgress and onDestroyView can dismiss it.
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)

    }



    /**
     *
     * To hide progress
     */
    override fun hideProgress() {
        // Safe call makes this a no-op when no dialog was ever shown.
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs as the view goes away: the presenter's subscription first, then any dialog left
        // open by a request that had not finished.
        coursePresentor.unSubscribe()
        hideProgress()
    }

    /**
     * Observe error responses
     * @param msg error messages
     */
    override fun apiMessage(msg: String) {
        // context is null once the fragment is detached; requireContext would throw then, so the
        // message is dropped instead.
        if (context != null) {
            Commonmethod.toastMessage(msg, requireContext())
        }

    }

    /**
     * @param fetchCoursesResponse observing response of api
     */
    override fun updateCourse(fetchCoursesResponse: FetchCoursesResponse) {


        /**Accessing course Image from App pref*/
        val imagePath = AppPref.getUserLanguageImage()

        /**setting language image*/
        Glide.with(this).load("https://assets.example/"+imagePath).into(binding.fragmentDashboardImageview)

        /**
         * Store the unlock settings of the response in App pref*/
        AppPref.setBucketUnLocked(fetchCoursesResponse.settings.buckets_unlocked)
        AppPref.setChaptersUnLocked(fetchCoursesResponse.settings.chapters_unlocked)
        AppPref.setLevelsUnLocked(fetchCoursesResponse.settings.levels_unlocked)
        AppPref.setChaptersBucketUnLocked(fetchCoursesResponse.settings.chapterbuckets_unlocked)
        AppPref.setCourseUnLocked(fetchCoursesResponse.settings.courses_unlocked)
        // The version and timestamp of the settings are stored alongside the unlock flags from the
        // same response.
        AppPref.setVersion(fetchCoursesResponse.settings.version)
        AppPref.setTimestamp(fetchCoursesResponse.settings.timestamp)




        // The data list and the settings come from the same response, so the adapter sees the
        // unlock state that was just saved.
        dashboardAdpter = CourseAdapter(coursePresentor,activity, changeFragment, fetchCoursesResponse.data,fetchCoursesResponse.settings)
        binding.activityDashboardRecyleview.adapter = dashboardAdpter

    }

    override fun updateLanguage(data: ArrayList<FetchLanguageData>) {
        val languageName = ArrayList<String>()
        val languageId = ArrayList<String>()

        // The loop variable shadows the parameter. It builds two lists where index i holds the
        // same language, e.g. entries (name "A", _id "1") and (name "B", _id "2") give names [A,
        // B] and ids [1, 2].
        for (data in data) {
            languageName.add(data.name)
            languageId.add(data._id)
        }

        alertDialogList(languageName, languageId)
    }

    private fun alertDialogList(name: ArrayList<String>, id: ArrayList<String>) {

        // checkedItem -1 starts the list with no row selected, so a tap at position p maps
        // straight to id[p].
        val dropdownItems = name.toTypedArray<CharSequence>()
        val builder = AlertDialog.Builder(requireActivity())
        builder.setSingleChoiceItems(dropdownItems, -1) { dialog, position ->
            AppPref.setUserLanguage(id[position])
            coursePresentor.fetchCourses(AppPref.getUserId(), AppPref.getUserLanguage())
            dialog.dismiss()
        }
        val alert = builder.create()
        // Back presses and touches outside the dialog do not close it, so it stays open until a
        // row is picked.
        alert.setCancelable(false)
        alert.setCanceledOnTouchOutside(false)
        alert.show()

        // No buttons were added to the builder, so these lookups may return null; the nullable
        // types and safe calls cover that.
        val positive: Button? = alert.getButton(AlertDialog.BUTTON_POSITIVE)
        val negative:Button? = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
        val neutral:Button? = alert.getButton(AlertDialog.BUTTON_NEUTRAL)
        positive?.setTextColor(resources.getColor(R.color.language_curry_blue))
        negative?.setTextColor(resources.getColor(R.color.language_curry_blue))
        neutral?.setTextColor(resources.getColor(R.color.language_curry_blue))


    }

    /**
     * Companion object which holds the course id*/
    companion object {
        /**
         * A mutable value in the companion object, shared by all instances, that starts as the
         * literal text courseId.
         */
        var courseId = "courseId"
    }
}

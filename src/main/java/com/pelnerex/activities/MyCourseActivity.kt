/*
 * Shows the day-wise resources of one course, picked by the course id and title passed in the
 * launching intent. onCreate builds the screen, sets up a vertical list with dividers and asks
 * MyCourseDaywisePresentor for the course's data. The MyCourseView callbacks toggle a loading
 * dialog, toast messages and render the response. Only the first response item's webinar_resources
 * fill the list, and a placeholder text shows when there are none. Pressing back logs a screen
 * visit to Smartech and Firebase before closing.
 */
package com.pelnerex.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.activities.presentor.MyCourseDaywisePresentor
import com.pelnerex.activities.view.MyCourseView
import com.pelnerex.adapter.MyCourseDateWiseAdapter
import com.pelnerex.databinding.ActivityMycourseBinding
import com.pelnerex.databinding.CustomActionBarCrossYellowBinding
import com.pelnerex.model.mycourse.MyCourseDayWiseResponseData
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.netcore.android.Smartech
import java.lang.ref.WeakReference

class MyCourseActivity : BaseActivity(), MyCourseView {
    lateinit var myCourseDateWisePresentor: MyCourseDaywisePresentor
    private lateinit var binding: ActivityMycourseBinding
    private lateinit var binding1: CustomActionBarCrossYellowBinding
    private lateinit var mLayoutManager: LinearLayoutManager

    var selectedPosition: Int = -1
    var myCourseDateWiseAdapter: MyCourseDateWiseAdapter? = null
    var loadingDialog: AppCompatDialog? = null
    var selectedCourseId = ""
    var selectedCourseTitle = ""


    override fun getLayoutId(): Int {
        // Both bindings are inflated here as a side effect, and onCreate reads them, so they must
        // exist before onCreate's body runs.
        binding = ActivityMycourseBinding.inflate(layoutInflater)
        binding1 = CustomActionBarCrossYellowBinding.inflate(layoutInflater)
        return R.layout.activity_mycourse;
    }

    override fun onBackPressed() {

        // Screen visit analytics (Smartech and Firebase)
        val participantMap: HashMap<String, Any> = HashMap()
        participantMap["Email"] = AppPref.getUserEmail()
        participantMap["User_Id"] = AppPref.getUserId()
        participantMap["Screen_Name"] = "My Course"

        Smartech.getInstance(WeakReference(applicationContext)).trackEvent("Screen Visit", participantMap)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        mFirebaseAnalytics.logEvent("Screen_Visit", PelneRexAppilcation.hashMapToBundle(participantMap))

        // finish is called directly instead of super.onBackPressed, so the analytics above run
        // before the screen closes.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom action bar is added inside the main layout's root before that root becomes
        // the content view.
        binding.root.addView(binding1.root)
        setContentView(binding.root)

        // toString on a missing extra yields the text "null" rather than a null value, so
        // selectedCourseId and selectedCourseTitle are never null.
        selectedCourseId = intent.getStringExtra("CourseId").toString()
        selectedCourseTitle = intent.getStringExtra("CourseTitle").toString()
        binding1.hamburgerActionBarMenuTitleTextview.text = selectedCourseTitle

        binding1.hamburgerActionBarMenuImagebutton.setOnClickListener {
            finish()
        }

        myCourseDateWisePresentor = MyCourseDaywisePresentor(this, this)
        // The course id read above is what the presenter fetches for, and the result arrives
        // through apiresponce.
        myCourseDateWisePresentor.fetchMyCourseDaywiseList(selectedCourseId)

        binding1.ivSort.visibility = View.GONE
        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.recycleview.setLayoutManager(mLayoutManager)
        val dividerItemDecoration = DividerItemDecoration(binding.recycleview.getContext(), DividerItemDecoration.VERTICAL)
        binding.recycleview.addItemDecoration(dividerItemDecoration)
    }


    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(this, false)
    }

    override fun hideProgress() {
        // The safe call skips dismissal when showProgress never ran and loadingDialog is still
        // null.
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, this)
    }

    override fun apiresponce(data: ArrayList<MyCourseDayWiseResponseData>) {


        // Only data[0] is read, so an empty response list throws IndexOutOfBoundsException here.
        if (data[0].webinar_resources != null) {

            if (data[0].webinar_resources.size > 0) {
                binding1.ivSort.visibility = View.GONE
                binding.txtcmmingsoon.visibility = View.GONE
                binding.recycleview.visibility = View.VISIBLE

                // Each response builds a new adapter, which replaces any list shown before.
                myCourseDateWiseAdapter = MyCourseDateWiseAdapter(this, data[0].webinar_resources)
                binding.recycleview.adapter = myCourseDateWiseAdapter

            } else {
                // An empty resource list shows the coming-soon text instead of the list, the same
                // as a null list below.
                binding.txtcmmingsoon.visibility = View.VISIBLE
                binding.recycleview.visibility = View.GONE
                binding1.ivSort.visibility = View.GONE

            }
        } else {
            binding.txtcmmingsoon.visibility = View.VISIBLE
            binding.recycleview.visibility = View.GONE
            binding1.ivSort.visibility = View.GONE

        }
    }
}

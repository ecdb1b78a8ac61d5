/*
 * Shows the Saptvarna items for the user's language as a two-column grid. onCreate reads the id
 * and title from the Intent, wires the toolbar back button and asks the presenter for the list.
 * The result arrives in apiresponce. A non-empty list gets an adapter and, half a second later, a
 * Hansel index plus Smartech and Firebase page events. An empty list hides the grid and shows the
 * coming-soon text instead. The toolbar button logs a screen-visit event before closing, while the
 * system back button closes the screen without any event.
 */
package com.pelnerex.activities

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.activities.presentor.SaptvarnaListPresentor
import com.pelnerex.activities.view.SaptvarnaListView
import com.pelnerex.adapter.SaptvarnaListAdapter
import com.pelnerex.databinding.ActivitySaptvarnaBinding
import com.pelnerex.model.learningresponse.SaptvarnaResponseData
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.netcore.android.Smartech
import io.hansel.hanselsdk.Hansel
import java.lang.ref.WeakReference
import androidx.appcompat.app.AppCompatDialog

class SaptvarnaActivity : BaseActivity(), SaptvarnaListView {
    var isShow = false
    private lateinit var binding: ActivitySaptvarnaBinding
    var selectedSaptvarnaId = ""
    var selectedSaptvarnaTitle = ""
    var loadingDialog: AppCompatDialog? = null
    lateinit var saptvarnaListPresentor: SaptvarnaListPresentor
    private lateinit var mLayoutManager: LinearLayoutManager
    var PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    var saptvarnaListAdapter: SaptvarnaListAdapter? = null
    override fun getLayoutId(): Int {
        // binding is only assigned here, and onCreate uses it right after super.onCreate.
        binding = ActivitySaptvarnaBinding.inflate(layoutInflater)
        return R.layout.activity_saptvarna
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If the extra is missing, getStringExtra gives null and toString turns it into the text
        // "null", so neither field is ever empty because of a missing extra.
        selectedSaptvarnaId = intent.getStringExtra("SaptvarnaId").toString()
        selectedSaptvarnaTitle = intent.getStringExtra("SaptvarnaTitle").toString()
        binding.hamburgerActionBarMenuTitleTextview.text=selectedSaptvarnaTitle
        binding.hamburgerActionBarMenuImagebutton.setOnClickListener{
            val mAttributeMap = HashMap<String, Any>()
            mAttributeMap["Email"] = AppPref.getUserEmail()
            mAttributeMap["User_Id"] = AppPref.getUserId()
            mAttributeMap["Screen_Name"] = "Saptvarna"

            // This event uses the application context, so the tracker does not refer to an
            // activity that is about to finish.
            Smartech.getInstance(WeakReference(this.applicationContext)).trackEvent("Screen Visit", mAttributeMap)

            //Firebase Events
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.applicationContext)
            mFirebaseAnalytics.logEvent("chapter_page", PelneRexAppilcation.hashMapToBundle(mAttributeMap))
            finish()
        }
        saptvarnaListPresentor = SaptvarnaListPresentor(this, this)
        var userlanguage = AppPref.getUserLanguage();
        // The request starts before the layout manager is set below. The adapter is attached only
        // later, in apiresponce.
        saptvarnaListPresentor.fetchSaptvarnaList(userlanguage)


        // GridLayoutManager extends LinearLayoutManager, so it fits the declared type. The 2 sets
        // the number of columns.
        mLayoutManager = GridLayoutManager(this, 2)
        binding.recycleview.layoutManager = mLayoutManager

    }

    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(this, false)
    }

    override fun hideProgress() {
        if (loadingDialog != null) loadingDialog!!.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, this)
    }



    /**
     * Chooses between the grid and the coming-soon message. Only a non-empty list creates an
     * adapter.
     */
    override fun apiresponce(data: List<SaptvarnaResponseData>) {
        if(data.size > 0 ) {
            saptvarnaListAdapter = SaptvarnaListAdapter(this, "Saptavarna", data)
            binding.recycleview.adapter = saptvarnaListAdapter

            // The 500 ms delay runs on the main looper, after the adapter has been set on the
            // RecyclerView.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {

                Hansel.setHanselIndex(binding.llMain, "saptavarna_page")


                val mAttributeMap = HashMap<String, Any>()
                mAttributeMap["name"] = AppPref.getUsername()
                mAttributeMap["email"] = AppPref.getUserEmail()



                // Any exception from either analytics call is caught and dropped, so a tracking
                // failure cannot crash the screen.
                try {
                    Smartech.getInstance(WeakReference(this)).trackEvent("saptavarna_page", mAttributeMap)

                    //Firebase Events
                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                    mFirebaseAnalytics.logEvent("saptavarna_page", PelneRexAppilcation.hashMapToBundle(mAttributeMap))
                } catch (e: Exception) {

                }
            }, 500)
        }else
        {
            // With no data, the grid is set to GONE so that only the coming-soon text takes the
            // space.
            binding.txtcmmingsoon.visibility = View.VISIBLE
            binding.recycleview.visibility=View.GONE
        }



    }

}

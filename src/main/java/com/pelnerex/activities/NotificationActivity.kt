/*
 * Lists the user's notifications in a vertical RecyclerView. onCreate sets the title and the back
 * button, hides the filter icon, and has NotificationListPresentor, given this activity as its
 * NotificationView, fetch the list. The NotificationView callbacks show or dismiss a loading
 * dialog and toast messages. apiresponce either attaches a NotificationAdapter or, for an empty
 * list, shows a placeholder.
 */
package com.pelnerex.activities

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelnerex.R
import com.pelnerex.activities.presentor.NotificationListPresentor
import com.pelnerex.activities.view.NotificationView
import com.pelnerex.adapter.NotificationAdapter
import com.pelnerex.databinding.ActivityNotificationBinding
import com.pelnerex.model.mycourse.NotificationListData
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

class NotificationActivity : BaseActivity(),NotificationView {
    private lateinit var binding: ActivityNotificationBinding
    var loadingDialog: AppCompatDialog? = null
    private var mLayoutManager: LinearLayoutManager? = null
    var notificationAdapter: NotificationAdapter? = null
    lateinit var notificationPresentor:NotificationListPresentor

    override fun getLayoutId(): Int {
        // Inflating here initializes the lateinit binding before onCreate uses binding.root.
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        return R.layout.activity_notification

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.hamburgerActionBarMenuTitleTextview.text="Notifications"
        // The back button closes this screen with finish().
        binding.hamburgerActionBarMenuImagebutton.setOnClickListener(View.OnClickListener {
            finish()

        })

        binding.ivFilter.visibility=View.GONE

        notificationPresentor= NotificationListPresentor(this,this)
        notificationPresentor.fetchNotification()

        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager!!.orientation = RecyclerView.VERTICAL
        binding.recycleview.layoutManager = mLayoutManager
    }

    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(this, false)
    }

    /**
     * The null check guards a call made before showProgress has created a dialog.
     */
    override fun hideProgress() {
        if(loadingDialog!=null)
        loadingDialog!!.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, this)
    }

    /**
     * A list with one or more entries gets a NotificationAdapter. An empty list attaches no
     * adapter; instead it shows txtcmmingsoon and hides both the list and the sort icon.
     */
    override fun apiresponce(data: ArrayList<NotificationListData>) {
        if(data.size >0) {
            notificationAdapter = NotificationAdapter(this, data)
            binding.recycleview.adapter = notificationAdapter
        }
        else
        {
            binding.txtcmmingsoon.visibility=View.VISIBLE
            binding.recycleview.visibility=View.GONE
            binding.ivSort.visibility=View.GONE
        }
    }
}

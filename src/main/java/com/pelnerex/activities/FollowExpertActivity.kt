package com.pelnerex.activities

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.R
import com.pelnerex.adapter.ExpertFollowAdapter
import com.pelnerex.databinding.ActivityExpertListBinding

class FollowExpertActivity  : BaseActivity()
{
    private lateinit var binding: ActivityExpertListBinding
    private lateinit var mLayoutManager: LinearLayoutManager

    override fun getLayoutId(): Int {
        // As in the other activities, binding is assigned here and must be ready before onCreate
        // calls setContentView.
        binding = ActivityExpertListBinding.inflate(layoutInflater)
        return R.layout.activity_expert_list
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(binding!!.root)

        val window: Window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.language_curry_white)


        binding!!.hamburgerActionBarMenuImagebutton?.setOnClickListener {
            onBackPressed()
        }


        // The expert list is a single vertical column, and the adapter gets this activity as its
        // context.
        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        binding!!.rvExpertList?.layoutManager = mLayoutManager
        binding!!.rvExpertList?.adapter= ExpertFollowAdapter(this)

    }
}

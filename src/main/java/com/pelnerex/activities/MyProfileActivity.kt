/*
 * Shows the signed-in user's account screen. The header, avatar, name and email come from AppPref.
 * The switchEnableDev switch and the speech seekbar read their AppPref values and write them back
 * directly. onCreate wires every view, then asks MyProfilePresentor, built with this activity as
 * its MyProfileView, to fetch the profile for the stored user id. The MyProfileView callbacks show
 * and dismiss a loading dialog and toast messages. getUserProfile fills the gems count and hands
 * the attempted-language list to the nested ProfileAdapter, which draws one row per language with
 * its completed and total levels as text and as a progress bar.
 */
package com.pelnerex.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Switch

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnerex.R
import com.pelnerex.databinding.ActivityMyprofileBinding
import com.pelnerex.fragments.onboard.myprofile.MyProfileFragment
import com.pelnerex.fragments.onboard.myprofile.MyProfilePresentor
import com.pelnerex.fragments.onboard.myprofile.MyProfileView
import com.pelnerex.model.profileTask.FetchUserProfileResponse
import com.pelnerex.model.profileTask.FetchUserProfileResponseData
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

class MyProfileActivity : BaseActivity(), MyProfileView {

    private lateinit var binding: ActivityMyprofileBinding
    private var profileAdapter: ProfileAdapter? = null
    /**
     * Holds the dialog from the latest showProgress call so hideProgress can dismiss it; it stays
     * null until the first showProgress.
     */
    private var loadingDialog: AppCompatDialog? = null
    var myProfilePresentor: MyProfilePresentor? = null
    private var mLayoutManager: LinearLayoutManager? = null

    companion object {
        var selectedIndex: Int = 0
    }


    override fun getLayoutId(): Int {
        // Inflating here is what initializes the lateinit binding, so getLayoutId has to run
        // before onCreate calls setContentView(binding.root); otherwise that access throws
        // UninitializedPropertyAccessException.
        binding = ActivityMyprofileBinding.inflate(layoutInflater)
        return R.layout.activity_myprofile
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed
        // for the statusBarColor assignment to take effect.
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@MyProfileActivity, R.color.language_curry_white)
        }


        // The default user icon is shown while the avatar loads and stays in place if the load
        // fails.
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.ic_default_user)
            .error(R.drawable.ic_default_user)

        // The avatar URL is the fixed media host prefix joined with the stored picture path.
        Glide.with(this)
            .load("https://media-cdn.example/" + AppPref.getUserPic())
            .apply(requestOptions)
            .into(binding.fragmentMyprofileImageview)

        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager!!.orientation = RecyclerView.VERTICAL
        binding.recyleviewLanague.layoutManager = mLayoutManager
        binding.hamburgerActionBarMenuImagebutton.setOnClickListener {
            onBackPressed()
        }
        binding.hamburgerActionBarMenuTitleTextview.text = getString(R.string.title_my_account)
        binding.fragmentMyprofileNameTextview.text =  AppPref.getUsername()
        binding.fragmentMyprofileEmailTextview.text =  AppPref.getUserEmail()
        myProfilePresentor = MyProfilePresentor(this@MyProfileActivity, this)
        // Both controls start from the saved AppPref values, and their listeners below write each
        // change straight back, so this screen needs no separate save step.
        binding.switchEnableDev.isChecked=AppPref.getDevnagri()

        binding.rangeSeekbar1.setMinStartValue( AppPref.getSpeechValue()).apply()

        // Only the value reported when the user releases the seekbar is stored, cast to Float for
        // AppPref.setSpeechValue.
        binding.rangeSeekbar1.setOnSeekbarFinalValueListener { value ->
            AppPref.setSpeechValue(value as Float)


        }
        binding.switchEnableDev.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPref.setDevnagri(isChecked)

        }

        // Opens EditProfileActivity on top of this screen; the name and email text here are set
        // only in onCreate.
        binding.llEdit.setOnClickListener {
            val intent =
                Intent(this@MyProfileActivity, EditProfileActivity::class.java)
            startActivity(intent)
        }
        // Runs last, after every view is wired; the !! requires a stored user id and throws
        // NullPointerException when AppPref.getUserId() returns null.
        myProfilePresentor!!.fetchUserProfile(AppPref.getUserId()!!)

    }



    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(this, false)
    }

    /**
     * The null check covers a call made before any showProgress, and only the most recently
     * created dialog is dismissed.
     */
    override fun hideProgress() {
        if(loadingDialog!=null)
            loadingDialog!!.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, context)

    }

    /**
     * Concatenating with "" turns gems into text for the TextView. Each call builds a new
     * ProfileAdapter from result.attempted, replacing any earlier list.
     */
    override fun getUserProfile(fetchUserProfileResponse: FetchUserProfileResponse) {
        binding.fragmentMyprofileGemsTextview.text= ""+fetchUserProfileResponse.result.gems
        profileAdapter = ProfileAdapter(this, fetchUserProfileResponse.result.attempted,binding.switchEnableDev)
        binding.recyleviewLanague.adapter = profileAdapter
    }

    /**
     * Keeps the given ArrayList as its backing data, so the row count and the row contents follow
     * that list.
     */
    class ProfileAdapter(
        activity: Activity?,
        fetchUserProfileResponse: ArrayList<FetchUserProfileResponseData.Attempted>,
        switchCo: Switch
    ) : RecyclerView.Adapter<ProfileAdapter.ViewHolder>() {
        val fetchUserProfileResponse: ArrayList<FetchUserProfileResponseData.Attempted>
        val activity: Activity?
        val switchCo: Switch
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.row_language_new, parent, false)
            return MyPlanHolder(view)
        }

        /**
         * Every row shares view type 0, so onCreateViewHolder always builds a MyPlanHolder and the
         * cast in onBindViewHolder holds.
         */
        override fun getItemViewType(position: Int): Int {
            return 0
        }

        override fun getItemCount(): Int {
            return fetchUserProfileResponse.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val planHolder = holder as MyPlanHolder

            planHolder.txtLang.text=fetchUserProfileResponse[position].language
            planHolder.txtCompleted.text=""+fetchUserProfileResponse[position].levelsCompleted
            planHolder.txtTotal.text=""+fetchUserProfileResponse[position].levels

            // max is the language's level count and progress is the completed count, so levels 10
            // with levelsCompleted 4 fills the bar to 40 percent; max is set first so the progress
            // is clamped against the new range.
            planHolder.progressBar.max=fetchUserProfileResponse[position].levels
            planHolder.progressBar.progress=fetchUserProfileResponse[position].levelsCompleted

            // A tap stores this row's bound position in MyProfileFragment.selectedIndex and
            // rebinds every row with notifyDataSetChanged.
            planHolder.itemView.setOnClickListener{
                MyProfileFragment.selectedIndex=position
                notifyDataSetChanged()
            }

        }



        /**
         * Looks up the four row views once per inflated row, so binding only sets values; the
         * casts require row_language_new to hold those ids with those view types.
         */
        internal class MyPlanHolder (v: View) : ViewHolder(v) {
            internal lateinit var txtLang: AppCompatTextView
            internal lateinit var txtCompleted: AppCompatTextView
            internal lateinit var txtTotal: AppCompatTextView
            internal lateinit var progressBar: ProgressBar


            init
            {
                txtLang = v.findViewById<View>(R.id.txtLanguage) as AppCompatTextView
                txtCompleted = v.findViewById<View>(R.id.txtCompleted) as AppCompatTextView
                txtTotal = v.findViewById<View>(R.id.txtTotal) as AppCompatTextView
                progressBar = v.findViewById<View>(R.id.progressBar) as ProgressBar

            }
        }

        open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

        /**
         * The constructor parameters are plain parameters, not properties, so this block copies
         * each one into the matching val declared above.
         */
        init {
            this.fetchUserProfileResponse = fetchUserProfileResponse
            this.activity = activity
            this.switchCo = switchCo
        }
    }


}

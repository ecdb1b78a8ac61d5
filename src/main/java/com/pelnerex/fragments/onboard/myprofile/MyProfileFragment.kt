/*
 * Shows the signed-in user's account screen. Name, email, avatar and the stored speech and script
 * settings are read from AppPref, and the slider and switch write changes back to it. Once the
 * views are set up, a MyProfilePresentor fetches the profile. The presenter answers through
 * MyProfileView: it shows or hides a progress dialog, toasts an error, or fills in the gem count
 * and a horizontal language list. The highlighted row of that list is tracked in a companion field
 * shared by every instance.
 */
package com.pelnerex.fragments.onboard.myprofile

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnerex.R
import com.pelnerex.databinding.FragmentMyprofileBinding
import com.pelnerex.databinding.RowLanguageBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.onboard.completeprofile.CompleteProfileFragment
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.model.profileTask.FetchUserProfileResponse
import com.pelnerex.model.profileTask.FetchUserProfileResponseData
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

class MyProfileFragment : BaseFragment() ,MyProfileView{
    /**
     * Holds the dialog created by showProgress so hideProgress can dismiss it, and stays null
     * until the first fetch starts.
     */
    private var loadingDialog : AppCompatDialog?=null
    /**
     * Assigned in onCreateView, so touching it before the view exists throws.
     */
    private lateinit var binding: FragmentMyprofileBinding
    private var mLayoutManager: LinearLayoutManager? = null
    private var profileAdapter: ProfileAdapter? = null
    var myProfilePresentor: MyProfilePresentor? = null

    companion object{
        /**
         * Index of the highlighted language row, starting at the first row; living in the
         * companion, it outlives any single adapter or fragment instance.
         */
        var selectedIndex=0
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyprofileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the avatar from the stored picture name, showing the default user icon while
        // loading and when the load fails.
        Glide.with(this)
            .load("https://profile-images.example/" + AppPref.getUserPic())
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_default_user)
                    .error(R.drawable.ic_default_user)
            )
            .into(binding.fragmentMyprofileImageview)
        mLayoutManager = LinearLayoutManager(activity)
        // Horizontal, so the language rows scroll sideways.
        mLayoutManager!!.orientation = RecyclerView.HORIZONTAL
        binding.recyleviewLanague.layoutManager = mLayoutManager
        binding.hamburgerActionBarMenuImagebutton.setOnClickListener {
            requireFragmentManager().popBackStack()
        }

        binding.hamburgerActionBarMenuTitleTextview.text=getString(R.string.title_my_account)
        binding.fragmentMyprofileNameTextview.text =AppPref.getUsername()
        binding.fragmentMyprofileEmailTextview.text =AppPref.getUserEmail()
        // Created only after the views are configured, because its callbacks write straight into
        // binding.
        myProfilePresentor =MyProfilePresentor(this, requireActivity())
        binding.switchEnableDev.isChecked=AppPref.getDevnagri()
        binding.rangeSeekbar1.setMinStartValue(AppPref.getSpeechValue()).apply()
        // Only the value on release is persisted, not every intermediate drag step.
        binding.rangeSeekbar1.setOnSeekbarFinalValueListener{ it->
            AppPref.setSpeechValue(it as Float)
            Log.d("CRS=>",it.toString())
        }
        binding.switchEnableDev.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPref.setDevnagri(isChecked)
        }



        val userId=AppPref.getUserId()

        // showProgress runs before this call returns; the outcome arrives later through
        // getUserProfile or apiMessage.
        myProfilePresentor!!.fetchUserProfile(userId)


        // Tapping the name opens the complete-profile screen in edit mode through the host's
        // ChangeFragment.
        binding.fragmentMyprofileNameTextview.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", CompleteProfileFragment.TYPE_EDIT_PROFILE)
            changeFragment.changefragment(bundle, ChangeFragment.COMPLETEPROFILE, Fragment())
        }

    }
    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress( requireActivity(), false)
    }

    override fun hideProgress() {
        // Does nothing when no fetch has shown a dialog yet.
        if (loadingDialog != null)
            loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        // context is null once the fragment is detached, so an error that arrives late shows no
        // toast.
        val context = context
        if (context != null) {
            Commonmethod.toastMessage(msg, context)
        }
    }

    override fun getUserProfile(fetchUserProfileResponse: FetchUserProfileResponse) {

        // The empty-string prefix turns the count into text, so a gem count of 42 shows as "42".
        binding.fragmentMyprofileGemsTextview.text = "" + fetchUserProfileResponse.result.gems
        // Each response builds a fresh adapter, replacing the whole list.
        profileAdapter = ProfileAdapter(activity,fetchUserProfileResponse.result.attempted, binding.switchEnableDev)
        binding.recyleviewLanague.adapter = profileAdapter

    }

    /**
     * Lists one language name per attempted entry and shows the marker view only under the row at
     * selectedIndex.
     */
    class ProfileAdapter(
        val activity: Activity?,
        val fetchUserProfileResponse: java.util.ArrayList<FetchUserProfileResponseData.Attempted>,
        val switchCo: Switch,
    ) : RecyclerView.Adapter<ProfileAdapter.ViewHolder>() {


        private var binding: RowLanguageBinding? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_language, parent, false)
            binding = RowLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MyPlanHolder(itemView)
        }

        override fun getItemViewType(position: Int): Int {
            // There is a single view type, so every holder is a MyPlanHolder, which the cast in
            // onBindViewHolder relies on.
            return 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder as MyPlanHolder
            holder.txtLang.text=fetchUserProfileResponse[position].language
            // With selectedIndex 0, row 0 shows its marker and rows 1 and 2 hide theirs.
            if (selectedIndex==position){
                holder.backView.visibility=View.VISIBLE
            }else{
                holder.backView.visibility=View.GONE
            }
            holder.itemView.setOnClickListener(View.OnClickListener {
                // Uses the position captured at bind time, then rebinds every row; tapping row 2
                // moves the marker from row 0 to row 2.
                selectedIndex=position
                notifyDataSetChanged()

            })
        }

        override fun getItemCount(): Int {
            return fetchUserProfileResponse.size
        }

        open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
        class MyPlanHolder(v: View) : ViewHolder(v) {
            internal lateinit var txtLang: AppCompatTextView
            internal lateinit var backView: View

            /**
             * Looks up the text and marker views once per inflated row, so each bind reuses them.
             */
            init {
                txtLang = v.findViewById<View>(R.id.txtLanguage) as AppCompatTextView
                backView = v.findViewById<View>(R.id.belowview) as View
            }
        }

    }
}

/*
 * Builds the settings screen: it inflates the content layout and an action-bar layout, puts the
 * bar at the top of the root view, and fills a vertical list with fixed option labels through
 * SettingsAdapter. The adapter also gets the navigation callback, the presenter and a Google
 * sign-in client. The screen shows the stored user name and loads the profile picture with Glide.
 * As the SettingsView, it gets the presenter's callbacks: a progress dialog around a request, a
 * toast for server messages, and a single-choice language dialog whose pick is saved in AppPref
 * before the activity finishes. Bindings live from onCreateView until onDestroyView, which also
 * cancels the presenter's request.
 */
package com.pelnerex.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.pelnerex.R
import com.pelnerex.adapter.settings.SettingsAdapter
import com.pelnerex.databinding.CustomActionBarHamburgerMenuOrangeBinding
import com.pelnerex.databinding.FragmentSettingsBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.onboard.completeprofile.CompleteProfileFragment
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

class SettingsFragment : BaseFragment(),SettingsView {

    private var loadingDialog: AppCompatDialog?=null
    private var _settingsBinding : FragmentSettingsBinding ?= null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because the backing field
     * is null there.
     */
    private val settingsBinding get() = _settingsBinding!!

    private var _actionBarBinding : CustomActionBarHamburgerMenuOrangeBinding ?= null
    private val actionBarBinding get() = _actionBarBinding!!

    private var mLayoutManager: LinearLayoutManager? = null

    private val arrayList = ArrayList<String>()
    private var settingsAdapter: SettingsAdapter? = null
    private var settingsPresenter: SettingsPresentor? = null
    private var googleSignInClient : GoogleSignInClient?=null

    /**
     * Built once per fragment instance, and asks for an ID token for the given web client ID plus
     * email and profile.
     */
    private val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
        .requestEmail()
        .requestProfile()
        .build()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _settingsBinding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Inflated with the container only for layout params and not attached; onViewCreated adds
        // it to the root.
        _actionBarBinding = CustomActionBarHamburgerMenuOrangeBinding.inflate(inflater, container, false)
        return settingsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Created here rather than in a field initializer because requireActivity() needs the
        // fragment to be attached.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso);

        settingsPresenter = SettingsPresentor(this,requireActivity())

        // The cast expects the settings layout's root to be a ViewGroup; index 0 places the bar
        // above the existing children.
        view.let {
            (it as ViewGroup).addView(actionBarBinding.root, 0)

        }



        actionBarBinding.customActionBarDashboardTitleTextview.text = "Settings"
        actionBarBinding.dashboardActionBarMenuNotification.visibility = View.INVISIBLE
        // The menu button closes the hosting activity rather than opening a menu.
        actionBarBinding.dashboardActionBarMenuImagebutton.setOnClickListener {
            requireActivity().finish()
        }

        settingsBinding.fragmentSettingEditprofileTextview.setOnClickListener {

            val bundle = Bundle()
            bundle.putString("type",CompleteProfileFragment.TYPE_EDIT_PROFILE)

            // Sends a new empty Fragment with the COMPLETEPROFILE key; the bundle carries the
            // edit-profile value under "type".
            changeFragment.changefragment(bundle, ChangeFragment.COMPLETEPROFILE, Fragment())
        }

        // The fragment instance, and so this list, can outlive its view; without clearing, a
        // recreated view would show every label twice.
        arrayList.clear()
        arrayList.add("Profile")
        arrayList.add("Change Password")
        arrayList.add("Change Language")
        arrayList.add("Account Settings")
        arrayList.add("FAQs")
        arrayList.add("Share App")
        arrayList.add("Rate App")
        arrayList.add("Contact Us")
        arrayList.add("About Us")
        arrayList.add("Privacy Policy")
        arrayList.add("Logout")

        mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        settingsBinding.fragmentSettingsRecycleview.layoutManager = mLayoutManager
        // The presenter and the client were assigned earlier in this method, so these !! do not
        // throw.
        settingsAdapter = SettingsAdapter(changeFragment,requireActivity(),arrayList,settingsPresenter!!,googleSignInClient!!)
        settingsBinding.fragmentSettingsRecycleview.adapter = settingsAdapter
        val mDividerItemDecoration = DividerItemDecoration(settingsBinding.fragmentSettingsRecycleview.context, mLayoutManager!!.orientation)
        settingsBinding.fragmentSettingsRecycleview.addItemDecoration(mDividerItemDecoration)

        settingsBinding.fragmentSettingNameTextview.text = AppPref.getUsername()

        // profile picture
        val glide = Glide.with(this);
        val requestOption = RequestOptions();
        // The URL is the fixed base with the stored picture path added to it; the placeholder
        // shows while loading and when loading fails.
        val imageUrl = "https://images.example/" + AppPref.getUserPic();
        glide.load(imageUrl)
            .apply(
                requestOption.placeholder(R.drawable.placeholderuser)
                    .error(com.pelnerex.R.drawable.placeholderuser)
            )
            .into(settingsBinding.fragmentHamburgermenuImageview)


    }

    override fun showProgress() {

        // The dialog is kept so that hideProgress can dismiss it.
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false);
    }

    override fun hideProgress() {
        // Covers hideProgress arriving before any showProgress; the reference is not cleared after
        // dismiss.
        if(loadingDialog!=null){
            loadingDialog!!.dismiss()
        }
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    /**
     * Splits the data into three parallel lists that share indexes: with two items, name[1], id[1]
     * and image[1] all come from data[1].
     */
    override fun updateLanguage(data: ArrayList<FetchLanguageData>) {

        var name = ArrayList<String>()
        var id = ArrayList<String>()
        var image = ArrayList<String>()
        for (i in data){
            name.add(i.name)
            id.add(i._id)
            image.add(i.bg_image)
        }
        alertDialogList(name,id,image)
    }
    private fun alertDialogList(
        name: ArrayList<String>,
        id: ArrayList<String>,
        image: ArrayList<String>) {
        val courses = name.toTypedArray()

        val builder = AlertDialog.Builder(requireActivity())
        // -1 means nothing is preselected; which indexes all three lists, so one tap saves the
        // matching image, id and name, then closes the activity.
        builder.setSingleChoiceItems(courses,-1) { dialog, which ->
            AppPref.setUserLanguageImage(image[which])
            AppPref.setUserLanguage(id[which])
            AppPref.setUserLanguageName(name[which])
            dialog.dismiss()
            requireActivity().finish()
        }

        // Buttons are read only after show(), because the dialog builds them then; the builder
        // sets none, so getButton may return null, hence the ?.
        val dialog = builder.create()
        dialog.show()

        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        val neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)

        positiveButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
        negativeButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
        neutralButton?.setTextColor(resources.getColor(R.color.language_curry_blue))



    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any pending language request so its callback does not reach this view after
        // teardown.
        settingsPresenter?.unSubscribe()
        _settingsBinding = null
        _actionBarBinding =  null
    }
}

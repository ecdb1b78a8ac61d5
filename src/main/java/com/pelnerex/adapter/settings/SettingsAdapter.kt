/*
 * Shows a list of setting labels in a RecyclerView and turns a tap on a row into an action chosen
 * by matching the row's displayed text against fixed English labels. onCreateViewHolder inflates
 * each row as a SettingsAdapterHolder, and onBindViewHolder fills it from arraylist by position
 * and attaches the click handler. Depending on the label, a tap signs the user out through the
 * Google sign-in client, asks the presenter to fetch languages, asks the ChangeFragment host to
 * switch screens, or opens a web page or the app's store listing. A label that matches no branch
 * does nothing when tapped.
 */
package com.pelnerex.adapter.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.OnCompleteListener
import com.pelnerex.R
import com.pelnerex.fragments.settings.SettingsPresentor
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.DisplayUtils
import com.pelnerex.utils.FlowController
import com.netcore.android.Smartech
import java.lang.ref.WeakReference
import java.util.ArrayList

class SettingsAdapter(val changeFragment: ChangeFragment, val activity: Activity, val arraylist:ArrayList<String>, val settingsPresentor: SettingsPresentor, val googleSignInClient: GoogleSignInClient) : RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.getContext())
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView.
        val v: View = inflater.inflate(R.layout.recycleview_item, parent, false)
        // Always returns the SettingsAdapterHolder subclass, which the cast in onBindViewHolder
        // depends on.
        return SettingsAdapterHolder(v)
    }

    /**
     * Looks up the title text and the clickable row container once per inflated view, so binding
     * does not repeat findViewById.
     */
    inner class SettingsAdapterHolder(v : View) : ViewHolder(v){
        var textViewTitle: TextView = v.findViewById(R.id.listview_item)
        var linearlayout: LinearLayout = v.findViewById(R.id.linearlayout)
    }

    override fun getItemCount(): Int {
        // One row per string; an empty list shows no rows.
        return arraylist.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This cast holds only because onCreateViewHolder creates nothing but
        // SettingsAdapterHolder; any other holder type would throw ClassCastException here.
        val m = holder as SettingsAdapterHolder
        m.textViewTitle.text = arraylist.get(position)

        // A new listener is set on every bind and replaces the one from the holder's previous
        // position, so a recycled row acts on its current label.
        m.linearlayout.setOnClickListener {
            // The branch is chosen from the text shown in the row, not from the position, and the
            // comparisons are exact and case-sensitive. For example, with arraylist ["Profile",
            // "FAQs"], tapping position 1 reads "FAQs" and opens the FAQS screen, while "logout"
            // would match nothing.
            if(m.textViewTitle.text.toString()== "Logout"){
                // The first listener is the confirm action and the second only dismisses the
                // dialog. revokeAccess starts only after signOut completes, and the cleanup runs
                // only after revokeAccess completes, whatever either task's result.
                DisplayUtils.showDialog(activity,"Alert","Are you sure want to logout?",
                        DialogInterface.OnClickListener {dialog, which ->
                            googleSignInClient.signOut().addOnCompleteListener(activity,OnCompleteListener{task ->
                                googleSignInClient.revokeAccess().addOnCompleteListener(activity,OnCompleteListener{ task ->
                                    AppPref.clearSharePreference()
                                    // Preferences are cleared before the onboarding screen is
                                    // opened.
                                    FlowController.jumpToOnBoard(activity)
                                    Smartech.getInstance(WeakReference(activity)).logoutAndClearUserIdentity(true);
                                })
                            })
                        }, DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                })
            }
            else if(m.textViewTitle.text.toString()=="Change Language"){
                settingsPresentor.fetchLanguage()
            }
            else if(m.textViewTitle.text.toString()=="Profile"){
                // Each screen branch passes an empty Bundle and a fresh plain Fragment; the
                // ChangeFragment constant picks the target screen.
                changeFragment.changefragment(Bundle(),ChangeFragment.MRPROFILE,Fragment())
            }
            else if(m.textViewTitle.text.toString()=="Change Password"){
                changeFragment.changefragment(Bundle(),ChangeFragment.CHANGEPASSWORD,Fragment())
            }
            else if(m.textViewTitle.text.toString()=="About Us"){
                changeFragment.changefragment(Bundle(),ChangeFragment.ABOUTUS,Fragment())
            }
            else if(m.textViewTitle.text.toString()=="Contact Us"){
                changeFragment.changefragment(Bundle(),ChangeFragment.CONTACTUS,Fragment())
            }
            else if(m.textViewTitle.text.toString()=="Account Settings"){
                changeFragment.changefragment(Bundle(),ChangeFragment.ACCOUNTSETTINGS,Fragment())
            }
            else if(m.textViewTitle.text.toString()=="FAQs"){
                changeFragment.changefragment(Bundle(),ChangeFragment.FAQS,Fragment())
            }
            else if(m.textViewTitle.text.toString()=="Privacy Policy"){
                activity.startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("https://www.app-site.example/privacy_policy.html")))
            }
            else if(m.textViewTitle.text.toString()=="Share App"){
                val appPackageName = activity.packageName // getPackageName() from Context or Activity object
                try {
                    // The market scheme is handled by a store app if one is installed; otherwise
                    // ActivityNotFoundException falls through to the web listing below.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (anfe: android.content.ActivityNotFoundException) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                }
            }
            else if(m.textViewTitle.text.toString()=="Rate App"){
                val appPackageName = activity.packageName // getPackageName() from Context or Activity object
                try {
                    // Same as the Share App branch: both labels open the app's store listing.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (anfe: android.content.ActivityNotFoundException) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                }
            }
        }

    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    }


}

/*
 * On each spinner selection, saves the chosen language's image, id and name to AppPref, using the
 * position to index three parallel lists. It then sends a Language Learnt event with the user's
 * email, id and language to both Smartech and Firebase Analytics. Finally it counts selections on
 * the fragment and relaunches the host activity once the count passes one.
 */
package com.pelnerex.fragments.dashboard

import android.view.View
import android.widget.AdapterView

import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.utils.AppPref
import com.netcore.android.Smartech

import java.lang.ref.WeakReference

/**
 * image, id and name must have the same order and at least position plus one entries, or
 * onItemSelected throws IndexOutOfBoundsException.
 */
class LanguageSpinnerListener(private val image: ArrayList<String>, private val id:ArrayList<String>, private val name:ArrayList<String>, private val fragment: HamBurgerMenuNewFragment):
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id2: Long) {

        AppPref.setUserLanguageImage(image[position])
        AppPref.setUserLanguage(id[position])
        AppPref.setUserLanguageName(name[position])
        PelneRexAppilcation.isCourseClicked= true

        val properties=HashMap<String,Any>()
        properties["Email"]=AppPref.getUserEmail()
        properties["User_Id"]=AppPref.getUserId()
        properties["Language_Id"]=AppPref.getUserLanguage()
        properties["Language_Name"]=AppPref.getUserLanguageName()
        Smartech.getInstance(WeakReference(fragment.activity)).trackEvent("Language Learnt",properties)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity().applicationContext)
        mFirebaseAnalytics!!.logEvent("Language_Learnt",PelneRexAppilcation.hashMapToBundle(properties))

        // isRefresh lives on the fragment, so it counts across calls: the first call moves it from
        // 0 to 1 and does not restart; the second moves it from 1 to 2 and does.
        fragment.isRefresh = fragment.isRefresh + 1

        // Restart the activity on every selection after the initial one
        if (fragment.isRefresh>1) {
            fragment.requireActivity().finish()
            // Passing 0, 0 to both overridePendingTransition calls turns off the exit and enter
            // animations, so the relaunch of the same intent shows no transition.
            fragment.requireActivity().overridePendingTransition(0, 0)
            fragment.requireActivity().startActivity(fragment.requireActivity().intent)
            fragment.requireActivity().overridePendingTransition(0, 0)

        }

    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}

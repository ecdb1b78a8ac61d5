/*
 * Handles a tap on one entry of the response's homeImages list by reading that entry's
 * carousel_type and choosing one action. The action is one of three: launch TwominreadActivity,
 * ask the parent HomeFragments to switch to a named section, or open the entry's url in an
 * external viewer. Each recognized branch first sends the same event map to Smartech and Firebase
 * Analytics, then navigates. The listener keeps only the response and the RoadMapFragment, so when
 * a click arrives the fragment must be attached to an activity and nested inside a HomeFragments.
 */
package com.pelnerex.fragments.basic.roadmap

import android.content.Intent
import android.net.Uri
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.activities.TwominreadActivity
import com.pelnerex.fragments.HomeFragments
import com.pelnerex.interfaces.CustomClickListener
import com.pelnerex.model.levelTask.FetchCourseLevelResponse
import com.pelnerex.utils.AppPref
import com.netcore.android.Smartech

import java.lang.ref.WeakReference
import java.util.HashMap

class RoadMapUploadOnlyAdapterClickListener(private val fetchCourseLevelResponse: FetchCourseLevelResponse,private val fragment: RoadMapFragment):
    CustomClickListener {
    /**
     * position must be a valid index into homeImages; homeImages and the entry's carousel_type are
     * unwrapped with !!, so a null in either throws NullPointerException before any branch runs.
     */
    override fun onItemClick(position: Int) {
        // One event map is shared by whichever branch runs: Name and Id are set here and the
        // branch adds TypeOfImage; Id carries the carousel_type string, for example "3".
        val map: HashMap<String, Any> = HashMap()
        map["Name"] = fetchCourseLevelResponse.homeImages!![position].name
        map["Id"] = fetchCourseLevelResponse.homeImages!![position].carousel_type

        if(fetchCourseLevelResponse.homeImages!![position].carousel_type!! == "1"){
            // A type 1 entry with an empty twomin_id does nothing at all, not even the analytics
            // event.
            if(fetchCourseLevelResponse.homeImages!![position].twomin_id!! != ""){
                map["TypeOfImage"] = "Two min"
                // Any exception from the analytics calls is caught and dropped, so navigation
                // below still happens.
                try {
                    val instance = Smartech.getInstance(WeakReference(fragment.requireActivity()))
                    instance.trackEvent("Carousel Clicks", map)
                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity().applicationContext)
                    // Smartech gets the spaced event name and Firebase the underscored one,
                    // because Firebase event names allow only letters, digits and underscores.
                    mFirebaseAnalytics.logEvent("Carousel_Clicks", PelneRexAppilcation.hashMapToBundle(map))
                } catch (e: java.lang.Exception) {

                }
                val intent = Intent(fragment.requireActivity(), TwominreadActivity::class.java)
                // TwominreadActivity receives the entry's id under the extra key two_mins_id.
                intent.putExtra("two_mins_id", fetchCourseLevelResponse.homeImages!![position].twomin_id)
                fragment.requireActivity().startActivity(intent)
            }
        }else if(fetchCourseLevelResponse.homeImages!![position].carousel_type!! == "2"){
            // Types 2, 3 and 4 differ only in the section name handed to the parent HomeFragments:
            // Forums, Webinar and Vocab Bucket.
            map["TypeOfImage"] = "Normal"
            try {
                val instance = Smartech.getInstance(WeakReference(fragment.requireActivity()))
                instance.trackEvent("Carousel Clicks", map)
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity().applicationContext)
                mFirebaseAnalytics.logEvent("Carousel_Clicks", PelneRexAppilcation.hashMapToBundle(map))
            } catch (e: java.lang.Exception) {

            }
            (fragment.parentFragment as HomeFragments).callSubParentFunction("Forums")
        }else if(fetchCourseLevelResponse.homeImages!![position].carousel_type!! == "3"){
            map["TypeOfImage"] = "Normal"
            try {
                val instance = Smartech.getInstance(WeakReference(fragment.requireActivity()))
                instance.trackEvent("Carousel Clicks", map)
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity().applicationContext)
                mFirebaseAnalytics.logEvent("Carousel_Clicks", PelneRexAppilcation.hashMapToBundle(map))
            } catch (e: java.lang.Exception) {

            }
            (fragment.parentFragment as HomeFragments).callSubParentFunction("Webinar")
        }else if(fetchCourseLevelResponse.homeImages!![position].carousel_type!! == "4"){
            map["TypeOfImage"] = "Normal"
            try {
                val instance = Smartech.getInstance(WeakReference(fragment.requireActivity()))
                instance.trackEvent("Carousel Clicks", map)
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity().applicationContext)
                mFirebaseAnalytics.logEvent("Carousel_Clicks", PelneRexAppilcation.hashMapToBundle(map))
            } catch (e: java.lang.Exception) {

            }
            (fragment.parentFragment as HomeFragments).callSubParentFunction("Vocab Bucket")
        }else if(fetchCourseLevelResponse.homeImages!![position].carousel_type!! == "5"){
            map["TypeOfImage"] = "Normal"
            try {
                val instance = Smartech.getInstance(WeakReference(fragment.requireActivity()))
                instance.trackEvent("Carousel Clicks", map)
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity().applicationContext)
                mFirebaseAnalytics.logEvent("Carousel_Clicks", PelneRexAppilcation.hashMapToBundle(map))
            } catch (e: java.lang.Exception) {

            }
            // The if has no braces, so it gates only the section switch: the event is logged on
            // every type 5 click, but Learnings opens only when the stored language name equals
            // Sanskrit.
            if(AppPref.getUserLanguageName().equals("Sanskrit"))
            (fragment.parentFragment as HomeFragments).callSubParentFunction("Learnings")
        }else if(fetchCourseLevelResponse.homeImages!![position].carousel_type!! == "6"){
            map["TypeOfImage"] = "Normal"
            try {
                val instance = Smartech.getInstance(WeakReference(fragment.requireActivity()))
                instance.trackEvent("Carousel Clicks", map)
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity().applicationContext)
                mFirebaseAnalytics.logEvent("Carousel_Clicks", PelneRexAppilcation.hashMapToBundle(map))
            } catch (e: java.lang.Exception) {

            }
            // An empty url skips navigation; a null url throws at !! and, like a URL that no
            // installed app can handle, is caught and logged here.
            try {
                if (fetchCourseLevelResponse.homeImages!![position].url!! != "") {
                    fragment.requireActivity().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(fetchCourseLevelResponse.homeImages!![position].url!!)
                        )
                    )
                }
            }catch (ex: Exception){
                Log.e("@@@", "Exception")
            }
        }else{
            // Any other carousel_type, for example "7", only writes this log line and sends no
            // analytics event.
            Log.e("@@@", "None")
        }

    }
}

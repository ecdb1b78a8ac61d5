/*
 * Handles a tap on one slide of the response's carousel list by choosing an action from that
 * slide's carousel_type. Type 1 opens TwominreadActivity, types 2 to 5 ask the parent
 * HomeFragments to show a named section, and type 6 opens the slide's url with an ACTION_VIEW
 * intent. Every recognized branch fills the event map, reports it to Smartech and Firebase
 * Analytics, then navigates. Only the response and the RoadMapFragment are held, so a click needs
 * the fragment attached to an activity and hosted by a HomeFragments.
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

class RoadMapUploadSliderAdapterClickListener(private val fetchCourseLevelResponse: FetchCourseLevelResponse,private val fragment: RoadMapFragment):
    CustomClickListener {
    /**
     * position indexes carousel directly; a null carousel or a null carousel_type fails at !! with
     * NullPointerException, and an out-of-range position throws IndexOutOfBoundsException.
     */
    override fun onItemClick(position: Int) {
        // Name and Id are filled here for every click, and each branch then adds TypeOfCarousel;
        // Id holds the carousel_type string rather than a separate identifier.
        val map: HashMap<String, Any> = HashMap()
        map["Name"] = fetchCourseLevelResponse.carousel!![position].name
        map["Id"] = fetchCourseLevelResponse.carousel!![position].carousel_type

        if(fetchCourseLevelResponse.carousel!![position].carousel_type!! == "1"){
            // When twomin_id is empty the click is ignored entirely, with no event and no
            // navigation.
            if(fetchCourseLevelResponse.carousel!![position].twomin_id!! != ""){
                map["TypeOfCarousel"] = "Two min"
                // Analytics exceptions are swallowed so a tracking failure cannot stop the
                // navigation that follows.
                try {
                    val instance = Smartech.getInstance(WeakReference(fragment.requireActivity()))
                    instance.trackEvent("Carousel Clicks", map)
                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity().applicationContext)
                    // Firebase receives the map as a Bundle via hashMapToBundle, under an
                    // underscored name, since Firebase rejects spaces in event names.
                    mFirebaseAnalytics.logEvent("Carousel_Clicks", PelneRexAppilcation.hashMapToBundle(map))
                } catch (e: java.lang.Exception) {

                }
                val intent = Intent(fragment.requireActivity(), TwominreadActivity::class.java)
                // The slide's id travels to TwominreadActivity in the two_mins_id extra.
                intent.putExtra("two_mins_id", fetchCourseLevelResponse.carousel!![position].twomin_id)
                fragment.requireActivity().startActivity(intent)
            }
        }else if(fetchCourseLevelResponse.carousel!![position].carousel_type!! == "2"){
            // Types 2, 3 and 4 share this shape and differ only in the section name: Forums,
            // Webinar and Vocab Bucket.
            map["TypeOfCarousel"] = "Normal"
            try {
                val instance = Smartech.getInstance(WeakReference(fragment.requireActivity()))
                instance.trackEvent("Carousel Clicks", map)
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity().applicationContext)
                mFirebaseAnalytics.logEvent("Carousel_Clicks", PelneRexAppilcation.hashMapToBundle(map))
            } catch (e: java.lang.Exception) {

            }
            (fragment.parentFragment as HomeFragments).callSubParentFunction("Forums")
        }else if(fetchCourseLevelResponse.carousel!![position].carousel_type!! == "3"){
            map["TypeOfCarousel"] = "Normal"
            try {
                val instance = Smartech.getInstance(WeakReference(fragment.requireActivity()))
                instance.trackEvent("Carousel Clicks", map)
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity().applicationContext)
                mFirebaseAnalytics.logEvent("Carousel_Clicks", PelneRexAppilcation.hashMapToBundle(map))
            } catch (e: java.lang.Exception) {

            }
            (fragment.parentFragment as HomeFragments).callSubParentFunction("Webinar")
        }else if(fetchCourseLevelResponse.carousel!![position].carousel_type!! == "4"){
            map["TypeOfCarousel"] = "Normal"
            try {
                val instance = Smartech.getInstance(WeakReference(fragment.requireActivity()))
                instance.trackEvent("Carousel Clicks", map)
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity().applicationContext)
                mFirebaseAnalytics.logEvent("Carousel_Clicks", PelneRexAppilcation.hashMapToBundle(map))
            } catch (e: java.lang.Exception) {

            }
            (fragment.parentFragment as HomeFragments).callSubParentFunction("Vocab Bucket")
        }else if(fetchCourseLevelResponse.carousel!![position].carousel_type!! == "5"){
            map["TypeOfCarousel"] = "Normal"
            try {
                val instance = Smartech.getInstance(WeakReference(fragment.requireActivity()))
                instance.trackEvent("Carousel Clicks", map)
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity().applicationContext)
                mFirebaseAnalytics.logEvent("Carousel_Clicks", PelneRexAppilcation.hashMapToBundle(map))
            } catch (e: java.lang.Exception) {

            }
            // Without braces the condition covers only the next statement: the event is always
            // sent for type 5, but the Learnings switch happens only for the language name
            // Sanskrit.
            if(AppPref.getUserLanguageName().equals("Sanskrit"))
            (fragment.parentFragment as HomeFragments).callSubParentFunction("Learnings")
        }else if(fetchCourseLevelResponse.carousel!![position].carousel_type!! == "6"){
            map["TypeOfCarousel"] = "Normal"
            try {
                val instance = Smartech.getInstance(WeakReference(fragment.requireActivity()))
                instance.trackEvent("Carousel Clicks", map)
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity().applicationContext)
                mFirebaseAnalytics.logEvent("Carousel_Clicks", PelneRexAppilcation.hashMapToBundle(map))
            } catch (e: java.lang.Exception) {

            }
            // An empty url means no navigation; a null url or one with no handling activity
            // throws, and the exception is caught and logged.
            try {
                if (fetchCourseLevelResponse.carousel!![position].url!! != "") {
                    fragment.requireActivity().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(fetchCourseLevelResponse.carousel!![position].url!!)
                        )
                    )
                }
            }catch (ex: Exception){
                Log.e("@@@", "Exception")
            }
        }else{
            // Unrecognized types, for example "0", reach here and produce only this log line.
            Log.e("@@@", "None")
        }

    }
}

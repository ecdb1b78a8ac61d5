/*
 * Shows a language course road map. When the view is created, it loads one of five artwork sets
 * into 25 level tiles, wires each tile to open its level, and asks RoadMapPresentor for the level
 * data. The presenter reports back through the RoadMapView methods: showProgress and hideProgress
 * toggle a loading dialog, uploadView builds the carousel, banner and level list and saves unlock
 * settings, updateCourse saves settings and requests the level data again, and apiResponse opens
 * the vocabulary screen when handed an array. Levels, the chosen level and vocabulary buckets
 * reach other screens through the Events singleton, while courseId and startSlider live in the
 * companion object. The carousel advances on its own through a Timer that uploadView recreates and
 * onPause cancels.
 */
package com.pelnerex.fragments.basic.roadmap

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.activities.TwominreadActivity
import com.pelnerex.adapter.RoadMapAdapter
import com.pelnerex.adapter.SliderAdapter
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.HomeFragments
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.interfaces.CustomClickListener
import com.pelnerex.model.CourseTask.FetchCoursesResponse
import com.pelnerex.model.levelTask.FetchCourseLevelResponse
import com.pelnerex.model.levelTask.FetchCourseLevelResponseData
import com.pelnerex.model.wordbox.VocabResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.CommonStrings
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.netcore.android.Smartech

import io.hansel.hanselsdk.Hansel

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

import kotlin.math.abs

import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener

/**
 * Implements RoadMapView, so the RoadMapPresentor built in onViewCreated with this fragment can
 * drive the progress dialog, toast messages and content updates defined below.
 */
class RoadMapFragmentOld : BaseFragment(), RoadMapView {

    /**
     * Set by showProgress and dismissed by hideProgress. hideProgress leaves the reference in
     * place, so the field is null only until the first showProgress call.
     */
    private var loadingDialog: AppCompatDialog? = null
    /**
     * Created in onViewCreated. updateCourse dereferences it with !!, so updateCourse depends on
     * onViewCreated having already run for this instance.
     */
    var roadMapPresentor: RoadMapPresentor? = null
    var isVisilbe: Boolean = false
    /**
     * Index of the slide the auto-advance timer scrolls to next. onPageSelected keeps it one ahead
     * of the selected slide and wraps it back to 0 after the last slide.
     */
    var currentPage: Int = 0
    /**
     * A cancelled java.util.Timer cannot accept new tasks. For that reason uploadView replaces
     * this instance before scheduling, and onPause cancels whichever instance is current.
     */
    var timer = Timer()
    /**
     * The first carousel tick runs 500 ms after uploadView schedules the task.
     */
    val DELAY_MS: Long = 500 //delay in milliseconds before task is to be executed
    /**
     * Each later tick comes 3000 ms after the previous one, so slides change about every three
     * seconds while startSlider is true.
     */
    val PERIOD_MS: Long = 3000

    /**
     * Process-wide singleton. fetchLevels reads levels and writes selectedLevel here, the road map
     * adapter is handed the same levels list, and apiResponse stores vocabBuckets here, so the
     * next screens read the same objects.
     */
    var events: Events? = Events.getInstance()


    /**
     * Only inflates the layout. All view lookups and listeners are set in onViewCreated, where
     * requireView() already returns this view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_basic_roadmap, container, false)
        return rootView
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisilbe = isVisibleToUser
    }

    /**
     * Runs once for each created view, in three steps: set the tile artwork, start the level
     * request, attach the click handlers. Every findViewById goes through requireView(), which is
     * valid here because the view has just been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The saved language name selects one of five artwork sets for tiles im1 to im25. The
        // checks run in order, so the first matching branch wins, and any name that matches none
        // of them falls through to the default set.
        if (AppPref.getUserLanguageName().toString() == "Sanskrit") {
            Glide.with(this).load(R.mipmap.ic_level1_sans_new).into(requireView().findViewById<AppCompatImageView>(R.id.im1))
            Glide.with(this).load(R.mipmap.ic_2_sans).into(requireView().findViewById<ImageView>(R.id.im2))
            Glide.with(this).load(R.mipmap.ic_3_sans).into(requireView().findViewById<ImageView>(R.id.im3))
            Glide.with(this).load(R.mipmap.ic_4_sans).into(requireView().findViewById<ImageView>(R.id.im4))
            Glide.with(this).load(R.mipmap.ic_5_sans).into(requireView().findViewById<ImageView>(R.id.im5))
            Glide.with(this).load(R.mipmap.ic_6_sans).into(requireView().findViewById<ImageView>(R.id.im6))
            Glide.with(this).load(R.mipmap.ic_7_sans).into(requireView().findViewById<ImageView>(R.id.im7))
            Glide.with(this).load(R.mipmap.ic_8_sans).into(requireView().findViewById<ImageView>(R.id.im8))
            Glide.with(this).load(R.mipmap.ic_9_sans).into(requireView().findViewById<ImageView>(R.id.im9))
            Glide.with(this).load(R.mipmap.ic_10_sans).into(requireView().findViewById<ImageView>(R.id.im10))
            Glide.with(this).load(R.mipmap.ic_11_sans).into(requireView().findViewById<ImageView>(R.id.im11))
            Glide.with(this).load(R.mipmap.ic_12_sans).into(requireView().findViewById<ImageView>(R.id.im12))
            Glide.with(this).load(R.mipmap.ic_13_sans).into(requireView().findViewById<ImageView>(R.id.im13))
            Glide.with(this).load(R.mipmap.ic_14_sans).into(requireView().findViewById<ImageView>(R.id.im14))
            Glide.with(this).load(R.mipmap.ic_15_sans).into(requireView().findViewById<ImageView>(R.id.im15))
            Glide.with(this).load(R.mipmap.ic_16_sans).into(requireView().findViewById<ImageView>(R.id.im16))
            Glide.with(this).load(R.mipmap.ic_17_sans).into(requireView().findViewById<ImageView>(R.id.im17))
            Glide.with(this).load(R.mipmap.ic_18_sans).into(requireView().findViewById<ImageView>(R.id.im18))
            Glide.with(this).load(R.mipmap.ic_19_sans).into(requireView().findViewById<ImageView>(R.id.im19))
            Glide.with(this).load(R.mipmap.ic_20_sans).into(requireView().findViewById<ImageView>(R.id.im20))
            Glide.with(this).load(R.mipmap.ic_21_sans).into(requireView().findViewById<ImageView>(R.id.im21))
            Glide.with(this).load(R.mipmap.ic_22_sans).into(requireView().findViewById<ImageView>(R.id.im22))
            Glide.with(this).load(R.mipmap.ic_23_sans).into(requireView().findViewById<ImageView>(R.id.im23))
            Glide.with(this).load(R.mipmap.ic_24_sans).into(requireView().findViewById<ImageView>(R.id.im24))
            Glide.with(this).load(R.mipmap.ic_25_sans).into(requireView().findViewById<ImageView>(R.id.im25))
        } else if (AppPref.getUserLanguageName().toString() == "Kannada (Beta)" || AppPref.getUserLanguageName().toString() == "Kannada") {
            // Kannada matches only one of two exact names. The Marathi and Tamil branches, by
            // contrast, also accept any name that contains the word.
            Glide.with(this).load(R.mipmap.ic_level1_kannd).into(requireView().findViewById<AppCompatImageView>(R.id.im1))
            Glide.with(this).load(R.mipmap.ic_2_kannd).into(requireView().findViewById<ImageView>(R.id.im2))
            Glide.with(this).load(R.mipmap.ic_3_kannd).into(requireView().findViewById<ImageView>(R.id.im3))
            Glide.with(this).load(R.mipmap.ic_4_kannd).into(requireView().findViewById<ImageView>(R.id.im4))
            Glide.with(this).load(R.mipmap.ic_5_kannd).into(requireView().findViewById<ImageView>(R.id.im5))
            Glide.with(this).load(R.mipmap.ic_6_kannd).into(requireView().findViewById<ImageView>(R.id.im6))
            Glide.with(this).load(R.mipmap.ic_7_kannd).into(requireView().findViewById<ImageView>(R.id.im7))
            Glide.with(this).load(R.mipmap.ic_8_kannd).into(requireView().findViewById<ImageView>(R.id.im8))
            Glide.with(this).load(R.mipmap.ic_9_kannd).into(requireView().findViewById<ImageView>(R.id.im9))
            Glide.with(this).load(R.mipmap.ic_10_kannd).into(requireView().findViewById<ImageView>(R.id.im10))
            Glide.with(this).load(R.mipmap.ic_11_kannd).into(requireView().findViewById<ImageView>(R.id.im11))
            Glide.with(this).load(R.mipmap.ic_12_kannd).into(requireView().findViewById<ImageView>(R.id.im12))
            Glide.with(this).load(R.mipmap.ic_13_kannd).into(requireView().findViewById<ImageView>(R.id.im13))
            Glide.with(this).load(R.mipmap.ic_14_kannd).into(requireView().findViewById<ImageView>(R.id.im14))
            Glide.with(this).load(R.mipmap.ic_15_kannd).into(requireView().findViewById<ImageView>(R.id.im15))
            Glide.with(this).load(R.mipmap.ic_16_kannd).into(requireView().findViewById<ImageView>(R.id.im16))
            Glide.with(this).load(R.mipmap.ic_17_kannd).into(requireView().findViewById<ImageView>(R.id.im17))
            Glide.with(this).load(R.mipmap.ic_18_kannd).into(requireView().findViewById<ImageView>(R.id.im18))
            Glide.with(this).load(R.mipmap.ic_19_kannd).into(requireView().findViewById<ImageView>(R.id.im19))
            Glide.with(this).load(R.mipmap.ic_20_kannd).into(requireView().findViewById<ImageView>(R.id.im20))
            Glide.with(this).load(R.mipmap.ic_21_kannd).into(requireView().findViewById<ImageView>(R.id.im21))
            Glide.with(this).load(R.mipmap.ic_22_kannd).into(requireView().findViewById<ImageView>(R.id.im22))
            Glide.with(this).load(R.mipmap.ic_23_kannd1).into(requireView().findViewById<ImageView>(R.id.im23))
            Glide.with(this).load(R.mipmap.ic_24_kannd).into(requireView().findViewById<ImageView>(R.id.im24))
            Glide.with(this).load(R.mipmap.ic_25_kannd).into(requireView().findViewById<ImageView>(R.id.im25))
        } else if (AppPref.getUserLanguageName().toString() == "Marathi (Beta)" || AppPref.getUserLanguageName().toString() == "Marathi" || AppPref.getUserLanguageName().toString().contains("Marathi")) {
            // The contains check already covers both exact names, so any name with "Marathi" in
            // it, such as "Marathi (Beta)", lands here.
            Glide.with(this).load(R.mipmap.ic_level1_marathi).into(requireView().findViewById<AppCompatImageView>(R.id.im1))
            Glide.with(this).load(R.mipmap.ic_2_marathi).into(requireView().findViewById<ImageView>(R.id.im2))
            Glide.with(this).load(R.mipmap.ic_3_marathi).into(requireView().findViewById<ImageView>(R.id.im3))
            Glide.with(this).load(R.mipmap.ic_4_marathi).into(requireView().findViewById<ImageView>(R.id.im4))
            Glide.with(this).load(R.mipmap.ic_5_marathi).into(requireView().findViewById<ImageView>(R.id.im5))
            Glide.with(this).load(R.mipmap.ic_6_marathi).into(requireView().findViewById<ImageView>(R.id.im6))
            Glide.with(this).load(R.mipmap.ic_7_marathi).into(requireView().findViewById<ImageView>(R.id.im7))
            Glide.with(this).load(R.mipmap.ic_8_marathi).into(requireView().findViewById<ImageView>(R.id.im8))
            Glide.with(this).load(R.mipmap.ic_9_marathi).into(requireView().findViewById<ImageView>(R.id.im9))
            Glide.with(this).load(R.mipmap.ic_10_marathi).into(requireView().findViewById<ImageView>(R.id.im10))
            Glide.with(this).load(R.mipmap.ic_11_marathi).into(requireView().findViewById<ImageView>(R.id.im11))
            Glide.with(this).load(R.mipmap.ic_12_marathi).into(requireView().findViewById<ImageView>(R.id.im12))
            Glide.with(this).load(R.mipmap.ic_13_marathi).into(requireView().findViewById<ImageView>(R.id.im13))
            Glide.with(this).load(R.mipmap.ic_14_marathi).into(requireView().findViewById<ImageView>(R.id.im14))
            Glide.with(this).load(R.mipmap.ic_15_marathi).into(requireView().findViewById<ImageView>(R.id.im15))
            Glide.with(this).load(R.mipmap.ic_16_marathi).into(requireView().findViewById<ImageView>(R.id.im16))
            Glide.with(this).load(R.mipmap.ic_17_marathi).into(requireView().findViewById<ImageView>(R.id.im17))
            Glide.with(this).load(R.mipmap.ic_18_marathi).into(requireView().findViewById<ImageView>(R.id.im18))
            Glide.with(this).load(R.mipmap.ic_19_marathi).into(requireView().findViewById<ImageView>(R.id.im19))
            Glide.with(this).load(R.mipmap.ic_20_marathi).into(requireView().findViewById<ImageView>(R.id.im20))
            Glide.with(this).load(R.mipmap.ic_21_marathi).into(requireView().findViewById<ImageView>(R.id.im21))
            Glide.with(this).load(R.mipmap.ic_22_marathi).into(requireView().findViewById<ImageView>(R.id.im22))
            Glide.with(this).load(R.mipmap.ic_23_marathi).into(requireView().findViewById<ImageView>(R.id.im23))
            Glide.with(this).load(R.mipmap.ic_24_marathi).into(requireView().findViewById<ImageView>(R.id.im24))
            Glide.with(this).load(R.mipmap.ic_25_marathi).into(requireView().findViewById<ImageView>(R.id.im25))
        }
        else if(AppPref.getUserLanguageName().toString() == "Tamil (Beta)" || AppPref.getUserLanguageName().toString() == "Tamil" || AppPref.getUserLanguageName().toString().contains("Tamil")) {
            // As with Marathi, any name containing "Tamil" matches here, provided no earlier
            // branch has already taken it.
            Glide.with(this).load(R.mipmap.ic_level1_tamil).into(requireView().findViewById<AppCompatImageView>(R.id.im1))
            Glide.with(this).load(R.mipmap.ic_2_tamil).into(requireView().findViewById<ImageView>(R.id.im2))
            Glide.with(this).load(R.mipmap.ic_3_tamil).into(requireView().findViewById<ImageView>(R.id.im3))
            Glide.with(this).load(R.mipmap.ic_4_tamil).into(requireView().findViewById<ImageView>(R.id.im4))
            Glide.with(this).load(R.mipmap.ic_5_tamil).into(requireView().findViewById<ImageView>(R.id.im5))
            Glide.with(this).load(R.mipmap.ic_6_tamil).into(requireView().findViewById<ImageView>(R.id.im6))
            Glide.with(this).load(R.mipmap.ic_7_tamil).into(requireView().findViewById<ImageView>(R.id.im7))
            Glide.with(this).load(R.mipmap.ic_8_tamil).into(requireView().findViewById<ImageView>(R.id.im8))
            Glide.with(this).load(R.mipmap.ic_9_tamil).into(requireView().findViewById<ImageView>(R.id.im9))
            Glide.with(this).load(R.mipmap.ic_10_tamil).into(requireView().findViewById<ImageView>(R.id.im10))
            Glide.with(this).load(R.mipmap.ic_11_tamil).into(requireView().findViewById<ImageView>(R.id.im11))
            Glide.with(this).load(R.mipmap.ic_12_tamil).into(requireView().findViewById<ImageView>(R.id.im12))
            Glide.with(this).load(R.mipmap.ic_13_tamil).into(requireView().findViewById<ImageView>(R.id.im13))
            Glide.with(this).load(R.mipmap.ic_14_tamil).into(requireView().findViewById<ImageView>(R.id.im14))
            Glide.with(this).load(R.mipmap.ic_15_tamil).into(requireView().findViewById<ImageView>(R.id.im15))
            Glide.with(this).load(R.mipmap.ic_16_tamil).into(requireView().findViewById<ImageView>(R.id.im16))
            Glide.with(this).load(R.mipmap.ic_17_tamil).into(requireView().findViewById<ImageView>(R.id.im17))
            Glide.with(this).load(R.mipmap.ic_18_tamil).into(requireView().findViewById<ImageView>(R.id.im18))
            Glide.with(this).load(R.mipmap.ic_19_tamil).into(requireView().findViewById<ImageView>(R.id.im19))
            Glide.with(this).load(R.mipmap.ic_20_tamil).into(requireView().findViewById<ImageView>(R.id.im20))
            Glide.with(this).load(R.mipmap.ic_21_tamil).into(requireView().findViewById<ImageView>(R.id.im21))
            Glide.with(this).load(R.mipmap.ic_22_tamil).into(requireView().findViewById<ImageView>(R.id.im22))
            Glide.with(this).load(R.mipmap.ic_23_tamil).into(requireView().findViewById<ImageView>(R.id.im23))
            Glide.with(this).load(R.mipmap.ic_24_tamil).into(requireView().findViewById<ImageView>(R.id.im24))
            Glide.with(this).load(R.mipmap.ic_25_tamil).into(requireView().findViewById<ImageView>(R.id.im25))
        } else {
            // Default artwork, used for every language name not matched by the four branches
            // above.
            Glide.with(this).load(R.mipmap.ic_level1).into(requireView().findViewById<AppCompatImageView>(R.id.im1))
            Glide.with(this).load(R.mipmap.ic_2).into(requireView().findViewById<ImageView>(R.id.im2))
            Glide.with(this).load(R.mipmap.ic_3).into(requireView().findViewById<ImageView>(R.id.im3))
            Glide.with(this).load(R.mipmap.ic_4).into(requireView().findViewById<ImageView>(R.id.im4))
            Glide.with(this).load(R.mipmap.ic_5).into(requireView().findViewById<ImageView>(R.id.im5))
            Glide.with(this).load(R.mipmap.ic_6).into(requireView().findViewById<ImageView>(R.id.im6))
            Glide.with(this).load(R.mipmap.ic_7).into(requireView().findViewById<ImageView>(R.id.im7))
            Glide.with(this).load(R.mipmap.ic_8).into(requireView().findViewById<ImageView>(R.id.im8))
            Glide.with(this).load(R.mipmap.ic_9).into(requireView().findViewById<ImageView>(R.id.im9))
            Glide.with(this).load(R.mipmap.ic_10).into(requireView().findViewById<ImageView>(R.id.im10))
            Glide.with(this).load(R.mipmap.ic_11).into(requireView().findViewById<ImageView>(R.id.im11))
            Glide.with(this).load(R.mipmap.ic_12).into(requireView().findViewById<ImageView>(R.id.im12))
            Glide.with(this).load(R.mipmap.ic_13).into(requireView().findViewById<ImageView>(R.id.im13))
            Glide.with(this).load(R.mipmap.ic_14).into(requireView().findViewById<ImageView>(R.id.im14))
            Glide.with(this).load(R.mipmap.ic_15).into(requireView().findViewById<ImageView>(R.id.im15))
            Glide.with(this).load(R.mipmap.ic_16).into(requireView().findViewById<ImageView>(R.id.im16))
            Glide.with(this).load(R.mipmap.ic_17).into(requireView().findViewById<ImageView>(R.id.im17))
            Glide.with(this).load(R.mipmap.ic_18).into(requireView().findViewById<ImageView>(R.id.im18))
            Glide.with(this).load(R.mipmap.ic_19).into(requireView().findViewById<ImageView>(R.id.im19))
            Glide.with(this).load(R.mipmap.ic_20).into(requireView().findViewById<ImageView>(R.id.im20))
            Glide.with(this).load(R.mipmap.ic_21).into(requireView().findViewById<ImageView>(R.id.im21))
            Glide.with(this).load(R.mipmap.ic_22).into(requireView().findViewById<ImageView>(R.id.im22))
            Glide.with(this).load(R.mipmap.ic_23).into(requireView().findViewById<ImageView>(R.id.im23))
            Glide.with(this).load(R.mipmap.ic_24).into(requireView().findViewById<ImageView>(R.id.im24))
            Glide.with(this).load(R.mipmap.ic_25).into(requireView().findViewById<ImageView>(R.id.im25))
        }

        // The presenter receives both this view and the hosting activity. The request that follows
        // sends the stored user id and language, and its results come back later through the
        // RoadMapView callbacks of this class.
        roadMapPresentor =
            RoadMapPresentor(this, requireActivity())
        roadMapPresentor!!.fetchLevelCourse(
            AppPref.getUserId(),
            AppPref.getUserLanguage()
        )

        // Tapping the vocab image first logs a "Screen Visit" event with the user's email, user id
        // and a fixed screen name. It then asks changeFragment to switch to the GURUDAKSHINA
        // screen, passing an empty Bundle and a new empty Fragment.
        requireView().findViewById<AppCompatImageView>(R.id.fragment_basic_roadmap_vocab)
            .setOnClickListener(View.OnClickListener {

                val eventName = HashMap<String, Any>()
                eventName["Email"] = AppPref.getUserEmail()
                eventName["User_Id"] = AppPref.getUserId()
                eventName["Screen_Name"] = "Gurudakshina"

                Smartech.getInstance(WeakReference(requireActivity()))
                    .trackEvent("Screen Visit", eventName)
                changeFragment.changefragment(Bundle(), ChangeFragment.GURUDAKSHINA, Fragment())

            })

        // Lets the root view hold focus even in touch mode and moves focus onto it, so no child
        // view keeps focus when the screen opens.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()

        // Tiles im1 to im25 each call fetchLevels with their own fixed number, 1 to 25. The
        // number, not the view, decides which level opens, so a new tile added to the layout needs
        // its own listener with the next number.
        requireView().findViewById<AppCompatImageView>(R.id.im1).setOnClickListener(View.OnClickListener {

            fetchLevels(1, requireView().findViewById<AppCompatImageView>(R.id.im1).id)

        })
        requireView().findViewById<ImageView>(R.id.im2).setOnClickListener(View.OnClickListener {

            fetchLevels(2, requireView().findViewById<ImageView>(R.id.im2).id)

        })
        requireView().findViewById<ImageView>(R.id.im3).setOnClickListener(View.OnClickListener {

            fetchLevels(3, requireView().findViewById<ImageView>(R.id.im3).id)

        })
        requireView().findViewById<ImageView>(R.id.im4).setOnClickListener(View.OnClickListener {

            fetchLevels(4, requireView().findViewById<ImageView>(R.id.im4).id)

        })
        requireView().findViewById<ImageView>(R.id.im5).setOnClickListener(View.OnClickListener {

            fetchLevels(5, requireView().findViewById<ImageView>(R.id.im5).id)

        })
        requireView().findViewById<ImageView>(R.id.im6).setOnClickListener(View.OnClickListener {

            fetchLevels(6, requireView().findViewById<ImageView>(R.id.im6).id)

        })
        requireView().findViewById<ImageView>(R.id.im7).setOnClickListener(View.OnClickListener {

            fetchLevels(7, requireView().findViewById<ImageView>(R.id.im7).id)

        })
        requireView().findViewById<ImageView>(R.id.im8).setOnClickListener(View.OnClickListener {

            fetchLevels(8, requireView().findViewById<ImageView>(R.id.im8).id)

        })
        requireView().findViewById<ImageView>(R.id.im9).setOnClickListener(View.OnClickListener {

            fetchLevels(9, requireView().findViewById<ImageView>(R.id.im9).id)

        })
        requireView().findViewById<ImageView>(R.id.im10).setOnClickListener(View.OnClickListener {

            fetchLevels(10, requireView().findViewById<ImageView>(R.id.im10).id)

        })
        requireView().findViewById<ImageView>(R.id.im11).setOnClickListener(View.OnClickListener {

            fetchLevels(11, requireView().findViewById<ImageView>(R.id.im11).id)

        })
        requireView().findViewById<ImageView>(R.id.im12).setOnClickListener(View.OnClickListener {

            fetchLevels(12, requireView().findViewById<ImageView>(R.id.im12).id)

        })
        requireView().findViewById<ImageView>(R.id.im13).setOnClickListener(View.OnClickListener {

            fetchLevels(13, requireView().findViewById<ImageView>(R.id.im13).id)

        })
        requireView().findViewById<ImageView>(R.id.im14).setOnClickListener(View.OnClickListener {

            fetchLevels(14, requireView().findViewById<ImageView>(R.id.im14).id)

        })
        requireView().findViewById<ImageView>(R.id.im15).setOnClickListener(View.OnClickListener {

            fetchLevels(15, requireView().findViewById<ImageView>(R.id.im15).id)

        })
        requireView().findViewById<ImageView>(R.id.im16).setOnClickListener(View.OnClickListener {

            fetchLevels(16, requireView().findViewById<ImageView>(R.id.im16).id)

        })
        requireView().findViewById<ImageView>(R.id.im17).setOnClickListener(View.OnClickListener {

            fetchLevels(17, requireView().findViewById<ImageView>(R.id.im17).id)

        })
        requireView().findViewById<ImageView>(R.id.im18).setOnClickListener(View.OnClickListener {

            fetchLevels(18, requireView().findViewById<ImageView>(R.id.im18).id)

        })
        requireView().findViewById<ImageView>(R.id.im19).setOnClickListener(View.OnClickListener {

            fetchLevels(19, requireView().findViewById<ImageView>(R.id.im19).id)

        })
        requireView().findViewById<ImageView>(R.id.im20).setOnClickListener(View.OnClickListener {

            fetchLevels(20, requireView().findViewById<ImageView>(R.id.im20).id)

        })
        requireView().findViewById<ImageView>(R.id.im21).setOnClickListener(View.OnClickListener {

            fetchLevels(21, requireView().findViewById<ImageView>(R.id.im21).id)

        })
        requireView().findViewById<ImageView>(R.id.im22).setOnClickListener(View.OnClickListener {

            fetchLevels(22, requireView().findViewById<ImageView>(R.id.im22).id)

        })
        requireView().findViewById<ImageView>(R.id.im23).setOnClickListener(View.OnClickListener {

            fetchLevels(23, requireView().findViewById<ImageView>(R.id.im23).id)

        })
        requireView().findViewById<ImageView>(R.id.im24).setOnClickListener(View.OnClickListener {

            fetchLevels(24, requireView().findViewById<ImageView>(R.id.im24).id)

        })
        requireView().findViewById<ImageView>(R.id.im25).setOnClickListener(View.OnClickListener {

            fetchLevels(25, requireView().findViewById<ImageView>(R.id.im25).id)

        })


    }

    /**
     * Opens a level from its 1-based number. It logs the click, stores the number in Events, and
     * asks the host activity for the level-chapter screen. Tiles and the road map list both route
     * through here, so the size guard applies to either source.
     */
    fun fetchLevels(leveplId: Int, resourceID: Int) {

        var index = leveplId - 1

        // Example: level 3 gives index 2, so at least three levels must be loaded. With fewer
        // levels, including the empty list before any data arrives, the tap does nothing at all.
        if (index < events!!.levels.size) {

            // The "Level Clicked" event carries the language name and id, plus the name and id of
            // the level entry at the same index.
            val eventName = HashMap<String, Any>()
            eventName["language"] = AppPref.getUserLanguageName()
            eventName["Language_Id"] = AppPref.getUserLanguage()
            eventName["levelName"] = events!!.levels.get(index).name.toString()
            eventName["levelId"] = events!!.levels.get(index)._id

            Smartech.getInstance(WeakReference(activity))
                .trackEvent("Level Clicked", eventName)

            // selectedLevel keeps the 1-based number, not the index, and is set before the screen
            // change is requested. The host activity must be a DashboardActvity, or the cast on
            // the next line throws ClassCastException.
            events!!.selectedLevel = leveplId
            (activity as DashboardActvity).changefragment(Bundle(), ChangeFragment.LEVELCHAPTER, Fragment())
        }

    }


    private fun showIntroScreen() {
        activity?.let {
            FancyShowCaseView.Builder(it)
                .focusOn(requireView().findViewById<AppCompatImageView>(R.id.im1))
                .title(
                    Commonmethod.formattedHelperTextIntro(
                        requireContext(),
                        CommonStrings.intro_title_roadmap_level,
                        CommonStrings.intro_text_roadmap_level
                    )
                )
                .enableAutoTextPosition()
                .focusBorderSize(8)
                .focusBorderColor(resources.getColor(R.color.language_curry_yellow))
                .titleSize(16, TypedValue.COMPLEX_UNIT_SP)
                .dismissListener(object : DismissListener {
                    override fun onDismiss(id: String?) {
                        changeIntrotolevel()
                    }

                    override fun onSkipped(id: String?) {
                    }

                })
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .build()
                .show()
        }
    }

    private fun changeIntrotolevel() {
        activity?.let {
            FancyShowCaseView.Builder(it)
                .focusOn(requireView().findViewById<AppCompatImageView>(R.id.im1_elephant))
                .title(
                    Commonmethod.formattedHelperTextIntro(
                        requireContext(),
                        CommonStrings.intro_title_roadmap_course_indicator,
                        CommonStrings.intro_text_roadmap_course_indicator
                    )
                )
                .enableAutoTextPosition()
                .focusBorderSize(8)
                .focusBorderColor(resources.getColor(R.color.language_curry_yellow))
                .titleSize(16, TypedValue.COMPLEX_UNIT_SP)
                .closeOnTouch(true)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .build()
                .show()
        }
    }

    /**
     * Keeps the dialog that DisplayUtils returns, so hideProgress can dismiss it later.
     */
    override fun showProgress() {

        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)

    }

    override fun hideProgress() {

        // A call made before any showProgress finds the field null and does nothing.
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }

    }

    /**
     * Shows a message from the presenter as a toast on the host activity.
     */
    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    /**
     * Stops the carousel timer while the fragment is paused, so no further ticks run. uploadView
     * creates a fresh Timer the next time it runs, because this one can no longer schedule tasks.
     */
    override fun onPause() {
        timer.cancel()
        super.onPause()
    }

    private fun indexExists(list: java.util.ArrayList<FetchCourseLevelResponseData>, index: Int): Boolean = index >= 0 && index < list.size


    /**
     * Handles only array payloads; any other payload is ignored.
     */
    override fun apiResponse(data: Any) {

        if (data is Array<*>) {

            // Element 1 must be a VocabResponse, or the cast throws; element 0 is not read here.
            // The response is stored in Events before the switch to VOCAB_BUCKETS, so it is
            // already in place when that screen is requested.
            val response = data[1] as VocabResponse
            Events.getInstance()!!.vocabBuckets = response
            (activity as DashboardActvity).changefragment(Bundle(), ChangeFragment.VOCAB_BUCKETS, Fragment())
        }

    }


    /**
     * Shows the text of an HTML string in an alert dialog with a single Ok button. Html.fromHtml
     * parses the tags and entities, and toString drops all styling, so only plain text reaches the
     * dialog.
     */
    fun showDialogue(strbuilder: String) {

        var text: CharSequence? = null
        // From API 24 the overload with flags is used; older versions offer only the one-argument
        // form.
        text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(strbuilder, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(strbuilder).toString()
        }

        // If the markup reduces to nothing or to whitespace, for example a paragraph holding only
        // a space, no dialog is shown.
        if (text.toString().trim() == "")
            return

        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(text)

        // The listener is empty because the dialog closes itself when one of its buttons is
        // pressed.
        builder.setNeutralButton("Ok") { dialog, which ->

        }

        val dialog = builder.create()

        // show() comes first because the dialog's buttons are only created once it is shown;
        // before that, getButton returns null.
        dialog.show()

        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val neturalButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)

        positiveButton.setTextColor(resources.getColor(R.color.language_curry_blue))
        negativeButton.setTextColor(resources.getColor(R.color.language_curry_blue))
        neturalButton.setTextColor(resources.getColor(R.color.language_curry_blue))
    }

    /**
     * Applies a level response. It fills the carousel when there are items, offers the Sanskrit
     * sheet once, records the course id and unlock settings, and sets the banner. It then builds
     * the level list, scrolls to the first open level, and logs a home-load event half a second
     * later. Every view is reached through requireView(), so this must run while the view exists.
     */
    override fun uploadView(fetchCourseLevelResponse: FetchCourseLevelResponse) {

        // With no carousel items, the pager is hidden and no adapter or timer is set up.
        if (fetchCourseLevelResponse.getCarousel().size > 0) {

            requireView().findViewById<ViewPager2>(R.id.viewPagerImageSlider).visibility =
                View.VISIBLE
            // The adapter receives the carousel list and a click callback. The callback branches
            // on carousel_type compared as a string, from "1" to "6".
            val sliderAdapter =
                SliderAdapter(
                    fetchCourseLevelResponse.getCarousel(),
                    activity, object : CustomClickListener {
                        override fun onItemClick(position: Int) {
                            // Each click event records the slide name under "Name" and its
                            // carousel type under "Id". Each branch then adds its own
                            // "TypeOfCarousel" value.
                            val eventName = HashMap<String, Any>()

                            eventName["Name"] = fetchCourseLevelResponse.getCarousel()
                                .get(position)
                                .getName().toString()

                            eventName["Id"] = fetchCourseLevelResponse.getCarousel()
                                .get(position).carousel_type.toString()

                            if (fetchCourseLevelResponse.getCarousel()
                                    .get(position).carousel_type.toString() == "1"
                            ) {

                                // Type "1" acts only when twomin_id is non-empty. It then logs the
                                // click and opens TwominreadActivity with the id as the
                                // "two_mins_id" extra. With an empty id, the tap neither logs nor
                                // opens anything.
                                if (fetchCourseLevelResponse.getCarousel()
                                        .get(position).twomin_id != ""
                                ) {

                                    eventName["TypeOfCarousel"] = "Two min"

                                    // Tracking errors are caught and dropped, so a failed
                                    // analytics call never blocks the navigation that follows it.
                                    try {
                                        Smartech.getInstance(WeakReference(requireActivity()))
                                            .trackEvent("Carousel Clicks", eventName)
                                    } catch (e: Exception) {

                                    }

                                    val i = Intent(requireActivity(), TwominreadActivity::class.java)
                                    i.putExtra(
                                        "two_mins_id",
                                        fetchCourseLevelResponse.getCarousel()
                                            .get(position).twomin_id
                                    )
                                    requireActivity().startActivity(i)
                                }

                            } else if (fetchCourseLevelResponse.getCarousel()
                                    .get(position).carousel_type.toString() == "2"
                            ) {

                                // Types "2", "3" and "4" hand a section name to the parent:
                                // "Forums", "Webinar" and "Vocab Bucket". The parent fragment must
                                // be a HomeFragments, or the cast throws.
                                eventName["TypeOfCarousel"] = "Normal"

                                try {
                                    Smartech.getInstance(WeakReference(requireActivity()))
                                        .trackEvent("Carousel Clicks", eventName)
                                } catch (e: Exception) {

                                }


                                (parentFragment as HomeFragments).callSubParentFunction("Forums")

                            } else if (fetchCourseLevelResponse.getCarousel()
                                    .get(position).carousel_type.toString() == "3"
                            ) {

                                eventName["TypeOfCarousel"] = "Normal"

                                try {
                                    Smartech.getInstance(WeakReference(requireActivity()))
                                        .trackEvent("Carousel Clicks", eventName)
                                } catch (e: Exception) {

                                }

                                (parentFragment as HomeFragments).callSubParentFunction("Webinar")
                            } else if (fetchCourseLevelResponse.getCarousel()
                                    .get(position).carousel_type.toString() == "4"
                            ) {

                                eventName["TypeOfCarousel"] = "Normal"
                                try {
                                    Smartech.getInstance(WeakReference(requireActivity()))
                                        .trackEvent("Carousel Clicks", eventName)
                                } catch (e: Exception) {

                                }
                                (parentFragment as HomeFragments).callSubParentFunction("Vocab Bucket")
                            } else if (fetchCourseLevelResponse.getCarousel()
                                    .get(position).carousel_type.toString() == "5"
                            ) {

                                eventName["TypeOfCarousel"] = "Normal"

                                try {
                                    Smartech.getInstance(WeakReference(requireActivity()))
                                        .trackEvent("Carousel Clicks", eventName)
                                } catch (e: Exception) {

                                }

                                // Type "5" logs the click for every language, but switches to
                                // "Learnings" only when the language name is exactly "Sanskrit".
                                if (AppPref.getUserLanguageName() == "Sanskrit") {

                                    (parentFragment as HomeFragments).callSubParentFunction("Learnings")
                                }

                            } else if (fetchCourseLevelResponse.getCarousel()
                                    .get(position).carousel_type.toString() == "6"
                            ) {

                                eventName["TypeOfCarousel"] = "Normal"

                                try {
                                    Smartech.getInstance(WeakReference(requireActivity()))
                                        .trackEvent("Carousel Clicks", eventName)
                                } catch (e: Exception) {

                                }
                                // Type "6" opens a non-empty url with ACTION_VIEW. Errors from
                                // parsing the url or starting the activity, such as no installed
                                // app able to handle the link, are caught and logged instead of
                                // crashing the screen.
                                try {
                                    if (fetchCourseLevelResponse.getCarousel()
                                            .get(position).url != ""
                                    ) {
                                        requireActivity().startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(
                                                    fetchCourseLevelResponse.getCarousel()
                                                        .get(position).url
                                                        .toString()
                                                )
                                            )
                                        )

                                    }
                                } catch (e: Exception) {
                                    Log.e("@@@", "Exception")
                                }

                            } else {
                                // Any other carousel type is only logged; the tap has no other
                                // effect.
                                Log.e("@@@", "None")
                            }
                        }
                    })
            requireView().findViewById<ViewPager2>(R.id.viewPagerImageSlider).adapter =
                sliderAdapter


            // Turning off clipping lets pages draw outside the pager's padding. offscreenPageLimit
            // 4 keeps up to four pages on each side of the current one laid out, so the
            // neighbouring slides are ready to show.
            requireView().findViewById<ViewPager2>(R.id.viewPagerImageSlider).clipToPadding = false
            requireView().findViewById<ViewPager2>(R.id.viewPagerImageSlider).clipChildren = false
            requireView().findViewById<ViewPager2>(R.id.viewPagerImageSlider).offscreenPageLimit = 4
            // Child 0 of a ViewPager2 is its inner RecyclerView. Turning off its overscroll
            // removes the edge glow at the first and last slide.
            requireView().findViewById<ViewPager2>(R.id.viewPagerImageSlider).getChildAt(0)
                .overScrollMode =
                View.OVER_SCROLL_NEVER


            requireView().findViewById<ViewPager2>(R.id.viewPagerImageSlider)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // currentPage takes the slide after the selected position and wraps from
                        // the last slide to 0. With 3 slides, selecting 0, 1, 2 gives 1, 2, 0.
                        // The timer then scrolls to currentPage, so the next tick moves
                        // one slide on from where the user left it.
                        if (position == fetchCourseLevelResponse.getCarousel().size - 1) {
                            currentPage = 0
                        } else {
                            currentPage = position + 1
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                })
            try {
                // Handler() binds to the looper of the thread running uploadView. The TimerTask
                // runs on the Timer's own background thread, so the page change is posted through
                // this handler rather than done inside run().
                val handler = Handler()
                val runnable = Runnable {

                    requireView().findViewById<ViewPager2>(R.id.viewPagerImageSlider)
                        .setCurrentItem(currentPage, true)
                }



                // Cancelling and replacing first means repeated uploadView calls leave only one
                // timer ticking. It also means a timer already cancelled by onPause is never
                // reused, which would throw IllegalStateException.
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // startSlider is read on every tick, so setting it to false elsewhere
                        // pauses the movement without cancelling the timer: ticks keep firing but
                        // post nothing.
                        if (startSlider) {
                            handler.post(runnable)
                        }
                    }
                }, DELAY_MS, PERIOD_MS)


            } catch (e: Exception) {
                Log.e("@@@", "Error")
            }

            var compositePageTransformer = CompositePageTransformer()

            // MarginPageTransformer takes pixels, so adjacent pages are kept 50 px apart.
            compositePageTransformer.addTransformer(MarginPageTransformer(50))

            compositePageTransformer.addTransformer(object : ViewPager2.PageTransformer {
                override fun transformPage(page: View, position: Float) {

                    // Shrinks pages by their distance from the centre. Position 0 gives scale 1.0,
                    // ±0.5 gives 0.925 and ±1 gives 0.85; pages farther out drop lower, so ±2
                    // gives 0.70. Only the height is scaled.
                    var r = 1 - abs(position)
                    page.scaleY = 0.85f + r * 0.15f
                }

            })


            requireView().findViewById<ViewPager2>(R.id.viewPagerImageSlider).setPageTransformer(
                compositePageTransformer
            )
        } else {
            requireView().findViewById<ViewPager2>(R.id.viewPagerImageSlider).visibility = View.GONE
        }


        // Shown only to Sanskrit users while the "SNACK_SANS" flag is false. Either sheet button
        // sets that flag, so later uploadView calls skip the sheet. Because it is not cancelable,
        // the user must pick an answer to close it.
        if (AppPref.getUserLanguageName().toString() == "Sanskrit" && !AppPref.getBoolean("SNACK_SANS")) {
            val fragment = MySheetFragment()
            fragment.isCancelable = false
            fragment.show(childFragmentManager, "DemoBottomSheetFragment")
        }


        // Reads the first level entry, if there is one. The id
        // is kept in the companion object, where updateCourse also writes it.
        fetchCourseLevelResponse.data.firstOrNull()?.let { courseId = it.course_id.toString() }
        // The unlock flags, version and timestamp from settings are saved to AppPref. updateCourse
        // writes the same seven values from the course response, so whichever of the two callbacks
        // runs last decides what is stored.
        AppPref.setBucketUnLocked(fetchCourseLevelResponse.getSettings().buckets_unlocked)
        AppPref.setChaptersUnLocked(fetchCourseLevelResponse.getSettings().chapters_unlocked)
        AppPref.setLevelsUnLocked(fetchCourseLevelResponse.getSettings().levels_unlocked)
        AppPref.setChaptersBucketUnLocked(fetchCourseLevelResponse.getSettings().chapterbuckets_unlocked)
        AppPref.setCourseUnLocked(fetchCourseLevelResponse.getSettings().courses_unlocked)
        AppPref.setVersion(fetchCourseLevelResponse.getSettings().version)
        AppPref.setTimestamp(fetchCourseLevelResponse.getSettings().timestamp)

        // An empty image name hides the banner. Otherwise the image is loaded from a fixed media
        // base address plus the name, with banner_img shown if loading fails.
        if (fetchCourseLevelResponse.getCourse().getImage() == "") {
            requireView().findViewById<AppCompatImageView>(R.id.bannermainImage).visibility =
                View.GONE
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.bannermainImage).visibility =
                View.VISIBLE

            Glide.with(requireActivity())
                .load("https://media-cdn.example/" + fetchCourseLevelResponse.getCourse().getImage().toString())
                .apply(RequestOptions().error(R.drawable.banner_img))
                .into(requireView().findViewById<AppCompatImageView>(R.id.bannermainImage))

        }


        // The adapter is handed the shared Events levels list, not the response data. A tapped row
        // at position p opens level p + 1, so row 0 opens level 1, and it passes through the same
        // size guard in fetchLevels as the tiles do.
        var adapter =
            RoadMapAdapter(requireActivity(), events!!.levels, object : CustomClickListener {
                override fun onItemClick(position: Int) {

                    fetchLevels(
                        (position + 1),
                        requireView().findViewById<AppCompatImageView>(R.id.im1).id
                    )
                }
            })
        requireView().findViewById<RecyclerView>(R.id.rvRoadMap).adapter = adapter


        // Scroll to the first level not yet completed, or to the top if none is found
        var scrollPosition = 0
        var index = 0
        // Example: level_completed values "true", "true", "false", "false" stop the loop at index
        // 2, so the list scrolls to row 2. Only the exact string "false" counts as open; any other
        // value is treated as done.
        for (level in fetchCourseLevelResponse.data) {

            if (level.level_completed == "false") {

                scrollPosition = index
                break
            }
            index++
        }

        requireView().findViewById<RecyclerView>(R.id.rvRoadMap).scrollToPosition(scrollPosition)

        // Half a second later, this registers the fragment's view with Hansel under "home_load"
        // and sends a "home_load" event with the language and the current level and chapter from
        // settings. requireActivity() sits inside the try, so a fragment detached during the delay
        // only loses the event.
        Handler(Looper.getMainLooper()).postDelayed({

            Hansel.setHanselIndex(view, "home_load")

            val eventName = HashMap<String, Any>()
            eventName["current_language"] = AppPref.getUserLanguageName()
            eventName["current_level"] = fetchCourseLevelResponse.settings.current_level.toString()
            eventName["current_chapter"] =
                fetchCourseLevelResponse.settings.current_chapter.toString()

            try {
                Smartech.getInstance(WeakReference(requireActivity().applicationContext))
                    .trackEvent("home_load", eventName)
            } catch (e: Exception) {

            }
        }, 500)


    }

    /**
     * Shared by every instance of this class for the life of the process, and kept even when the
     * fragment is recreated.
     */
    companion object {
        /**
         * Read on every carousel tick; while it is false, the timer keeps running but the slides
         * stay put.
         */
        var startSlider: Boolean = true
        var RoadMapFragment: String = "RoadMapFragment"
        /**
         * Written by uploadView from the first level entry's course_id and by updateCourse from
         * the first course's _id, so it holds the id from whichever callback ran last.
         */
        var courseId: String = ""
    }

    /**
     * Applies a course response: records the first course's id, saves the same settings as
     * uploadView, then requests the level data again.
     */
    override fun updateCourse(fetchCoursesResponse: FetchCoursesResponse) {

        // The first entry is indexed directly, so an empty course list throws here, before any
        // setting is saved.
        courseId = fetchCoursesResponse.getData().get(0)._id.toString()
        AppPref.setBucketUnLocked(fetchCoursesResponse.getSettings().buckets_unlocked)
        AppPref.setChaptersUnLocked(fetchCoursesResponse.getSettings().chapters_unlocked)
        AppPref.setLevelsUnLocked(fetchCoursesResponse.getSettings().levels_unlocked)
        AppPref.setChaptersBucketUnLocked(fetchCoursesResponse.getSettings().chapterbuckets_unlocked)
        AppPref.setCourseUnLocked(fetchCoursesResponse.getSettings().courses_unlocked)
        AppPref.setVersion(fetchCoursesResponse.getSettings().version)
        AppPref.setTimestamp(fetchCoursesResponse.getSettings().timestamp)
        // This is the same request onViewCreated sends, built from the user id and language
        // currently stored in AppPref.
        roadMapPresentor!!.fetchLevelCourse(
            AppPref.getUserId(),
            AppPref.getUserLanguage()
        )

    }


    private fun isElephantShown(level: Int): Boolean {
        var flaglevelCompleted = true
        var levelAttempted = 0
        var index = 0

        for (item in Events.getInstance()!!.levels) {

            if (flaglevelCompleted) {
                if (!Events.getInstance()!!.levels.get(index).level_completed.toBoolean()) {
                    flaglevelCompleted = false
                    continue
                }

                if (indexExists(events!!.levels, ++index)) {
                    if (Events.getInstance()!!.levels.get(index).score.length != 0) {
                        levelAttempted++
                    }
                }
            }

        }
        return level == levelAttempted
    }

    /**
     * Bottom sheet with Yes and No radio buttons. Either answer stores the choice through
     * setDevnagri, sets "SNACK_SANS" so uploadView stops offering the sheet, and closes it.
     */
    class MySheetFragment : SuperBottomSheetFragment() {


        /**
         * The peek height is handed to the bottom sheet library, which uses it for the collapsed
         * height.
         */
        override fun getPeekHeight() = 500

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // The superclass runs first so the library can do its own setup. Its returned view is
            // discarded, and the sheet shows the layout inflated on the next line.
            super.onCreateView(inflater, container, savedInstanceState)
            return inflater.inflate(R.layout.bottom_sheet_learn_devnagari, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)


            // Yes stores true for setDevnagri, marks the sheet as answered, and closes it.
            requireView().findViewById<RadioButton>(R.id.rdbtnYes).setOnClickListener(View.OnClickListener {

                AppPref.setDevnagri(true)
                AppPref.setBoolean("SNACK_SANS",true)
                dismiss()
            })

            // No stores false for setDevnagri and also marks the sheet as answered, so it does not
            // return either.
            requireView().findViewById<RadioButton>(R.id.rdbtnNo).setOnClickListener(View.OnClickListener {
                AppPref.setDevnagri(false)
                AppPref.setBoolean("SNACK_SANS",true)
                dismiss()
            })

        }

    }


}

/*
 * Shows the course roadmap screen: 25 level images whose artwork depends on the user's language,
 * an auto-scrolling carousel, a list of home images, course progress and the current level.
 * onViewCreated sets the artwork and click handlers, then asks RoadMapPresentor for the level
 * data. Results come back through the RoadMapView overrides, and uploadView fills most of the
 * screen from them. uploadView also saves the unlock settings in AppPref, sets the shared courseId
 * and starts a Timer that moves the carousel; onPause cancels that Timer and onResume schedules a
 * new one. A tap on a level goes through fetchLevels, which stores the chosen level in the Events
 * singleton and asks DashboardActvity to switch screens.
 */
package com.pelnerex.fragments.basic.roadmap

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.Events
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.activities.GuruDakshinaActivity
import com.pelnerex.activities.TwominreadActivity
import com.pelnerex.adapter.HomeImageOnlyAdapter
import com.pelnerex.adapter.RoadMapAdapter
import com.pelnerex.adapter.SliderAdapter
import com.pelnerex.databinding.BottomSheetLearnDevnagariBinding
import com.pelnerex.databinding.FragmentBasicRoadmapBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.HomeFragments
import com.pelnerex.fragments.dashboard.HamBurgerMenuNewFragment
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener

/**
 * Several handlers cast the host to DashboardActvity and the parent fragment to HomeFragments with
 * no check. The fragment therefore has to be hosted in that activity and nested under that parent,
 * or those taps and callbacks throw. The RoadMapView overrides are the only way presenter results
 * reach this screen.
 */
class RoadMapFragment : BaseFragment(), RoadMapView {

    /**
     * Companion values belong to the class, not to one instance, so they persist when the fragment
     * is destroyed and recreated.
     */
    companion object {
        var startSlider = true
        var roadMapFragment = "RoadMapFragment"
        /**
         * Holds the current course id. uploadView sets it from the first level entry when the list
         * is non-empty, and updateCourse sets it from the first course; otherwise it keeps its
         * last value.
         */
        var courseId = ""
    }

    /**
     * Keeps the last dialog from showProgress so that hideProgress and onDestroyView can dismiss
     * it.
     */
    private var loadingDialog: AppCompatDialog? = null
    var roadMapPresentor: RoadMapPresentor? = null
    /**
     * The carousel index the timer moves to next. onPageSelected sets it one ahead of the visible
     * slide.
     */
    var currentPage = 0
    /**
     * A java.util.Timer cannot be scheduled again after cancel(), which is why onResume replaces
     * this field with a new instance rather than reusing it.
     */
    var timer: Timer = Timer()
    val DELAY_MS: Long = 500 //delay in milliseconds before task is to be executed
    val PERIOD_MS: Long = 3000 // time in milliseconds between successive task executions.
    private var isExtended = false
    /**
     * Both animations are lateinit and are loaded in onViewCreated, so reading them before that
     * point throws UninitializedPropertyAccessException.
     */
    private lateinit var extendFabAnimation: Animation
    private lateinit var collapseFabAnimation: Animation
    /**
     * Set from setUserVisibleHint on every call, so it holds the most recent visibility hint the
     * host passed in.
     */
    var isVisilbe = false

    /**
     * The shared Events singleton. Its levels list feeds fetchLevels, isElephantShown and
     * RoadMapAdapter, and fetchLevels writes selectedLevel into it for the next screen.
     */
    var events: Events? = Events.getInstance()

    /**
     * Assigned in onCreateView. Any access before that, or from a callback that runs late, depends
     * on it having been set.
     */
    private lateinit var binding: FragmentBasicRoadmapBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBasicRoadmapBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stores the hint that a pager-style host passes in.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisilbe = isVisibleToUser
    }

    /**
     * Order matters here. The artwork and the presenter fetch come first, then the click handlers.
     * A pending level-complete redirect is consumed before the remaining buttons are wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inizializzo le animazioni
        extendFabAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.extend_fab)
        collapseFabAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.collapse_fab)

        // The language name chooses one artwork set for all 25 images. Sanskrit needs an exact
        // match, and Kannada needs exactly "Kannada" or "Kannada (Beta)". Marathi and Tamil match
        // any name that contains the word. For example, "Tamil (Beta)" picks the Tamil set, while
        // a name such as "Kannada Beta" falls through to the default set.
        if (AppPref.getUserLanguageName().toString() == "Sanskrit") {
            Glide.with(this).load(R.mipmap.ic_level1_sans_new).into(binding.im1)
            Glide.with(this).load(R.mipmap.ic_2_sans).into(binding.im2)
            Glide.with(this).load(R.mipmap.ic_3_sans).into(binding.im3)
            Glide.with(this).load(R.mipmap.ic_4_sans).into(binding.im4)
            Glide.with(this).load(R.mipmap.ic_5_sans).into(binding.im5)
            Glide.with(this).load(R.mipmap.ic_6_sans).into(binding.im6)
            Glide.with(this).load(R.mipmap.ic_7_sans).into(binding.im7)
            Glide.with(this).load(R.mipmap.ic_8_sans).into(binding.im8)
            Glide.with(this).load(R.mipmap.ic_9_sans).into(binding.im9)
            Glide.with(this).load(R.mipmap.ic_10_sans).into(binding.im10)
            Glide.with(this).load(R.mipmap.ic_11_sans).into(binding.im11)
            Glide.with(this).load(R.mipmap.ic_12_sans).into(binding.im12)
            Glide.with(this).load(R.mipmap.ic_13_sans).into(binding.im13)
            Glide.with(this).load(R.mipmap.ic_14_sans).into(binding.im14)
            Glide.with(this).load(R.mipmap.ic_15_sans).into(binding.im15)
            Glide.with(this).load(R.mipmap.ic_16_sans).into(binding.im16)
            Glide.with(this).load(R.mipmap.ic_17_sans).into(binding.im17)
            Glide.with(this).load(R.mipmap.ic_18_sans).into(binding.im18)
            Glide.with(this).load(R.mipmap.ic_19_sans).into(binding.im19)
            Glide.with(this).load(R.mipmap.ic_20_sans).into(binding.im20)
            Glide.with(this).load(R.mipmap.ic_21_sans).into(binding.im21)
            Glide.with(this).load(R.mipmap.ic_22_sans).into(binding.im22)
            Glide.with(this).load(R.mipmap.ic_23_sans).into(binding.im23)
            Glide.with(this).load(R.mipmap.ic_24_sans).into(binding.im24)
            Glide.with(this).load(R.mipmap.ic_25_sans).into(binding.im25)

        }else if (AppPref.getUserLanguageName().toString() == "Kannada (Beta)" || AppPref.getUserLanguageName().toString() == "Kannada") {
            Glide.with(this).load(R.mipmap.ic_level1_kannd).into(binding.im1)
            Glide.with(this).load(R.mipmap.ic_2_kannd).into(binding.im2)
            Glide.with(this).load(R.mipmap.ic_3_kannd).into(binding.im3)
            Glide.with(this).load(R.mipmap.ic_4_kannd).into(binding.im4)
            Glide.with(this).load(R.mipmap.ic_5_kannd).into(binding.im5)
            Glide.with(this).load(R.mipmap.ic_6_kannd).into(binding.im6)
            Glide.with(this).load(R.mipmap.ic_7_kannd).into(binding.im7)
            Glide.with(this).load(R.mipmap.ic_8_kannd).into(binding.im8)
            Glide.with(this).load(R.mipmap.ic_9_kannd).into(binding.im9)
            Glide.with(this).load(R.mipmap.ic_10_kannd).into(binding.im10)
            Glide.with(this).load(R.mipmap.ic_11_kannd).into(binding.im11)
            Glide.with(this).load(R.mipmap.ic_12_kannd).into(binding.im12)
            Glide.with(this).load(R.mipmap.ic_13_kannd).into(binding.im13)
            Glide.with(this).load(R.mipmap.ic_14_kannd).into(binding.im14)
            Glide.with(this).load(R.mipmap.ic_15_kannd).into(binding.im15)
            Glide.with(this).load(R.mipmap.ic_16_kannd).into(binding.im16)
            Glide.with(this).load(R.mipmap.ic_17_kannd).into(binding.im17)
            Glide.with(this).load(R.mipmap.ic_18_kannd).into(binding.im18)
            Glide.with(this).load(R.mipmap.ic_19_kannd).into(binding.im19)
            Glide.with(this).load(R.mipmap.ic_20_kannd).into(binding.im20)
            Glide.with(this).load(R.mipmap.ic_21_kannd).into(binding.im21)
            Glide.with(this).load(R.mipmap.ic_22_kannd).into(binding.im22)
            Glide.with(this).load(R.mipmap.ic_23_kannd1).into(binding.im23)
            Glide.with(this).load(R.mipmap.ic_24_kannd).into(binding.im24)
            Glide.with(this).load(R.mipmap.ic_25_kannd).into(binding.im25)

        }else if (AppPref.getUserLanguageName().toString() == "Marathi (Beta)" || AppPref.getUserLanguageName().toString() == "Marathi" || AppPref.getUserLanguageName().toString().contains("Marathi")) {
            Glide.with(this).load(R.mipmap.ic_level1_marathi).into(binding.im1)
            Glide.with(this).load(R.mipmap.ic_2_marathi).into(binding.im2)
            Glide.with(this).load(R.mipmap.ic_3_marathi).into(binding.im3)
            Glide.with(this).load(R.mipmap.ic_4_marathi).into(binding.im4)
            Glide.with(this).load(R.mipmap.ic_5_marathi).into(binding.im5)
            Glide.with(this).load(R.mipmap.ic_6_marathi).into(binding.im6)
            Glide.with(this).load(R.mipmap.ic_7_marathi).into(binding.im7)
            Glide.with(this).load(R.mipmap.ic_8_marathi).into(binding.im8)
            Glide.with(this).load(R.mipmap.ic_9_marathi).into(binding.im9)
            Glide.with(this).load(R.mipmap.ic_10_marathi).into(binding.im10)
            Glide.with(this).load(R.mipmap.ic_11_marathi).into(binding.im11)
            Glide.with(this).load(R.mipmap.ic_12_marathi).into(binding.im12)
            Glide.with(this).load(R.mipmap.ic_13_marathi).into(binding.im13)
            Glide.with(this).load(R.mipmap.ic_14_marathi).into(binding.im14)
            Glide.with(this).load(R.mipmap.ic_15_marathi).into(binding.im15)
            Glide.with(this).load(R.mipmap.ic_16_marathi).into(binding.im16)
            Glide.with(this).load(R.mipmap.ic_17_marathi).into(binding.im17)
            Glide.with(this).load(R.mipmap.ic_18_marathi).into(binding.im18)
            Glide.with(this).load(R.mipmap.ic_19_marathi).into(binding.im19)
            Glide.with(this).load(R.mipmap.ic_20_marathi).into(binding.im20)
            Glide.with(this).load(R.mipmap.ic_21_marathi).into(binding.im21)
            Glide.with(this).load(R.mipmap.ic_22_marathi).into(binding.im22)
            Glide.with(this).load(R.mipmap.ic_23_marathi).into(binding.im23)
            Glide.with(this).load(R.mipmap.ic_24_marathi).into(binding.im24)
            Glide.with(this).load(R.mipmap.ic_25_marathi).into(binding.im25)

        }else if (AppPref.getUserLanguageName().toString() == "Tamil (Beta)" || AppPref.getUserLanguageName().toString() == "Tamil" || AppPref.getUserLanguageName().toString().contains("Tamil")) {
            Glide.with(this).load(R.mipmap.ic_level1_tamil).into(binding.im1)
            Glide.with(this).load(R.mipmap.ic_2_tamil).into(binding.im2)
            Glide.with(this).load(R.mipmap.ic_3_tamil).into(binding.im3)
            Glide.with(this).load(R.mipmap.ic_4_tamil).into(binding.im4)
            Glide.with(this).load(R.mipmap.ic_5_tamil).into(binding.im5)
            Glide.with(this).load(R.mipmap.ic_6_tamil).into(binding.im6)
            Glide.with(this).load(R.mipmap.ic_7_tamil).into(binding.im7)
            Glide.with(this).load(R.mipmap.ic_8_tamil).into(binding.im8)
            Glide.with(this).load(R.mipmap.ic_9_tamil).into(binding.im9)
            Glide.with(this).load(R.mipmap.ic_10_tamil).into(binding.im10)
            Glide.with(this).load(R.mipmap.ic_11_tamil).into(binding.im11)
            Glide.with(this).load(R.mipmap.ic_12_tamil).into(binding.im12)
            Glide.with(this).load(R.mipmap.ic_13_tamil).into(binding.im13)
            Glide.with(this).load(R.mipmap.ic_14_tamil).into(binding.im14)
            Glide.with(this).load(R.mipmap.ic_15_tamil).into(binding.im15)
            Glide.with(this).load(R.mipmap.ic_16_tamil).into(binding.im16)
            Glide.with(this).load(R.mipmap.ic_17_tamil).into(binding.im17)
            Glide.with(this).load(R.mipmap.ic_18_tamil).into(binding.im18)
            Glide.with(this).load(R.mipmap.ic_19_tamil).into(binding.im19)
            Glide.with(this).load(R.mipmap.ic_20_tamil).into(binding.im20)
            Glide.with(this).load(R.mipmap.ic_21_tamil).into(binding.im21)
            Glide.with(this).load(R.mipmap.ic_22_tamil).into(binding.im22)
            Glide.with(this).load(R.mipmap.ic_23_tamil).into(binding.im23)
            Glide.with(this).load(R.mipmap.ic_24_tamil).into(binding.im24)
            Glide.with(this).load(R.mipmap.ic_25_tamil).into(binding.im25)
        }else {
            Glide.with(this).load(R.mipmap.ic_level1).into(binding.im1)
            Glide.with(this).load(R.mipmap.ic_2).into(binding.im2)
            Glide.with(this).load(R.mipmap.ic_3).into(binding.im3)
            Glide.with(this).load(R.mipmap.ic_4).into(binding.im4)
            Glide.with(this).load(R.mipmap.ic_5).into(binding.im5)
            Glide.with(this).load(R.mipmap.ic_6).into(binding.im6)
            Glide.with(this).load(R.mipmap.ic_7).into(binding.im7)
            Glide.with(this).load(R.mipmap.ic_8).into(binding.im8)
            Glide.with(this).load(R.mipmap.ic_9).into(binding.im9)
            Glide.with(this).load(R.mipmap.ic_10).into(binding.im10)
            Glide.with(this).load(R.mipmap.ic_11).into(binding.im11)
            Glide.with(this).load(R.mipmap.ic_12).into(binding.im12)
            Glide.with(this).load(R.mipmap.ic_13).into(binding.im13)
            Glide.with(this).load(R.mipmap.ic_14).into(binding.im14)
            Glide.with(this).load(R.mipmap.ic_15).into(binding.im15)
            Glide.with(this).load(R.mipmap.ic_16).into(binding.im16)
            Glide.with(this).load(R.mipmap.ic_17).into(binding.im17)
            Glide.with(this).load(R.mipmap.ic_18).into(binding.im18)
            Glide.with(this).load(R.mipmap.ic_19).into(binding.im19)
            Glide.with(this).load(R.mipmap.ic_20).into(binding.im20)
            Glide.with(this).load(R.mipmap.ic_21).into(binding.im21)
            Glide.with(this).load(R.mipmap.ic_22).into(binding.im22)
            Glide.with(this).load(R.mipmap.ic_23).into(binding.im23)
            Glide.with(this).load(R.mipmap.ic_24).into(binding.im24)
            Glide.with(this).load(R.mipmap.ic_25).into(binding.im25)
        }


        // The presenter gets this fragment as its view. fetchLevelCourse is passed the stored user
        // id and language, and the level data it loads comes back through uploadView.
        roadMapPresentor = RoadMapPresentor(this, requireActivity())

        roadMapPresentor!!.fetchLevelCourse(
            AppPref.getUserId(),
            AppPref.getUserLanguage()
        )

        // The vocab button sends the same map ("Gurudakshina" as screen name, plus email and user
        // id) as a Smartech "Screen Visit" event and as a Firebase "Screen_Visit" event. It then
        // asks changeFragment to switch to GURUDAKSHINA with an empty bundle.
        binding.fragmentBasicRoadmapVocab.setOnClickListener { view ->

            val hashMap1 = hashMapOf<String, Any>()
            hashMap1["Email"] = AppPref.getUserEmail()
            hashMap1["User_Id"] = AppPref.getUserId()
            hashMap1["Screen_Name"] = "Gurudakshina"
            Smartech.getInstance(WeakReference(requireActivity())).trackEvent(
                "Screen Visit", hashMap1
            )
            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
            firebaseAnalytics.logEvent("Screen_Visit", PelneRexAppilcation.hashMapToBundle(hashMap1))

            changeFragment.changefragment(Bundle(), ChangeFragment.GURUDAKSHINA, Fragment())
        }

        // The root view must be focusable in touch mode before requestFocus can give it focus,
        // which is what lets it receive key events.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()

        // Each image passes its 1-based level number. In fetchLevels, number n reads
        // events.levels[n - 1], so im1 is level index 0 and im25 is index 24.
        binding.im1.setOnClickListener { fetchLevels(1, binding.im1.getId()) }
        binding.im2.setOnClickListener { fetchLevels(2, binding.im2.getId()) }
        binding.im3.setOnClickListener { fetchLevels(3, binding.im3.getId()) }
        binding.im4.setOnClickListener { fetchLevels(4, binding.im4.getId()) }
        binding.im5.setOnClickListener { fetchLevels(5, binding.im5.getId()) }
        binding.im6.setOnClickListener { fetchLevels(6, binding.im6.getId()) }
        binding.im7.setOnClickListener { fetchLevels(7, binding.im7.getId()) }
        binding.im8.setOnClickListener { fetchLevels(8, binding.im8.getId()) }
        binding.im9.setOnClickListener { fetchLevels(9, binding.im9.getId()) }
        binding.im10.setOnClickListener { fetchLevels(10, binding.im10.getId()) }
        binding.im11.setOnClickListener { fetchLevels(11, binding.im11.getId()) }
        binding.im12.setOnClickListener { fetchLevels(12, binding.im12.getId()) }
        binding.im13.setOnClickListener { fetchLevels(13, binding.im13.getId()) }
        binding.im14.setOnClickListener { fetchLevels(14, binding.im14.getId()) }
        binding.im15.setOnClickListener { fetchLevels(15, binding.im15.getId()) }
        binding.im16.setOnClickListener { fetchLevels(16, binding.im16.getId()) }
        binding.im17.setOnClickListener { fetchLevels(17, binding.im17.getId()) }
        binding.im18.setOnClickListener { fetchLevels(18, binding.im18.getId()) }
        binding.im19.setOnClickListener { fetchLevels(19, binding.im19.getId()) }
        binding.im20.setOnClickListener { fetchLevels(20, binding.im20.getId()) }
        binding.im21.setOnClickListener { fetchLevels(21, binding.im21.getId()) }
        binding.im22.setOnClickListener { fetchLevels(22, binding.im22.getId()) }
        binding.im23.setOnClickListener { fetchLevels(23, binding.im23.getId()) }
        binding.im24.setOnClickListener { fetchLevels(24, binding.im24.getId()) }
        binding.im25.setOnClickListener { fetchLevels(25, binding.im25.getId()) }


        // The flag is cleared before the switch, so it is used once. A later view creation will
        // not jump to the LEVEL screen again.
        if (PelneRexAppilcation.isLevelComplete) {
            PelneRexAppilcation.isLevelComplete = false;
            (activity as DashboardActvity?)!!.changefragment(
                Bundle(),
                ChangeFragment.LEVEL,
                Fragment()
            )
        }

         // Opens the LEVEL screen with an empty bundle. uploadView shows this button only when the
         // level list is non-empty.
         binding.btnCourse.setOnClickListener {
            (activity as DashboardActvity?)!!.changefragment(
                Bundle(),
                ChangeFragment.LEVEL,
                Fragment()
            )
        }

        // Asks the parent HomeFragments to handle "Webinar". This cast throws ClassCastException
        // if the parent is any other fragment.
        binding.ivOnetoOne.setOnClickListener {
            (parentFragment as HomeFragments).callSubParentFunction("Webinar")
        }

        // Starts GuruDakshinaActivity with the extra "where" set to "dashboard", which lets that
        // activity tell where it was opened from.
        binding.ivGuru.setOnClickListener { view ->

            val intent = Intent(requireActivity(), GuruDakshinaActivity::class.java)
            intent.putExtra("where", "dashboard")
            startActivity(intent)
        }
    }

    /**
     * Works only for levels that Events has loaded. For example, a tap on level 5 while four
     * levels are loaded gives index 4, which is not less than 4, so nothing happens. Otherwise it
     * logs "Level Clicked" with that level's name and id to Smartech and Firebase. It then stores
     * the 1-based number as selectedLevel and switches to LEVELCHAPTER.
     */
    fun fetchLevels(leveplId: Int, resourceID: Int) {

        if ((leveplId - 1) < events!!.levels.size) {

            val hashMap1 = hashMapOf<String, Any>()
            hashMap1["language"] = AppPref.getUserLanguageName()
            hashMap1["Language_Id"] = AppPref.getUserLanguage()
            hashMap1["levelName"] = events!!.levels[leveplId - 1].name
            hashMap1["levelId"] = events!!.levels[leveplId - 1]._id
            Smartech.getInstance(WeakReference(activity)).trackEvent("Level Clicked", hashMap1)
            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
            firebaseAnalytics.logEvent("Level_Clicked", PelneRexAppilcation.hashMapToBundle(hashMap1))

            // selectedLevel is 1-based, matching the image numbers, not the list index.
            events!!.selectedLevel = leveplId;

            (activity as DashboardActvity?)!!.changefragment(
                Bundle(),
                ChangeFragment.LEVELCHAPTER,
                Fragment()
            )
        }

    }
    /**
     * The first step of a two-step showcase, which highlights im1 with the roadmap intro text.
     * Dismissing it chains to changeIntrotolevel, while skipping ends the tour at this step.
     * Nothing is shown when the fragment has no activity.
     */
    private fun showIntroScreen() {
        val activity = activity
        if (activity != null) {
            FancyShowCaseView.Builder(activity).focusOn(binding.im1)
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
                .titleSize(16, 2)
                .dismissListener(object : DismissListener {
                    override fun onDismiss(p0: String?) {
                        changeIntrotolevel()
                    }

                    override fun onSkipped(p0: String?) {
                    }

                }).focusShape(FocusShape.ROUNDED_RECTANGLE).build().show()
        }

    }

    /**
     * The second and last showcase step. It highlights im1Elephant and closes on any touch, and no
     * further step follows it.
     */
    private fun changeIntrotolevel() {
        val activity = activity
        if (activity != null) {
            FancyShowCaseView.Builder(activity).focusOn(binding.im1Elephant)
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
                .titleSize(16, 2)
                .closeOnTouch(true)
                .focusShape(FocusShape.ROUNDED_RECTANGLE).build().show()
        }

    }


    /**
     * Called by the presenter before a request. It keeps the returned dialog in loadingDialog.
     */
    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    /**
     * Safe-call dismiss does nothing when no dialog was ever shown.
     */
    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    /**
     * The presenter is unsubscribed first, so no result arrives for a view that is gone, and then
     * any open loading dialog is closed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        roadMapPresentor?.unSubscribe()
        hideProgress()
    }

    /**
     * requireActivity throws if this callback arrives while the fragment is detached.
     */
    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }


    /**
     * True only for 0 to size - 1. For an empty list every index is false, and so is any negative
     * index.
     */
    private fun indexExists(list: ArrayList<FetchCourseLevelResponseData>, index: Int): Boolean {
        return index in list.indices
    }

    /**
     * Only an Array payload is acted on. Element 1 must be a VocabResponse: it is stored as
     * vocabBuckets and then the VOCAB_BUCKETS screen opens. A shorter array or another type in
     * that slot throws, and any other payload is ignored.
     */
    override fun apiResponse(data: Any) {
        if (data is Array<*>) {
            Events.getInstance()!!.vocabBuckets = (data[1] as VocabResponse);
            (activity as DashboardActvity?)!!.changefragment(
                Bundle(),
                ChangeFragment.VOCAB_BUCKETS,
                Fragment()
            );
        }
    }

    /**
     * The HTML is turned into plain text, so tags are dropped and entities are decoded. The dialog
     * shows only when something other than whitespace remains; "<b> </b>", for example, shows
     * nothing.
     */
    fun showDialogue(strbuilder: String) {
        var source = ""

        source = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(strbuilder, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(strbuilder).toString()
        }
        if (source.trim() != "") {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setMessage(source)
            builder.setNeutralButton("Ok") { dialog, which -> }
            // Create the AlertDialog
            val alertDialog = builder.create()
            // AlertDialog creates its buttons in show(), so getButton must come after this call.
            alertDialog.show()


            // Only a neutral button was set, so the positive and negative lookups return null. The
            // safe calls skip those two.
            val btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            val btnNeutral = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)

            btnPositive?.setTextColor(resources.getColor(R.color.language_curry_blue));
            btnNegative?.setTextColor(resources.getColor(R.color.language_curry_blue));
            btnNeutral?.setTextColor(resources.getColor(R.color.language_curry_blue));
        }
    }


    /**
     * Fills the screen from one level response. It sets button visibility and the score total,
     * builds the carousel and image list, and shows progress. It saves the unlock settings,
     * scrolls to the first unfinished level, logs a delayed event and finally follows any pending
     * deep link.
     */
    override fun uploadView(fetchCourseLevelResponse: FetchCourseLevelResponse) {

        // The LEVEL button appears only when at least one level came back.
        if (fetchCourseLevelResponse.data.size > 0) {
            binding.btnCourse.setVisibility(View.VISIBLE)
        } else {
            binding.btnCourse.setVisibility(View.GONE)
        }

        // Sums every level's score, e.g. "3" and "5" give 8. A score that is not an integer counts
        // as 0.
        var currentScore = 0
        for (data in fetchCourseLevelResponse.data) {
            currentScore += data.score.toIntOrNull() ?: 0
        }
        // The total goes into a static text view on HamBurgerMenuNewFragment, so that view must
        // already exist when this runs.
        HamBurgerMenuNewFragment.mtxtLevelQuestionCount.setText(currentScore.toString())
        //---slider---
        if (fetchCourseLevelResponse.carousel.size > 0) {
            binding.viewPagerImageSlider.setVisibility(View.VISIBLE)

            // Slide taps go to RoadMapUploadSliderAdapterClickListener, which holds the full
            // response and this fragment.
            val adapter = SliderAdapter(
                fetchCourseLevelResponse.carousel,
                activity,
                RoadMapUploadSliderAdapterClickListener(fetchCourseLevelResponse, this)
            )

            binding.viewPagerImageSlider.setAdapter(adapter)
            // The tab indicator is bound after the adapter is set, so it gets one tab per slide.
            binding.tabLayoutRoadmap.setViewPager2(binding.viewPagerImageSlider)
            binding.viewPagerImageSlider.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {

                    // currentPage is set to the slide after the selected position, wrapping after
                    // the last slide. With 3 slides, selecting 0, 1, 2 gives 1, 2, 0, and the
                    // timer then moves the pager to that value.
                    if (position == (fetchCourseLevelResponse.carousel.size - 1)) {
                        currentPage = 0
                    } else {
                        currentPage = position + 1
                    }
                }

                override fun onPageScrolled(position: Int,
                                            positionOffset: Float,
                                            positionOffsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

            try {
                // Handler() binds to the looper of the thread that calls uploadView. The page
                // change therefore runs on that thread and not on the Timer's own background
                // thread.
                val handler = Handler()
                val update = Runnable {

                    // The pager is changed only through this posted runnable, never directly from
                    // the timer thread.
                    if (binding.viewPagerImageSlider != null) {
                        binding.viewPagerImageSlider.setCurrentItem(currentPage, true)
                    }
                }

                requireActivity().runOnUiThread(Runnable {
                    // The first tick comes after DELAY_MS (500 ms) and then every PERIOD_MS (3000
                    // ms). A java.util.Timer that onPause has cancelled throws
                    // IllegalStateException on schedule; the catch below logs it and onResume
                    // schedules the slider again.
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            handler.post(update)
                        }
                    }, DELAY_MS, PERIOD_MS)
                })

            } catch (e: Exception) {
                Log.e("@@@", "Error")
            }

            val transformer = CompositePageTransformer()
            // Adds 50 pixels of spacing between neighbouring pages.
            transformer.addTransformer(MarginPageTransformer(50))
            // shrink the pages beside the current one
            transformer.addTransformer { page, position ->
                val scale = 1 - abs(position)
                // For example, the centred page (position 0) keeps full height at 1.0. A page half
                // off-screen (±0.5) is at 0.925, and a neighbour one page away (±1) is at 0.85.
                page.scaleY = 0.85f + scale * 0.15f
            }
            binding.viewPagerImageSlider.setPageTransformer(transformer)

        } else {
            binding.viewPagerImageSlider.setVisibility(View.GONE)
        }


        // Home images are shown in a vertical list, and their taps go to
        // RoadMapUploadOnlyAdapterClickListener. With no images the list is hidden.
        if (fetchCourseLevelResponse.homeImages.size > 0) {
            binding.rvOnlyImages.setVisibility(View.VISIBLE)
            val gridLayoutManager = LinearLayoutManager(activity)
            gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.rvOnlyImages.setLayoutManager(gridLayoutManager)
            val homeScreenAdapter = HomeImageOnlyAdapter(
                requireActivity(),
                fetchCourseLevelResponse.homeImages,
                RoadMapUploadOnlyAdapterClickListener(fetchCourseLevelResponse, this)
            )
            binding.rvOnlyImages.setAdapter(homeScreenAdapter)
        } else {
            binding.rvOnlyImages.setVisibility(View.GONE)
        }

        //----------slider---------


        if ((AppPref.getUserLanguageName()
                .toString() == "Sanskrit") && !AppPref.getBoolean("SNACK_SANS")
        ) {
            // For Sanskrit, the Devanagari sheet is shown after every load until SNACK_SANS is
            // set. Either answer in MySheetFragment sets it. The sheet is not cancelable, so the
            // user has to pick Yes or No to close it.
            val bottomSheetDialogFragment = MySheetFragment()
            bottomSheetDialogFragment.isCancelable = false
            bottomSheetDialogFragment.show(
                childFragmentManager,
                "DemoBottomSheetFragment"
            )
        }

        // For example, a completedPercentage of 40 gives "Course 40% completed" and sets the bar
        // to 40.
        binding.txtCourseComplete.setText("Course " + fetchCourseLevelResponse.completedPercentage + "% completed")
        binding.progressBarLanguge.setProgress(fetchCourseLevelResponse.completedPercentage)
        // Below API 24 the current level title is parsed with the legacy fromHtml overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // toString() drops the bold span that fromHtml produced, so only plain text remains.
            // For example, "<b>Sanskrit Level 2</b>" shows as "Sanskrit Level 2", unbolded.
            binding.txtCurrentLevel.setText(
                Html.fromHtml(
                    "<b>" + AppPref.getUserLanguageName()
                        .toString() + " " + fetchCourseLevelResponse.settings.current_level + "</b>",
                    Html.FROM_HTML_MODE_LEGACY
                ).toString()
            )
        } else {
            @Suppress("DEPRECATION")
            binding.txtCurrentLevel.setText(
                Html.fromHtml(
                    "<b>" + AppPref.getUserLanguageName()
                        .toString() + " " + fetchCourseLevelResponse.settings.current_level + "</b>"
                ).toString()
            )
        }
        //Current level

        fetchCourseLevelResponse.data.firstOrNull()?.let { courseId = it.course_id }

        // Caches the unlock and subscription settings in AppPref. updateCourse saves the first
        // seven of these; the subscription, access and module id values are saved only here.
        AppPref.setBucketUnLocked(fetchCourseLevelResponse.settings.buckets_unlocked)
        AppPref.setChaptersUnLocked(fetchCourseLevelResponse.settings.chapters_unlocked)
        AppPref.setLevelsUnLocked(fetchCourseLevelResponse.settings.levels_unlocked)
        AppPref.setChaptersBucketUnLocked(fetchCourseLevelResponse.settings.chapterbuckets_unlocked)
        AppPref.setCourseUnLocked(fetchCourseLevelResponse.settings.courses_unlocked)
        AppPref.setVersion(fetchCourseLevelResponse.settings.version)
        AppPref.setTimestamp(fetchCourseLevelResponse.settings.timestamp)
        AppPref.setPrefIsLevelSubscription(fetchCourseLevelResponse.settings.is_part_subscription)
        AppPref.setPrefIsLevelCanAccess(fetchCourseLevelResponse.settings.can_access)
        AppPref.setPrefSettingId(fetchCourseLevelResponse.settings.module_id)

        //banner
        if (fetchCourseLevelResponse.course.image == "") {
            // With an empty image name the banner is hidden and no request is made.
            binding.bannermainImage.visibility = View.GONE

        } else {
            binding.bannermainImage.visibility = View.VISIBLE

            // The image name is appended to a fixed media host. If the load fails, Glide shows
            // banner_img instead.
            Glide.with(requireActivity())
                .load("https://media-cdn.example/" + fetchCourseLevelResponse.course.image)
                .apply(RequestOptions().error(R.drawable.banner_img))
                .into(binding.bannermainImage)

        }

        // The adapter shares events.levels. A click at adapter position p opens level p + 1
        // through fetchLevels, so position 0 is level 1.
        binding.rvRoadMap.setAdapter(
            RoadMapAdapter(requireActivity(), events!!.levels,
                object : CustomClickListener {
                    override fun onItemClick(position: Int) {
                        fetchLevels((position + 1), binding.im1.getId())
                    }
                })
        )

        // Counts completed levels from the start up to the first level_completed equal to "false".
        // Any other value, "" included, counts as completed. For example, "true", "true", "false",
        // "true" gives 2. With three levels all "true" the count is 3, which equals the size and
        // resets to 0. An empty list also gives 0.
        var positionOfElement = 0

        for (levels in fetchCourseLevelResponse.data) {
            if (levels.level_completed == "false") {
                break
            }
            positionOfElement++
        }
        // every level completed: scroll back to the first one
        if (positionOfElement == fetchCourseLevelResponse.data.size) {
            positionOfElement = 0
        }
        binding.rvRoadMap.scrollToPosition(positionOfElement);

        // Runs 500 ms later on the main looper. By then the fragment may be detached, in which
        // case requireActivity throws IllegalStateException; the empty catch swallows that so the
        // delayed task cannot crash the app.
        Handler(Looper.getMainLooper()).postDelayed({
            Hansel.setHanselIndex(view, "home_load")
            val hashMap1 = hashMapOf<String, Any>()
            hashMap1["current_language"] = AppPref.getUserLanguageName()
            hashMap1["current_level"] = fetchCourseLevelResponse.settings.current_level
            hashMap1["current_chapter"] = fetchCourseLevelResponse.settings.current_chapter
            try {
                Smartech.getInstance(WeakReference(requireActivity().applicationContext))
                    .trackEvent("home_load", hashMap1)
                val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
                firebaseAnalytics.logEvent("home_load", PelneRexAppilcation.hashMapToBundle(hashMap1))
            } catch (e: Exception) {
            }

        }, 500)


        // Runs only when the first level is marked "true". The review date is stored once in
        // yyyy-MM-dd as the first day this was seen, and is never overwritten later. That stored
        // date is then compared with the same day one month ahead. If it was stored today, days
        // comes out at the length of one calendar month, 28 to 31.
        if (fetchCourseLevelResponse.data.getOrNull(0)?.level_completed == "true") {
            val c = Calendar.getInstance()
            @SuppressLint("SimpleDateFormat") val df = SimpleDateFormat("yyyy-MM-dd")
            if (AppPref.getReviewPopupDate() == "") {
                AppPref.setReviewPopupDate(df.format(c.getTime()))
            }


            val todayWithZeroTime = df.parse(AppPref.getReviewPopupDate())

            c.add(Calendar.MONTH, 1)
            val fromDate = df.format(c.getTime())
            val date2 = df.parse(df.format(c.getTime()))


            val difference = date2.time - todayWithZeroTime.time
            val seconds = difference / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24
        }

        // A "livesession" redirect type takes priority. Otherwise a non-empty two-minute-read id
        // opens TwominreadActivity with that id as "two_mins_id".
        if (PelneRexAppilcation.deepLinkredirectionType == "livesession") {
            (parentFragment as HomeFragments).callSubParentFunction("Webinar")
        } else if (PelneRexAppilcation.deepLinktwominreadId != "") {
            val intent = Intent(requireActivity(), TwominreadActivity::class.java)
            intent.putExtra("two_mins_id", PelneRexAppilcation.deepLinktwominreadId)
            requireActivity().startActivity(intent)
        }


    }

    /**
     * A nested class that does not hold a reference to RoadMapFragment. It asks whether the user
     * wants Devanagari. Both buttons store the choice and set SNACK_SANS, so uploadView does not
     * show the sheet again.
     */
    class MySheetFragment : SuperBottomSheetFragment() {

        private lateinit var bottomSheetLearnDevnagariBinding: BottomSheetLearnDevnagariBinding

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // The superclass is still called so the library can do its own view setup, but the
            // view it returns is discarded and this binding's root is used instead.
            super.onCreateView(inflater, container, savedInstanceState)
            bottomSheetLearnDevnagariBinding =
                BottomSheetLearnDevnagariBinding.inflate(inflater, container, false)
            return bottomSheetLearnDevnagariBinding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            bottomSheetLearnDevnagariBinding.rdbtnYes.setOnClickListener {
                AppPref.setDevnagri(true)
                AppPref.setBoolean("SNACK_SANS", true)
                dismiss()
            }
            bottomSheetLearnDevnagariBinding.rdbtnNo.setOnClickListener {
                AppPref.setDevnagri(false)
                AppPref.setBoolean("SNACK_SANS", true)
                dismiss()
            }
        }

        /**
         * The library reads this value as the collapsed height of the sheet.
         */
        override fun getPeekHeight(): Int {
            return 500
        }
    }


    /**
     * Cancelling stops the auto-scroll while the screen is paused. It also makes the old Timer
     * unusable, so onResume has to create a new one.
     */
    override fun onPause() {
        timer.cancel()
        super.onPause()
    }

    /**
     * A fresh timer replaces the cancelled one, and the slider auto-scroll restarts once it has
     * slides.
     */
    override fun onResume() {
        super.onResume()
        // The adapter is null until uploadView has set it. On the first resume nothing is
        // scheduled, and uploadView later schedules the slider on this new Timer.
        timer.cancel()
        timer = Timer()
        if (binding.viewPagerImageSlider.adapter != null) {
            val handler = Handler(Looper.getMainLooper())
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // handler is bound to the main looper, so the pager is moved on the UI thread,
                    // using the currentPage that onPageSelected keeps up to date.
                    handler.post { binding.viewPagerImageSlider.setCurrentItem(currentPage, true) }
                }
            }, DELAY_MS, PERIOD_MS)
        }
    }

    /**
     * Takes the first course's id, so an empty course list throws here. It saves seven settings to
     * AppPref and then asks the presenter for the level data again, which ends in another
     * uploadView.
     */
    override fun updateCourse(fetchCoursesResponse: FetchCoursesResponse) {


        courseId = fetchCoursesResponse.data.get(0)._id

        AppPref.setBucketUnLocked(fetchCoursesResponse.settings.buckets_unlocked)
        AppPref.setChaptersUnLocked(fetchCoursesResponse.settings.chapters_unlocked)
        AppPref.setLevelsUnLocked(fetchCoursesResponse.settings.levels_unlocked)
        AppPref.setChaptersBucketUnLocked(fetchCoursesResponse.settings.chapterbuckets_unlocked)
        AppPref.setCourseUnLocked(fetchCoursesResponse.settings.courses_unlocked)
        AppPref.setVersion(fetchCoursesResponse.settings.version)
        AppPref.setTimestamp(fetchCoursesResponse.settings.timestamp)


        roadMapPresentor!!.fetchLevelCourse(
            AppPref.getUserId(),
            AppPref.getUserLanguage()
        )
    }

    //-------------elephant--------------

    private fun isElephantShown(level: Int): Boolean {
        // Walks the levels while each one is completed, and stops counting at the first level
        // whose level_completed is not "true" (case-insensitive). For each completed level it
        // checks the next level, which counts when it exists and has a non-empty score. For
        // example, take levels completed/"5", completed/"3", not completed/"". Level 0 counts
        // level 1 ("3"), level 1 finds an empty score for level 2, and level 2 stops the count, so
        // the total is 1. isElephantShown(1) is then true.
        var countLevelElep = 0
        var countCompletedLevel = true
        var levelIndex = 0


        for (levels in Events.getInstance()!!.levels) {
            if (countCompletedLevel) {
                if (!Events.getInstance()!!.levels[levelIndex].level_completed.toBoolean()) {
                    countCompletedLevel = false
                    continue
                }
                val eventLevels = events!!.levels
                levelIndex++
                if (indexExists(eventLevels, levelIndex)) {
                    if (Events.getInstance()!!.levels[levelIndex].score.length == 0) {
                        continue
                    }
                    countLevelElep++
                }
            }
        }
        // True only when the requested level number equals that count exactly.
        return level == countLevelElep

    }

}

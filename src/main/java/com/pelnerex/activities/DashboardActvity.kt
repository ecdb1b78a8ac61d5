/*
 * Hosts the main dashboard: it swaps feature screens into R.id.root_container according to
 * ChangeFragment codes, fills a language spinner through the course presenter, asks the Play
 * in-app update API for an immediate update, and forwards Razorpay payment callbacks to a screen.
 * The private fragment field is shared state: changefragment overwrites it on every navigation,
 * and onPaymentSuccess and onPaymentError read it, so a payment result reaches a screen only if
 * that screen was the last one opened. onActivityResult and onBackPressed drive navigation through
 * changefragment and the back stack, and courseId, saved when the roadmap opens, is reused when a
 * chapter ends.
 */
package com.pelnerex.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.databinding.FragmentHamburgermenuNewBinding
import com.pelnerex.fragments.GuruDakshina.GuruDakshinaFragment
import com.pelnerex.fragments.HomeFragments
import com.pelnerex.fragments.Payment.PaymentFragment
import com.pelnerex.fragments.Payment.TransactionsFragment
import com.pelnerex.fragments.basic.roadmap.ChapterDetailFragment
import com.pelnerex.fragments.basic.roadmap.ChapterDetailStartEndShortDescFragment
import com.pelnerex.fragments.basic.roadmap.ChaptersFragment
import com.pelnerex.fragments.basic.roadmap.CompleteCourseFragment
import com.pelnerex.fragments.basic.roadmap.LevelCompleteCourseFragment
import com.pelnerex.fragments.basic.roadmap.LevelFragment
import com.pelnerex.fragments.basic.roadmap.RoadMapFragment
import com.pelnerex.fragments.basicregister.basicregisterfragment.BasicRegisterFragment
import com.pelnerex.fragments.buypackage.BuyPackageFragent
import com.pelnerex.fragments.dashboard.HamBurgerMenuNewFragment
import com.pelnerex.fragments.dashboard.courses.CourseFragment
import com.pelnerex.fragments.dashboard.courses.CoursePresentor
import com.pelnerex.fragments.dashboard.courses.CourseView
import com.pelnerex.fragments.leaderboard.LeaderBoardFragment
import com.pelnerex.fragments.onboard.changepassword.ChangePasswordFragment
import com.pelnerex.fragments.onboard.completeprofile.CompleteProfileFragment
import com.pelnerex.fragments.onboard.myprofile.MyProfileFragment
import com.pelnerex.fragments.settings.AboutUsFragment
import com.pelnerex.fragments.settings.AccountSettingsFragment
import com.pelnerex.fragments.settings.ContactUsFragment
import com.pelnerex.fragments.settings.FaqsFragment
import com.pelnerex.fragments.webinar.ListWebinarFragments
import com.pelnerex.fragments.webinar.WebinarDetailsFragments
import com.pelnerex.fragments.wordbox.ChapterBucketsFragments
import com.pelnerex.fragments.wordbox.WordBoxFragment
import com.pelnerex.fragments.wordbox.vocabcategorybucket.VocabBucketCategoryFragments
import com.pelnerex.fragments.wordbox.vocabcategorybucket.VocabBucketCategoryParentsFragments
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.model.CourseTask.FetchCoursesResponse
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.pelnerex.utils.OpenSendNotificationOpenedHandler
import com.pelnerex.utils.RequestCodes
import com.razorpay.PaymentResultListener

class DashboardActvity : BaseActivity(), ChangeFragment, CourseView, PaymentResultListener {

    companion object {
        /**
         * Shared by every instance of this activity; it is true only between onStart and onStop,
         * and removeFragment reads it before popping the back stack.
         */
        var active = false
        var PAYMENT_TYPE_WEBINAR = "1"
        var PAYMENT_TYPE_GURUDAKHSINA = "2"

    }

    /**
     * The fragment most recently created by changefragment, replaced on every navigation even when
     * the new screen is never committed; the payment callbacks dispatch on its runtime type.
     */
    private var fragment: Fragment? = null
    lateinit var coursePresentor: CoursePresentor
     /**
      * Counts spinner selections for this activity instance, so the first, programmatic selection
      * can be told apart from a user's change.
      */
     var isRefresh = 0
    private var loadingDialog: AppCompatDialog? = null

    private var paymentFragment: PaymentFragment? = null
    private lateinit var binding: FragmentHamburgermenuNewBinding
    private val REQ_CODE_VERSION_UPDATE = 530
    /**
     * Set only by the BASICROADMAP branch and read back when a chapter's question-answer flow
     * ends, so chapter screens opened later inherit the course of the last roadmap opened.
     */
    private var courseId: String = ""

    /**
     * Inflates a fresh binding as a side effect on every call and returns the layout resource id;
     * binding is assigned nowhere else, so it must run before binding is read.
     */
    override fun getLayoutId(): Int {

        binding = FragmentHamburgermenuNewBinding.inflate(layoutInflater)
        return R.layout.activity_dashboard
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        setContentView(view)
        // The translucent flag is cleared and the bar-background flag added because statusBarColor
        // only takes effect when the window draws the system bar backgrounds itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.lightblue_background_new)

        setContentView(getLayoutId())
        coursePresentor = CoursePresentor(this, this)

        // The result launcher below is registered here in onCreate because activity result
        // launchers must be registered before the activity reaches the started state.
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        //This example applies an immediate update. To apply a flexible update
        // instead, pass in AppUpdateType.FLEXIBLE

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // This is the activity result launcher that will handle the result of the immediate update
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                Log.d("UpdateFlow", "Update completed successfully!")
                val snackbar = Snackbar.make(
                    window.decorView.findViewById<View>(android.R.id.content),
                    "An update has just been downloaded.",
                    Snackbar.LENGTH_INDEFINITE
                )
                // For an accepted update the snackbar stays up until tapped, and its action asks
                // the update manager to finish installing and restart.
                snackbar.setAction("RESTART") { appUpdateManager.completeUpdate() }
                snackbar.show()
            } else {
                Log.d("UpdateFlow", "Update failed or canceled.")
            }
        }
        // The update check runs asynchronously; only when an update is available and the immediate
        // type is allowed is the full-screen flow started, and its outcome comes back through the
        // launcher above.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(1)) {
                    Log.e("@@@", "Update Available")
                    // Request the update.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        launcher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    )
                }
            }
        }

        // Skipped on recreation because the fragment manager restores the screens already added;
        // adding them again would stack duplicates in the container.
        if (savedInstanceState == null) {
            //Open Send Notification
            if (intent.getBooleanExtra(OnBoardActivity.isDeepLink, false)
                && AppPref.getIsLogin()
            ) {
                // The deep-link flag (true in this branch) and the notification's redirect target
                // are handed to the menu screen, which decides where to go next.
                val bundle = Bundle()
                bundle.putBoolean(
                    OnBoardActivity.isDeepLink,
                    intent.getBooleanExtra(OnBoardActivity.isDeepLink, false)
                )
                bundle.putString(
                    OpenSendNotificationOpenedHandler.REDIRECT_TO,
                    intent.getStringExtra(OpenSendNotificationOpenedHandler.REDIRECT_TO)
                )
                changefragment(bundle, ChangeFragment.hamburgerMenu, Fragment())
            } else if (AppPref.getUserLanguage() == null) {
                // With no stored language the menu is not opened here; the presenter's reply
                // arrives through the CourseView callbacks such as updateLanguage.
                coursePresentor.fetchLanguage()
            } else
                changefragment(Bundle(), ChangeFragment.hamburgerMenu, Fragment())
        }

    }


    override fun onStart() {
        super.onStart()
        active = true
    }

    override fun onStop() {
        super.onStop()
        active = false
    }


    /**
     * Each branch builds the screen for one choice code, stores it in fragment and commits with
     * commitAllowingStateLoss, so navigation never throws after state is saved but may be lost
     * then. Branches differ in add versus replace and in whether a back-stack entry is recorded,
     * which decides what Back returns to; an unknown code does nothing. The fragmentt argument is
     * not read.
     */
    override fun changefragment(bundle: Bundle, choice: Int, fragmentt: Fragment) {

        if (choice == ChangeFragment.DASHBOARD) {
            fragment = CourseFragment()
            fragment!!.setArguments(bundle)
            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .replace(R.id.root_container, fragment!!)
                .commitAllowingStateLoss()


        } else if (choice == ChangeFragment.BASICREGISTER) {
            fragment = BasicRegisterFragment.newInstance(bundle)
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.root_container,
                    fragment!!,
                    OnBoardActivity.TAG_BASIC_REGISTER
                ).commitAllowingStateLoss()


        } else if (choice == ChangeFragment.BASICROADMAP) {
            fragment = RoadMapFragment()
            fragment!!.setArguments(bundle)
            // getString returns null when the key is missing, and toString on null yields the text
            // "null", so courseId then holds "null" rather than staying empty.
            this.courseId = bundle.getString(CourseFragment.courseId).toString()
            supportFragmentManager.beginTransaction()
                .add(R.id.root_container, fragment!!, RoadMapFragment.roadMapFragment)
                .addToBackStack(null).commitAllowingStateLoss()


        } else if (choice == ChangeFragment.LEVELCHAPTER) {
            fragment = ChaptersFragment()
            fragment!!.setArguments(bundle)
            supportFragmentManager.beginTransaction()
                .add(R.id.root_container, fragment!!, ChaptersFragment.chaptersFragment)
                .addToBackStack(null).commitAllowingStateLoss()

        } else if (choice == ChangeFragment.LEVEL) {
            // The level screen is tagged with the chapters screen's tag, so a lookup by that tag
            // may find either one.
            fragment = LevelFragment()
            fragment!!.setArguments(bundle)
            supportFragmentManager.beginTransaction()
                .add(R.id.root_container, fragment!!, ChaptersFragment.chaptersFragment)
                .addToBackStack(null).commitAllowingStateLoss()

        } else if (choice == ChangeFragment.CHAPTERDETAILS) {
            // Chapter details are added without a back-stack entry, so Back pops whatever entry
            // came before them rather than this screen alone.
            fragment = ChapterDetailFragment()
            fragment!!.setArguments(bundle)
            supportFragmentManager.beginTransaction()
                .add(R.id.root_container, fragment!!, ChapterDetailFragment.chapterDetail)
                .commitAllowingStateLoss()


        } else if (choice == ChangeFragment.CHAPTERDETAILSSTARTENDSHORTDESC) {
            fragment = ChapterDetailStartEndShortDescFragment()
            fragment!!.setArguments(bundle)
            // Only the start variant records a back-stack entry, named after the chapter-detail
            // tag; the end variant is added without one. If the bundle holds neither value, the
            // screen is created and stored in fragment but never shown.
            if (bundle.getString(ChapterDetailStartEndShortDescFragment.bundle_chapter_detail) ==
                ChapterDetailStartEndShortDescFragment.bundle_chapter_detail_start
            ) {

                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.root_container,
                        fragment!!,
                        ChapterDetailStartEndShortDescFragment.chapterDetailStartEndShortDesc
                    )
                    .addToBackStack(ChapterDetailFragment.chapterDetail)
                    .commitAllowingStateLoss()


            } else if (bundle.getString(ChapterDetailStartEndShortDescFragment.bundle_chapter_detail) ==
                ChapterDetailStartEndShortDescFragment.bundle_chapter_detail_end
            ) {

                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.root_container,
                        fragment!!,
                        ChapterDetailStartEndShortDescFragment.chapterDetailStartEndShortDesc
                    )
                    .commitAllowingStateLoss()


            }


        } else if (choice == ChangeFragment.COMPLETECHAPTER) {
            fragment = CompleteCourseFragment()
            fragment!!.setArguments(bundle)
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.root_container,
                    fragment!!,
                    CompleteCourseFragment.completeCourseFragment
                )
                .addToBackStack(null)
                .commitAllowingStateLoss()


        } else if (choice == ChangeFragment.LEVELCOMPLETE) {
            fragment = LevelCompleteCourseFragment()
            fragment!!.setArguments(bundle)
            supportFragmentManager.beginTransaction()
                .add(R.id.root_container, fragment!!, OnBoardActivity.TAG_COMPLETE_CHAPTER)
                .addToBackStack(OnBoardActivity.TAG_COMPLETE_CHAPTER)
                .commitAllowingStateLoss()
        } else if (choice == ChangeFragment.COMPLETEPROFILE) {
            // A missing "type" key becomes the text "null" through toString before it reaches the
            // profile screen.
            fragment = CompleteProfileFragment.newInstance(bundle.getString("type").toString())
            supportFragmentManager.beginTransaction()
                .add(R.id.root_container, fragment!!)
                .addToBackStack(null)
                .commitAllowingStateLoss()


        } else if (choice == ChangeFragment.hamburgerMenu) {

            // The menu is added without a back-stack entry, so it stays as the base layer under
            // screens pushed later.
            fragment = HamBurgerMenuNewFragment.newInstance(bundle)
            supportFragmentManager.beginTransaction()
                .add(R.id.root_container, fragment!!)
                .commitAllowingStateLoss()


        } else if (choice == ChangeFragment.BUYPACKAGE) {
            // Replace removes every fragment currently in the container before showing the package
            // screen; only the back-stack entry can bring them back.
            fragment = BuyPackageFragent()
            supportFragmentManager.beginTransaction()
                .replace(R.id.root_container, fragment!!)
                .addToBackStack(null)
                .commitAllowingStateLoss()


        } else if (choice == ChangeFragment.WORDBOX) {
            fragment = WordBoxFragment()
            fragment!!.setArguments(bundle)
            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .replace(R.id.root_container, fragment!!)
                .commitAllowingStateLoss()


        } else if (choice == ChangeFragment.LEADERBOARD) {
            fragment = LeaderBoardFragment()
            fragment!!.setArguments(bundle)
            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .replace(R.id.root_container, fragment!!)
                .commitAllowingStateLoss()


        } else if (choice == ChangeFragment.GURUDAKSHINA) {

            fragment = GuruDakshinaFragment()
            fragment!!.setArguments(bundle)


            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.root_container, fragment!!)
                .commitAllowingStateLoss()
        } else if (choice == ChangeFragment.CHAPTER_BUCKETS) {
            fragment = ChapterBucketsFragments()
            fragment!!.setArguments(bundle)
            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.root_container, fragment!!)
                .commitAllowingStateLoss()
        } else if (choice == ChangeFragment.VOCAB_BUCKETS_PARENTS) {
            fragment = VocabBucketCategoryParentsFragments()
            fragment!!.setArguments(bundle)
            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.root_container, fragment!!)
                .commitAllowingStateLoss()
        } else if (choice == ChangeFragment.VOCAB_BUCKETS) {
            fragment = VocabBucketCategoryFragments()
            fragment!!.setArguments(bundle)
            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.root_container, fragment!!)
                .commitAllowingStateLoss()
        } else if (choice == ChangeFragment.MRPROFILE) {

            fragment = MyProfileFragment()
            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.root_container, fragment!!)
                .commitAllowingStateLoss()
        } else if (choice == ChangeFragment.PAYMENT) {

            fragment = PaymentFragment()
            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.root_container, fragment!!)
                .commitAllowingStateLoss()
        } else if (choice == ChangeFragment.TRANSACTIONS) {

            fragment = TransactionsFragment()
            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.root_container, fragment!!)
                .commitAllowingStateLoss()
        } else if (choice == ChangeFragment.WEBINARS) {

            fragment = ListWebinarFragments()
            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .replace(R.id.root_container, fragment!!)
                .commitAllowingStateLoss()
        } else if (choice == ChangeFragment.WEBINARDETAILS) {

            fragment = WebinarDetailsFragments()
            fragment!!.setArguments(bundle)
            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.root_container, fragment!!)
                .commitAllowingStateLoss()
        } else if (choice == ChangeFragment.CHANGEPASSWORD) {
            fragment = ChangePasswordFragment()
            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.root_container, fragment!!)
                .commitAllowingStateLoss()

        } else if (choice == ChangeFragment.CONTACTUS) {
            fragment = ContactUsFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.root_container, fragment!!)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        } else if (choice == ChangeFragment.ABOUTUS) {
            fragment = AboutUsFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.root_container, fragment!!)
                .addToBackStack(null)
                .commitAllowingStateLoss()

        } else if (choice == ChangeFragment.FAQS) {
            fragment = FaqsFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.root_container, fragment!!)
                .addToBackStack(null)
                .commitAllowingStateLoss()

        } else if (choice == ChangeFragment.ACCOUNTSETTINGS) {
            fragment = AccountSettingsFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.root_container, fragment!!)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }

    }

    /**
     * When the home screen sits in root_container_home the activity closes at once. Otherwise
     * popBackStack only enqueues a pop, so the count read next still includes the entry being
     * popped: with one entry the count reads 1 and another pop is queued, and with none the exit
     * dialog is shown.
     */
    override fun onBackPressed() {
        val homeFragments =  supportFragmentManager.findFragmentById(R.id.root_container_home)

          if (homeFragments is HomeFragments){
              finish()
              return

        } else {
            supportFragmentManager.popBackStack()
        }
        val count = supportFragmentManager.backStackEntryCount
        if (count == 0) {
            val dialog: AlertDialog = AlertDialog.Builder(this)
                .setMessage(
                    "Don't leave so soon! \n" +
                            "Press Yes to continue learning your favourite language."
                )
                .setPositiveButton("Yes, I want to learn!") { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }
                .setNegativeButton("No, I will exit") { dialogInterface: DialogInterface, i: Int ->
                    dialogInterface.dismiss()
                    // Hands the press to the default back handling once the user confirms leaving.
                    super.onBackPressed()
                }.create()
            dialog.show()
        } else if (count == 1) {
            supportFragmentManager.popBackStack()
        } else if (count < 0) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For the settings result, one back-stack entry is popped, but only while a fragment
        // tagged "HamBurgerMenuNewFragment" is present.
        if (requestCode == RequestCodes.REQUEST_CODE_SETTING) {
            val fragment: Fragment? =
                supportFragmentManager.findFragmentByTag("HamBurgerMenuNewFragment")
            if (fragment != null) {

                supportFragmentManager.popBackStack()

            }
        } else if (resultCode == RequestCodes.RESULT_CODE_QUESTION_ANSWER_END) {

            // Without a two-minute topic the chapter ends on the short end description,
            // unless its title is present but empty
            if (!Events.getInstance()!!.selectedChapter.twomintop.toBoolean() &&
                (Events.getInstance()!!.selectedChapter.twomintitle == null ||
                        Events.getInstance()!!.selectedChapter.twomintitle!!.length != 0)
            ) {

                // For example, twomintop "false" with twomintitle "Intro" ends on the short end
                // description; the same chapter with twomintitle "" goes to the completion screen
                // instead.
                val bundle = Bundle()
                bundle.putString(CourseFragment.courseId, this.courseId)
                bundle.putString(
                    ChapterDetailStartEndShortDescFragment.bundle_chapter_detail,
                    ChapterDetailStartEndShortDescFragment.bundle_chapter_detail_end
                )
                changefragment(
                    bundle,
                    ChangeFragment.CHAPTERDETAILSSTARTENDSHORTDESC,
                    Fragment()
                )

            } else {
                // The completion screen receives the chapter id from the shared Events selection
                // and the course id saved when the roadmap was opened.
                val chapterId = Events.getInstance()!!.selectedChapter._id
                val courseId = courseId

                val bundle = Bundle()
                bundle.putString(CourseFragment.courseId, courseId)
                bundle.putString(ChapterDetailFragment.chapterId, chapterId)
                changefragment(bundle, ChangeFragment.COMPLETECHAPTER, Fragment())
            }
        }
    }


    /**
     * Removes the fragment carrying the tag, if any, and then pops synchronously only while the
     * activity is started, because an immediate pop is not allowed once the fragment manager has
     * saved its state; a missing tag does nothing.
     */
    fun removeFragment(tag: String, isPop: Boolean) {
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            if (active && isPop) {
                supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    override fun showProgress() {
        // The dialog is kept so hideProgress can dismiss it; a second call replaces the reference
        // held.
        loadingDialog = DisplayUtils.showProgress(this, false)
    }

    override fun hideProgress() {
        if (loadingDialog != null)
            loadingDialog!!.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, this)
    }

    /**
     * The three lists stay parallel by index: entry i of each comes from data[i]. Empty data gives
     * an empty spinner.
     */
    override fun updateLanguage(data: ArrayList<FetchLanguageData>) {

        val languages: ArrayList<String> = arrayListOf()
        val language_ids: ArrayList<String> = arrayListOf()
        val image: ArrayList<String> = arrayListOf()
        for (item in data) {
            languages.add(item.name)
            language_ids.add(item._id)
            image.add(item.bg_image)
        }
        setDataToSpinner(languages, language_ids, image)

    }

    private fun setDataToSpinner(
        languages: ArrayList<String>,
        language: ArrayList<String>, image: ArrayList<String>
    ) {
        // Chooses the index of the stored language id; the last match wins, and with no match
        // position stays 0, the first language.
        var position = 0
        for ((index, item) in language.withIndex()) {
            if (AppPref.getUserLanguage() == item) {
                position = index
            }
        }
        val spnLanguage = ArrayAdapter(this, R.layout.spinner_item, languages)
        spnLanguage.setDropDownViewResource(R.layout.spinner_item)
        binding.spnLanguage.adapter = spnLanguage
        binding.spnLanguage.setSelection(position)
        binding.spnLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {

                // The three values are stored at the same index, so image, id and name always
                // describe one language; for pos 2 all three come from data[2].
                AppPref.setUserLanguageImage(image[pos])
                AppPref.setUserLanguage(language[pos])
                AppPref.setUserLanguageName(languages[pos])
                isRefresh += 1
                // The first selection comes from setSelection; later ones restart the screen
                if (isRefresh > 1) {
                    // Restarts the activity with the same intent and no transition animation, so
                    // the screen reloads with the new language; the new instance starts its count
                    // again from zero.
                    finish()
                    overridePendingTransition(0, 0)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /**
     * Opens the basic registration screen in social-signup mode, replacing the container content
     * without a back-stack entry.
     */
    override fun navigateToNext() {
        val bundle = Bundle()
        bundle.putString("type", BasicRegisterFragment.TYPE_SOCIAL_SIGNUP)
        changefragment(bundle, ChangeFragment.BASICREGISTER, Fragment())

    }

    override fun updateCourse(fetchCoursesResponse: FetchCoursesResponse) {

    }


    /**
     * Errors go to whichever of the three payment-capable screens fragment holds; if another
     * screen was opened last, the error is dropped.
     */
    override fun onPaymentError(code: Int, response: String?) {
        if (fragment is PaymentFragment)
            (fragment as PaymentFragment).paymentError(code, response)
        else if (fragment is WebinarDetailsFragments)
            (fragment as WebinarDetailsFragments).paymentError(code, response)
        else if (fragment is LevelFragment)
            (fragment as LevelFragment).paymentError(code, response)
    }

    override fun onPaymentSuccess(s: String?) {
        // Success is dispatched like errors, but any exception thrown by the receiving screen is
        // caught and shown as a long toast instead of crashing the activity.
        try {
            if (fragment is PaymentFragment)
                (fragment as PaymentFragment).paymentSuccess(s)
            else if (fragment is WebinarDetailsFragments)
                (fragment as WebinarDetailsFragments).paymentSuccess(s)
            else if (fragment is LevelFragment)
                (fragment as LevelFragment).paymentSuccess(s)
        } catch (e: Exception) {
            Toast.makeText(context, "payment Error  $e", Toast.LENGTH_LONG).show()
        }
    }


}

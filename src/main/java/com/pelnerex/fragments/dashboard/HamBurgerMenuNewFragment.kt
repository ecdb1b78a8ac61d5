/*
 * Hosts a four-tab bottom bar (home, forum, live sessions, profile) that swaps a child fragment
 * into root_container_home and recolours each tab's icon and label, so the chosen tab is blue and
 * the rest gray. onViewCreated wires every listener, opens the live-session list or home depending
 * on a pending deeplink type, and asks the presenter to fetch languages. updateLanguage is the
 * view callback that receives that data: it splits it into the shared languagedata and culturedata
 * lists and fills the spinner. The nested sheet reads those lists, stores the picked entry in
 * AppPref and restarts the host activity. callFunction and updateLanguage both read the binding,
 * so they need the view created first.
 */
package com.pelnerex.fragments.dashboard

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.DeeplinkReceiver
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.activities.GuruDakshinaActivity
import com.pelnerex.activities.NotificationActivity
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.adapter.ChangeLanguageAdapter
import com.pelnerex.databinding.CustomChangeLanguageBinding
import com.pelnerex.databinding.FragmentHamburgermenuNewBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.HomeFragments
import com.pelnerex.fragments.basic.roadmap.ForumFragment
import com.pelnerex.fragments.webinar.ListWebinarFragments
import com.pelnerex.fragments.webinar.MyProfileFragmentNew
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.interfaces.CustomClickListener
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData
import com.pelnerex.reminder.Alarm
import com.pelnerex.reminder.DateTime
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.OpenSendNotificationOpenedHandler
import com.netcore.android.Smartech
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.GregorianCalendar

class HamBurgerMenuNewFragment : BaseFragment(), HamBurgerNewMenuView {

    /**
     * Reminder time parts. onViewCreated seeds them, with the date parts below, from
     * mAlarm.getDate(), and mTimeSetListener overwrites the hour and minute.
     */
    private var mHour: Int = 0
    private var mMinute: Int = 0

    /**
     * Built in onViewCreated, so reading it earlier throws UninitializedPropertyAccessException.
     * mTimeSetListener replaces it with a fresh calendar built from the stored parts.
     */
    private lateinit var mCalendar: GregorianCalendar
    private var mYear: Int = 0
    private var mMonth: Int = 0
    private var mDay: Int = 0
    private lateinit var mDateTime: DateTime
    private lateinit var mAlarm: Alarm
    /**
     * Created in onViewCreated with this fragment as its view, before fetchLanguage is called on
     * it.
     */
    lateinit var hamBurgerMenuPresentor: HamBurgerMenuPresentorNew
    companion object {
        /**
         * Kept in the companion, so it refers to the count view of whichever instance last ran
         * onViewCreated. showLaddooDialog reads its current text.
         */
        lateinit var mtxtLevelQuestionCount: AppCompatTextView
        /**
         * Shared by every instance of this fragment. updateLanguage empties and refills both
         * lists, and the selection sheet receives copies taken when it opens, so a later refill
         * does not change an open sheet.
         */
        val languagedata = arrayListOf<FetchLanguageData>()
        val culturedata = arrayListOf<FetchLanguageData>()
        /**
         * The bundle becomes the fragment's arguments. onViewCreated later reads
         * OnBoardActivity.isDeepLink and the REDIRECT_TO string from it.
         */
        fun newInstance(bundle: Bundle): HamBurgerMenuNewFragment {
            val fragment = HamBurgerMenuNewFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
    /**
     * Set to false only when the screen first opens on the live-session list through a deeplink.
     */
    var isHome=true
    var isRefresh = 0

    /**
     * Assigned in onCreateView. Every tab handler, callFunction and updateLanguage dereference it,
     * so none may run before the view exists.
     */
    private lateinit var fragmentHamburgermenuNewBinding: FragmentHamburgermenuNewBinding
    /**
     * Switches tabs from code. The match on "Forums" and "Webinar" is exact and case-sensitive,
     * and any other string changes nothing. Each branch repeats the view changes and transaction
     * of the matching tab's click listener (llForum, llLiveNew), so an edit to one should be
     * mirrored in the other.
     */
    fun callFunction(redirectionType: String){

        if(redirectionType.equals("Forums")){

            // Forum state: the session label and the spinner are hidden, the language changer is
            // shown, and only the forum ellipse stays visible. INVISIBLE keeps the other ellipses'
            // space so the bar does not shift.
            fragmentHamburgermenuNewBinding.txtSession.setVisibility(View.GONE)
            fragmentHamburgermenuNewBinding.spnLanguage.setVisibility(View.GONE)
            fragmentHamburgermenuNewBinding.llChangeLanguage.setVisibility(View.VISIBLE)
            fragmentHamburgermenuNewBinding.ivForum.setVisibility(android.view.View.VISIBLE)
            fragmentHamburgermenuNewBinding.ivForumElips.setVisibility(View.VISIBLE)
            fragmentHamburgermenuNewBinding.ivHomeElips.setVisibility(View.INVISIBLE)
            fragmentHamburgermenuNewBinding.ivLiveElips.setVisibility(View.INVISIBLE)
            fragmentHamburgermenuNewBinding.ivProfileElips.setVisibility(View.INVISIBLE)

            fragmentHamburgermenuNewBinding.txtHomeNew.setTextColor(ContextCompat.getColor(requireActivity(),R.color.fontcolorgrayone))
            fragmentHamburgermenuNewBinding.ivHomeNew.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_home_new
                )
            )

            fragmentHamburgermenuNewBinding.txtForum.setTextColor(resources.getColor(R.color.language_curry_blue_new))
            fragmentHamburgermenuNewBinding.ivForum.setImageDrawable(resources.getDrawable(R.drawable.ic_forum_new_blue))

            fragmentHamburgermenuNewBinding.txtLiveNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            fragmentHamburgermenuNewBinding.ivLive.setImageDrawable(resources.getDrawable(R.drawable.ic_live_new))

            fragmentHamburgermenuNewBinding.txtProfileNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            fragmentHamburgermenuNewBinding.ivProfile.setImageDrawable(resources.getDrawable(R.drawable.ic_profile_new))
            // The header is hidden for the forum tab, unlike the home and live tabs, which show
            // it.
            fragmentHamburgermenuNewBinding.llHeader.setVisibility(View.GONE)
            // replace is not added to the back stack, so back does not return to the previous tab
            // inside this container. commitAllowingStateLoss lets the switch run after state is
            // saved, but such a change can be lost if the activity is recreated.
            val ff = ForumFragment()
            val ft = childFragmentManager.beginTransaction()
            ft.replace(R.id.root_container_home, ff)
            ft.commitAllowingStateLoss()


        }else if(redirectionType.equals("Webinar")) {
            // Live-session state: the header and session label are shown and both language
            // controls are hidden, so the language cannot be changed from this tab.
            fragmentHamburgermenuNewBinding.txtLiveNew.setTextColor(resources.getColor(R.color.language_curry_blue_new))
            fragmentHamburgermenuNewBinding.ivLive.setImageDrawable(resources.getDrawable(R.drawable.ic_live_new_blue))

            fragmentHamburgermenuNewBinding.txtForum.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            fragmentHamburgermenuNewBinding.ivForum.setImageDrawable(resources.getDrawable(R.drawable.ic_forum_new))

            fragmentHamburgermenuNewBinding.txtHomeNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            fragmentHamburgermenuNewBinding.ivHomeNew.setImageDrawable(resources.getDrawable(R.drawable.ic_home_new))

            fragmentHamburgermenuNewBinding.txtProfileNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            fragmentHamburgermenuNewBinding.ivProfile.setImageDrawable(resources.getDrawable(R.drawable.ic_profile_new))

            fragmentHamburgermenuNewBinding.llHeader.setVisibility(View.VISIBLE)

            fragmentHamburgermenuNewBinding.txtSession.setVisibility(View.VISIBLE)
            fragmentHamburgermenuNewBinding.spnLanguage.setVisibility(View.GONE)
            fragmentHamburgermenuNewBinding.llChangeLanguage.setVisibility(View.GONE)
            fragmentHamburgermenuNewBinding.ivForumElips.setVisibility(View.INVISIBLE)
            fragmentHamburgermenuNewBinding.ivHomeElips.setVisibility(View.INVISIBLE)
            fragmentHamburgermenuNewBinding.ivLiveElips.setVisibility(View.VISIBLE)
            fragmentHamburgermenuNewBinding.ivProfileElips.setVisibility(View.INVISIBLE)

            val ff = ListWebinarFragments()
            val ft = childFragmentManager.beginTransaction()
            ft.replace(R.id.root_container_home, ff)
            ft.commitAllowingStateLoss()

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        fragmentHamburgermenuNewBinding = FragmentHamburgermenuNewBinding.inflate(inflater,container,false)
        return fragmentHamburgermenuNewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hamBurgerMenuPresentor= HamBurgerMenuPresentorNew(this,requireActivity())

         // Each new view overwrites the shared companion reference, and tapping the count opens
         // the dialog that repeats its value.
         mtxtLevelQuestionCount = view.findViewById<AppCompatTextView>(R.id.txtLevelQuestionCount)
        mtxtLevelQuestionCount.setOnClickListener {
            showLaddooDialog()
        }

        // Alarm and DateTime get the possibly null activity. The calendar is loaded from the
        // stored alarm millis and split into parts. Example: a stored moment of 14:30 on 3 March
        // gives mHour 14, mMinute 30, mDay 3 and mMonth 2, because Calendar.MONTH counts from 0.
        mAlarm = Alarm(activity)
        mDateTime = DateTime(activity)

        mCalendar = GregorianCalendar()
        mCalendar.timeInMillis = mAlarm.getDate()
        mYear = mCalendar.get(Calendar.YEAR)
        mMonth = mCalendar.get(Calendar.MONTH)
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH)
        mHour = mCalendar.get(Calendar.HOUR_OF_DAY)
        mMinute = mCalendar.get(Calendar.MINUTE)

        if(AppPref.getBoolean("app_reminder_popup")){
            AppPref.setBoolean("app_reminder_popup", true)
        }

        // Tapping the ripple stores a fixed what's-new version string in AppPref before opening
        // NotificationActivity.
        fragmentHamburgermenuNewBinding.rippleBackground.setOnClickListener {
            AppPref.setWhatsNewVersion("4.7.7")
            val i = Intent(activity, NotificationActivity::class.java)
            requireActivity().startActivity(i)

        }

        // The fetch starts before the language changer is wired. A tap before updateLanguage runs
        // opens a sheet built from whatever the shared lists hold at that moment, which may be
        // empty or left from an earlier instance.
        hamBurgerMenuPresentor.fetchLanguage()

        fragmentHamburgermenuNewBinding.llChangeLanguage.setOnClickListener {
            var cl=LanguageSelectionSheetFragment(ArrayList(languagedata), ArrayList(culturedata))
            // Cancelable, so back or an outside touch dismisses the sheet. It is shown on
            // childFragmentManager under a fixed tag.
            cl.isCancelable = true
            cl.show(childFragmentManager, "DemoBottomSheetFragment")
        }
        // Opens GuruDakshinaActivity and marks the launch with a "where" extra so that activity
        // can tell it came from the dashboard.
        fragmentHamburgermenuNewBinding.ivGuru.setOnClickListener {
            val i=Intent(requireActivity(),GuruDakshinaActivity::class.java)
            i.putExtra("where","dashboard")
            startActivity(i)
        }

        // A pending live-session deeplink opens the webinar list as the first child. Before that,
        // a screen visit carrying the user's email, id and screen name is logged to Smartech and,
        // after hashMapToBundle converts the map, to Firebase Analytics. Any other deeplink type
        // opens home.
        if(PelneRexAppilcation.deeplinktype==DeeplinkReceiver.TYPE_LIVE_SESSION){

            var map: HashMap<String, Any> = HashMap()
            map["Email"] = AppPref.getUserEmail()
            map["User_Id"] = AppPref.getUserId()
            map["Screen_Name"] = "Live Sessions"
            Smartech.getInstance(WeakReference(requireActivity())).trackEvent("Screen Visit", map)
            var firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
            firebaseAnalytics.logEvent("Screen_Visit", PelneRexAppilcation.hashMapToBundle(map))

            isHome=false
            // Only the header controls are set on this path. Tab colours and ellipses are not
            // changed here, unlike the llLiveNew listener, so they stay as the layout defines
            // them.
            fragmentHamburgermenuNewBinding.txtSession.setVisibility(View.VISIBLE)
            fragmentHamburgermenuNewBinding.spnLanguage.setVisibility(View.GONE)
            fragmentHamburgermenuNewBinding.llChangeLanguage.setVisibility(View.GONE)

            val ff = ListWebinarFragments()
            val ft = childFragmentManager.beginTransaction()
            ft.replace(R.id.root_container_home, ff)
            ft.commitAllowingStateLoss()
        }
        else{
            val ff = HomeFragments()
            // This initial home transaction is the only one in this class that goes on the child
            // back stack.
            val ft = childFragmentManager.beginTransaction().addToBackStack(null)
            ft.replace(R.id.root_container_home, ff)
            ft.commitAllowingStateLoss()
        }

        // The deeplink type is consumed here. Resetting it to 0 makes a later onViewCreated open
        // home, unless something sets the type again.
        PelneRexAppilcation.deeplinktype=0


        // Same view changes and ForumFragment swap as callFunction("Forums").
        fragmentHamburgermenuNewBinding.llForum.setOnClickListener {
            fragmentHamburgermenuNewBinding.txtSession.setVisibility(View.GONE)
            fragmentHamburgermenuNewBinding.spnLanguage.setVisibility(View.GONE)
            fragmentHamburgermenuNewBinding.llChangeLanguage.setVisibility(View.VISIBLE)
            fragmentHamburgermenuNewBinding.ivForumElips.setVisibility(View.VISIBLE)
            fragmentHamburgermenuNewBinding.ivHomeElips.setVisibility(View.INVISIBLE)
            fragmentHamburgermenuNewBinding.ivLiveElips.setVisibility(View.INVISIBLE)
            fragmentHamburgermenuNewBinding.ivProfileElips.setVisibility(View.INVISIBLE)

            fragmentHamburgermenuNewBinding.txtHomeNew.setTextColor(ContextCompat.getColor(requireActivity(),R.color.fontcolorgrayone))
            fragmentHamburgermenuNewBinding.ivHomeNew.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_home_new
                )
            )

            fragmentHamburgermenuNewBinding.txtForum.setTextColor(resources.getColor(R.color.language_curry_blue_new))
            fragmentHamburgermenuNewBinding.ivForum.setImageDrawable(resources.getDrawable(R.drawable.ic_forum_new_blue))

            fragmentHamburgermenuNewBinding.txtLiveNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            fragmentHamburgermenuNewBinding.ivLive.setImageDrawable(resources.getDrawable(R.drawable.ic_live_new))

            fragmentHamburgermenuNewBinding.txtProfileNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            fragmentHamburgermenuNewBinding.ivProfile.setImageDrawable(resources.getDrawable(R.drawable.ic_profile_new))
            fragmentHamburgermenuNewBinding.llHeader.setVisibility(View.GONE)
            val ff = ForumFragment()
            val ft = childFragmentManager.beginTransaction()
            ft.replace(R.id.root_container_home, ff)
            ft.commitAllowingStateLoss()
        }

        // Home state: the header and language changer are shown, the spinner and session label are
        // hidden, and the home icon and ellipse are highlighted.
        fragmentHamburgermenuNewBinding.llHomeNew.setOnClickListener {
            fragmentHamburgermenuNewBinding.txtSession.setVisibility(View.GONE)
            fragmentHamburgermenuNewBinding.spnLanguage.setVisibility(View.GONE)
            fragmentHamburgermenuNewBinding.llChangeLanguage.setVisibility(View.VISIBLE)
            fragmentHamburgermenuNewBinding.ivForumElips.setVisibility(View.INVISIBLE)
            fragmentHamburgermenuNewBinding.ivHomeElips.setVisibility(View.VISIBLE)
            fragmentHamburgermenuNewBinding.ivLiveElips.setVisibility(View.INVISIBLE)
            fragmentHamburgermenuNewBinding.ivProfileElips.setVisibility(View.INVISIBLE)

            fragmentHamburgermenuNewBinding.txtHomeNew.setTextColor(ContextCompat.getColor(requireActivity(),R.color.language_curry_blue_new))
            fragmentHamburgermenuNewBinding.ivHomeNew.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_home_new_blue
                )
            )

            fragmentHamburgermenuNewBinding.txtForum.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            fragmentHamburgermenuNewBinding.ivForum.setImageDrawable(resources.getDrawable(R.drawable.ic_forum_new))

            fragmentHamburgermenuNewBinding.txtLiveNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            fragmentHamburgermenuNewBinding.ivLive.setImageDrawable(resources.getDrawable(R.drawable.ic_live_new))

            fragmentHamburgermenuNewBinding.txtProfileNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            fragmentHamburgermenuNewBinding.ivProfile.setImageDrawable(resources.getDrawable(R.drawable.ic_profile_new))

            fragmentHamburgermenuNewBinding.llHeader.setVisibility(View.VISIBLE)

            val ff = HomeFragments()
            val ft = childFragmentManager.beginTransaction()
            ft.replace(R.id.root_container_home, ff)
            ft.commitAllowingStateLoss()

        }

        // Same view changes and webinar-list swap as callFunction("Webinar").
        fragmentHamburgermenuNewBinding.llLiveNew.setOnClickListener {
            fragmentHamburgermenuNewBinding.txtLiveNew.setTextColor(resources.getColor(R.color.language_curry_blue_new))
            fragmentHamburgermenuNewBinding.ivLive.setImageDrawable(resources.getDrawable(R.drawable.ic_live_new_blue))

            fragmentHamburgermenuNewBinding.txtForum.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            fragmentHamburgermenuNewBinding.ivForum.setImageDrawable(resources.getDrawable(R.drawable.ic_forum_new))

            fragmentHamburgermenuNewBinding.txtHomeNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            fragmentHamburgermenuNewBinding.ivHomeNew.setImageDrawable(resources.getDrawable(R.drawable.ic_home_new))

            fragmentHamburgermenuNewBinding.txtProfileNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            fragmentHamburgermenuNewBinding.ivProfile.setImageDrawable(resources.getDrawable(R.drawable.ic_profile_new))

            fragmentHamburgermenuNewBinding.llHeader.setVisibility(View.VISIBLE)

            fragmentHamburgermenuNewBinding.txtSession.setVisibility(View.VISIBLE)
            fragmentHamburgermenuNewBinding.spnLanguage.setVisibility(View.GONE)
            fragmentHamburgermenuNewBinding.llChangeLanguage.setVisibility(View.GONE)
            fragmentHamburgermenuNewBinding.ivForumElips.setVisibility(View.INVISIBLE)
            fragmentHamburgermenuNewBinding.ivHomeElips.setVisibility(View.INVISIBLE)
            fragmentHamburgermenuNewBinding.ivLiveElips.setVisibility(View.VISIBLE)
            fragmentHamburgermenuNewBinding.ivProfileElips.setVisibility(View.INVISIBLE)

            val ff = ListWebinarFragments()
            val ft = childFragmentManager.beginTransaction()
            ft.replace(R.id.root_container_home, ff)
            ft.commitAllowingStateLoss()

        }

        // Profile hides the header but leaves txtSession, spnLanguage and llChangeLanguage as the
        // previous tab set them.
        fragmentHamburgermenuNewBinding.llProfile.setOnClickListener {
            fragmentHamburgermenuNewBinding.txtLiveNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            fragmentHamburgermenuNewBinding.ivLive.setImageDrawable(resources.getDrawable(R.drawable.ic_live_new))

            fragmentHamburgermenuNewBinding.txtForum.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            fragmentHamburgermenuNewBinding.ivForum.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_forum_new
                )
            )

            fragmentHamburgermenuNewBinding.txtHomeNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            fragmentHamburgermenuNewBinding.ivHomeNew.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_home_new
                )
            )

            fragmentHamburgermenuNewBinding.txtProfileNew.setTextColor(resources.getColor(R.color.language_curry_blue_new))
            fragmentHamburgermenuNewBinding.ivProfile.setImageDrawable(resources.getDrawable(R.drawable.ic_profile_new_blue))

            fragmentHamburgermenuNewBinding.llHeader.setVisibility(View.GONE)

            fragmentHamburgermenuNewBinding.ivForumElips.setVisibility(View.INVISIBLE)
            fragmentHamburgermenuNewBinding.ivHomeElips.setVisibility(View.INVISIBLE)
            fragmentHamburgermenuNewBinding.ivLiveElips.setVisibility(View.INVISIBLE)
            fragmentHamburgermenuNewBinding.ivProfileElips.setVisibility(View.VISIBLE)

            val ff = MyProfileFragmentNew()
            val ft = childFragmentManager.beginTransaction()
            ft.replace(R.id.root_container_home, ff)
            ft.commitAllowingStateLoss()
        }

        // The deeplink flag is read and then cleared in the arguments, so a later onViewCreated on
        // the same instance does not redirect again. getBoolean returns false for a missing key.
        var deeplink = arguments?.getBoolean(OnBoardActivity.isDeepLink)
        var redirectType: Any? = arguments?.getString(OpenSendNotificationOpenedHandler.REDIRECT_TO)
        arguments?.putBoolean(OnBoardActivity.isDeepLink, false)
        if (deeplink!!) {

            // Only the Guru Dakshina redirect is acted on. It passes an empty Bundle and a new
            // empty Fragment to changeFragment. Every other REDIRECT_TO value is ignored.
            if (redirectType == OpenSendNotificationOpenedHandler.REDIRECT_TO_GURUDAKSHINA) {
                changeFragment.changefragment(Bundle(), ChangeFragment.GURUDAKSHINA, Fragment())
            }


        }

        pushPushTokenToServer()
    }
    /**
     * Nested, not inner, so it holds no reference to the outer fragment. All of its data comes
     * from the two lists it is constructed with.
     */
    class LanguageSelectionSheetFragment(val languageList : ArrayList<FetchLanguageData>, val cultureList: ArrayList<FetchLanguageData>) : SuperBottomSheetFragment() {
        /**
         * The framework recreates fragments through the no-argument constructor. This one rebuilds
         * the sheet from copies of the shared lists as they stand at recreation time.
         */
        constructor() : this(ArrayList(HamBurgerMenuNewFragment.languagedata), ArrayList(HamBurgerMenuNewFragment.culturedata))
        private lateinit var customChangeLanguageBinding: CustomChangeLanguageBinding
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                  savedInstanceState: Bundle?): View {
            super.onCreateView(inflater,container,savedInstanceState)
            customChangeLanguageBinding = CustomChangeLanguageBinding.inflate(inflater, container, false)


            return customChangeLanguageBinding.root
        }

        override fun getPeekHeight(): Int = 2000


        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // The language/culture switcher is shown only when at least one culture entry exists.
            // With zero, only the language grid is available.
            var cultureSize=cultureList.size
            if(cultureSize>0)
            {
                customChangeLanguageBinding.lngandCultureView.setVisibility(View.VISIBLE)
            }else{
                customChangeLanguageBinding.lngandCultureView.setVisibility(View.GONE)
            }

            // Tapping a header colours the tapped label lighgrayhome and the other skyblue, moves
            // the underline, and shows only the matching grid. The culture listener below mirrors
            // this.
            customChangeLanguageBinding.txtLanguage.setOnClickListener {
                customChangeLanguageBinding.txtLanguage.setTextColor(resources.getColor(R.color.lighgrayhome))
                customChangeLanguageBinding.txtCulture.setTextColor(resources.getColor(R.color.skyblue))

                customChangeLanguageBinding.viewLanguage.visibility = View.VISIBLE
                customChangeLanguageBinding.viewculture.visibility = View.INVISIBLE

                customChangeLanguageBinding.rvLanguageList.visibility = View.VISIBLE
                customChangeLanguageBinding.rvCultureList.visibility = View.GONE
            }

            customChangeLanguageBinding.txtCulture.setOnClickListener {
                customChangeLanguageBinding.txtCulture.setTextColor(resources.getColor(R.color.lighgrayhome))
                customChangeLanguageBinding.txtLanguage.setTextColor(resources.getColor(R.color.skyblue))

                customChangeLanguageBinding.viewculture.visibility = View.VISIBLE
                customChangeLanguageBinding.viewLanguage.visibility = View.INVISIBLE

                customChangeLanguageBinding.rvCultureList.visibility = View.VISIBLE
                customChangeLanguageBinding.rvLanguageList.visibility = View.GONE
            }
            // Both grids use two columns, vertical scrolling and normal order. Their context comes
            // from FacebookSdk's application context.
            customChangeLanguageBinding.rvLanguageList.setLayoutManager( GridLayoutManager( FacebookSdk.getApplicationContext(),2,
                GridLayoutManager.VERTICAL, false))
            customChangeLanguageBinding.rvCultureList.setLayoutManager( GridLayoutManager( FacebookSdk.getApplicationContext(),2,
                GridLayoutManager.VERTICAL, false))

            customChangeLanguageBinding.ivBack.setOnClickListener {
                dismiss()
            }
            // The click position indexes languageList, so the adapter must show that list in the
            // same order. The entry's image, _id and name go to AppPref and the culture flag is
            // cleared. Finishing the activity and starting its own intent, with both transitions
            // set to 0, reloads the screen under the new language without visible animation.
            customChangeLanguageBinding.rvLanguageList.adapter =
                ChangeLanguageAdapter(requireActivity(), languageList,object : CustomClickListener {
                    override fun onItemClick(position: Int) {
                        AppPref.setUserLanguageImage(languageList.get(position).image)
                        AppPref.setUserLanguage(languageList.get(position)._id)
                        AppPref.setUserLanguageName(languageList.get(position).name)
                        PelneRexAppilcation.isCultureSelected = false
                        PelneRexAppilcation.isCourseClicked = true
                        requireActivity().finish()
                        requireActivity().overridePendingTransition(0, 0)
                        requireActivity().startActivity(requireActivity().intent)
                        requireActivity().overridePendingTransition(0, 0)
                    }
                })
            // Same as the language handler, except isCultureSelected becomes true and
            // isCourseClicked is left as it was.
            customChangeLanguageBinding.rvCultureList.adapter =
                ChangeLanguageAdapter(requireActivity(), cultureList,object : CustomClickListener {
                    override fun onItemClick(position: Int) {
                        AppPref.setUserLanguageImage(cultureList.get(position).image)
                        AppPref.setUserLanguage(cultureList.get(position)._id)
                        AppPref.setUserLanguageName(cultureList.get(position).name)
                        PelneRexAppilcation.isCultureSelected = true
                        requireActivity().finish()
                        requireActivity().overridePendingTransition(0, 0)
                        requireActivity().startActivity(requireActivity().intent)
                        requireActivity().overridePendingTransition(0, 0)
                    }
                })






        }
    }
    private fun pushPushTokenToServer() {
    }
     override fun apiResponse(data: Any) {

    }

    override fun apiMessage(msg: String) {

    }

    override fun hideProgress() {
    }

    override fun showProgress() {
    }

    /**
     * The spinner opens on the stored language. The first id equal to AppPref.getUserLanguage()
     * gives its index, and no match leaves 0. Example: ids [a, b, c] with b stored select position
     * 1. Labels and ids must be parallel, as updateLanguage builds them.
     */
    private fun setDataToSpinner(
        arrayList: ArrayList<String>,
        idlanguage: ArrayList<String>,
        bg_image: ArrayList<String>
    ) {

        var userLangPosition = 0
        for ((index, s) in idlanguage.withIndex()) {
            if (AppPref.getUserLanguage().equals(s)) {
                userLangPosition = index
                break
            }
        }

        // spinner_item is used both for the closed spinner and for each drop-down row.
        var spinnerArrayAdapter =
            ArrayAdapter<String>(requireActivity(), R.layout.spinner_item, arrayList)
        spinnerArrayAdapter
            .setDropDownViewResource(R.layout.spinner_item)
        fragmentHamburgermenuNewBinding.spnLanguage.adapter = spinnerArrayAdapter
        fragmentHamburgermenuNewBinding.spnLanguage.setSelection(userLangPosition)
        fragmentHamburgermenuNewBinding.spnLanguage.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }


    }


    /**
     * Not cancelable, so back and outside touches are ignored and only ivCancel closes the dialog.
     * The window copies its current attributes, then takes full width, content height and centre
     * gravity. The transparent background lets the layout's own shape show.
     */
    private fun showLaddooDialog()
    {
        val dialog = Dialog(requireContext())

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        dialog.setContentView(R.layout.custom_dialog_for_laddoo)
        var lWindowParams = WindowManager.LayoutParams()
        lWindowParams.copyFrom(dialog.window!!.attributes)
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        lWindowParams.gravity = Gravity.CENTER

        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.getWindow()!!.setAttributes(lWindowParams)

        val count: AppCompatTextView = dialog.findViewById(R.id.totalladoo)

        val ivCancel: AppCompatImageView = dialog.findViewById(R.id.ivCancel)

        ivCancel.setOnClickListener{
            dialog.dismiss()
        }


        // The count is copied from the shared text view at open time. For example, a label of "12"
        // gives "12 LADDOOS".
        count.setText("${mtxtLevelQuestionCount.text.toString()} LADDOOS")

        dialog.show()
    }

    /**
     * Both shared lists are cleared before refilling, so repeated calls replace rather than
     * duplicate entries. Items with is_type_culture go to culturedata and all others to
     * languagedata, keeping the server order within each list. The label shows the stored language
     * name, not the fetched data.
     */
    override fun updateLanguage(data: ArrayList<FetchLanguageData>) {

        languagedata.clear()
        culturedata.clear()
        data.forEach {

            if(it.is_type_culture){
                culturedata.add(it)
            }else{

                languagedata.add(it)

            }

        }

        fragmentHamburgermenuNewBinding.txtSelectedLanguage.setText(AppPref.getUserLanguageName())


        // These three lists come from the unsplit data, cultures included, and share one index per
        // item. setDataToSpinner relies on that alignment.
        var languageIdList=ArrayList<String>()
        var imageList=ArrayList<String>()
        var languageList=ArrayList<String>()
        data.forEach {

            languageList.add(it.name)
            languageIdList.add(it._id)
            imageList.add(it.bg_image)

        }

        setDataToSpinner(languageList,languageIdList,imageList)
    }
    /**
     * Keeps the picked hour and minute and rebuilds mCalendar on the stored year, month and day,
     * with seconds at zero. Example: picking 9:05 gives GregorianCalendar(mYear, mMonth, mDay, 9,
     * 5).
     */
    private val mTimeSetListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
        mHour = hourOfDay
        mMinute = minute
        mCalendar = GregorianCalendar(mYear, mMonth, mDay, mHour, mMinute)
    }
}

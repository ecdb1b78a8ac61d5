/*
 * Shows a dashboard whose bottom tabs swap Home, Forum, live-session and profile screens into
 * root_container_home through the child fragment manager, recoloring each tab's text and icon so
 * only the chosen tab is blue. onViewCreated creates the presenter, tags Crashlytics with the
 * user, copies the reminder alarm's time into calendar fields, picks the first child screen from a
 * deep-link flag and finally sends the OneSignal id. updateLanguage refills the shared companion
 * languagedata list and fills the language spinner, and the language bottom sheet reads that same
 * list. Choosing a language in either place writes it to AppPref and restarts the host activity
 * without animation.
 */
package com.pelnerex.fragments.dashboard

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.crashlytics.android.Crashlytics
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.activities.GuruDakshinaActivity
import com.pelnerex.activities.NotificationActivity
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.adapter.ChangeLanguageAdapter
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.HomeFragments
import com.pelnerex.fragments.basic.roadmap.ForumFragment
import com.pelnerex.fragments.webinar.ListWebinarFragments
import com.pelnerex.fragments.webinar.MyProfileFragmentNew
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.interfaces.CustomClickListener
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData
import com.pelnerex.reminder.Alarm
import com.pelnerex.reminder.AlarmListAdapter
import com.pelnerex.reminder.DateTime
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.OpenSendNotificationOpenedHandler
import com.netcore.android.Smartech
import com.onesignal.OSPermissionSubscriptionState
import com.onesignal.OneSignal

import kotlinx.android.synthetic.main.custom_change_language.*
import kotlinx.android.synthetic.main.fragment_hamburgermenu_new_old.*

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Implements HamBurgerNewMenuView, so the presenter built in onViewCreated reports back through
 * updateLanguage and the callbacks near the end of the class.
 */
class HamBurgerMenuNewFragmentOld : BaseFragment(), HamBurgerNewMenuView {
    var hamBurgerMenuPresentor: HamBurgerMenuPresentorNew? = null
    /**
     * Set to false only when a deep link opens the live-session list as the first screen;
     * otherwise it stays true.
     */
    var isHome = true
    /**
     * Counts spinner selection callbacks so the first one, from the initial selection, does not
     * restart the activity; see onItemSelected.
     */
    var isRefresh = 0
    /**
     * Alarm, DateTime and the calendar are created in onViewCreated and dereferenced with !!
     * afterwards, so the reminder dialog and picker may only be used once the view exists.
     */
    private var mAlarm: Alarm? = null
    private var mDateTime: DateTime? = null
    private var mCalendar: GregorianCalendar? = null
    /**
     * Date and time parts copied from the alarm's date; mTimeSetListener combines the kept date
     * parts with a newly picked hour and minute.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    private var mHour = 0
    private var mMinute = 0

    companion object {
        /**
         * Creates a HamBurgerMenuNewFragment, not this class, and attaches the given bundle as its
         * arguments; onViewCreated reads deep-link keys from such arguments.
         */
        fun newInstance(bundle: Bundle): HamBurgerMenuNewFragment {
            val fragment = HamBurgerMenuNewFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * One list shared by every instance and by LanguageSelectionSheetFragment; updateLanguage
         * clears and refills it in place, so a sheet holding this reference sees the new contents.
         */
        val languagedata = ArrayList<FetchLanguageData>()
    }

    /**
     * Switches tabs from outside the fragment, doing the same work as the Forum and live-session
     * tab listeners. Any other string does nothing. It touches the layout's views, so it must run
     * after onViewCreated.
     */
    fun callFunction(redirectionType: String) {
        if (redirectionType == "Forums") {
            txtSession.visibility = View.GONE
            spnLanguage.visibility = View.GONE
            llChangeLanguage.visibility = View.VISIBLE

            txtHomeNew.setTextColor(ContextCompat.getColor(requireActivity(), R.color.fontcolorgrayone))
            ivHomeNew.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_home_new))

            txtForum.setTextColor(resources.getColor(R.color.language_curry_blue_new))
            ivForum.setImageDrawable(resources.getDrawable(R.drawable.ic_forum_new_blue))

            txtLiveNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            ivLive.setImageDrawable(resources.getDrawable(R.drawable.ic_live_new))

            txtProfileNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            ivProfile.setImageDrawable(resources.getDrawable(R.drawable.ic_profile_new))

            // The header row is hidden for Forum and Profile and shown for Home and the
            // live-session list.
            llHeader.visibility = View.GONE
            val fragment = ForumFragment()
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.root_container_home, fragment)
            // commitAllowingStateLoss lets the swap go through even after the host has saved its
            // state, at the cost of the change possibly being lost if the fragment is restored.
            fragmentTransaction.commitAllowingStateLoss()
        } else if (redirectionType == "Webinar") {
            txtLiveNew.setTextColor(resources.getColor(R.color.language_curry_blue_new))
            ivLive.setImageDrawable(resources.getDrawable(R.drawable.ic_live_new_blue))

            txtForum.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            ivForum.setImageDrawable(resources.getDrawable(R.drawable.ic_forum_new))

            txtHomeNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            ivHomeNew.setImageDrawable(resources.getDrawable(R.drawable.ic_home_new))

            txtProfileNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            ivProfile.setImageDrawable(resources.getDrawable(R.drawable.ic_profile_new))

            llHeader.visibility = View.VISIBLE

            txtSession.visibility = View.VISIBLE
            spnLanguage.visibility = View.GONE
            llChangeLanguage.visibility = View.GONE
            val fragments = ListWebinarFragments()
            val fragmentTransactionCat = childFragmentManager.beginTransaction()
            fragmentTransactionCat.replace(R.id.root_container_home, fragments)
            fragmentTransactionCat.commitAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_hamburgermenu_new_old, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must exist before fetchLanguage below and pushPushTokenToServer at the end, which both
        // call into it.
        hamBurgerMenuPresentor = HamBurgerMenuPresentorNew(this, requireActivity())

        /*For crashLytics*/
        Crashlytics.setUserEmail(AppPref.getUserEmail())
        Crashlytics.setUserName(AppPref.getUsername())
        Crashlytics.setUserIdentifier(AppPref.getUserId())

        mAlarm = Alarm(activity)
        mDateTime = DateTime(activity)
        mCalendar = GregorianCalendar()
        // The calendar starts at the alarm's stored time in milliseconds, and the date and time
        // fields below are read from it.
        mCalendar!!.setTimeInMillis(mAlarm!!.getDate())
        mYear = mCalendar!!.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, and mTimeSetListener passes it back to the
        // GregorianCalendar constructor, which expects the same zero-based month.
        mMonth = mCalendar!!.get(Calendar.MONTH)
        mDay = mCalendar!!.get(Calendar.DAY_OF_MONTH)
        mHour = mCalendar!!.get(Calendar.HOUR_OF_DAY)
        mMinute = mCalendar!!.get(Calendar.MINUTE)

        if (AppPref.getBoolean("app_reminder_popup")) {
            AppPref.setBoolean("app_reminder_popup", true)
        }

        // Saves a fixed what's-new marker in AppPref, then opens the notification screen.
        rippleBackground.setOnClickListener {
            AppPref.setWhatsNewVersion("4.7.2")
            val intent = Intent(activity, NotificationActivity::class.java)
            requireActivity().startActivity(intent)
        }
        // Requests the language list; updateLanguage then fills the shared list and the spinner.
        hamBurgerMenuPresentor!!.fetchLanguage()

        llChangeLanguage.setOnClickListener {
            // The sheet gets the shared companion list itself, so later refills by updateLanguage
            // show up in it.
            val demoBottomSheetFragment = LanguageSelectionSheetFragment(languagedata)
            demoBottomSheetFragment.isCancelable = true
            demoBottomSheetFragment.show(childFragmentManager, "DemoBottomSheetFragment")
        }

        ivGuru.setOnClickListener {
            val intent = Intent(requireActivity(), GuruDakshinaActivity::class.java)
            intent.putExtra("where", "dashboard")
            startActivity(intent)
        }

        // Deep-link type 2 opens the live-session list first and records a Screen Visit event; any
        // other value opens Home.
        if (PelneRexAppilcation.deeplinktype == 2) {
            val attributes = HashMap<String, Any>()
            attributes["Email"] = AppPref.getUserEmail()
            attributes["User_Id"] = AppPref.getUserId()
            attributes["Screen_Name"] = "Live Sessions"
            Smartech.getInstance(WeakReference(requireActivity())).trackEvent("Screen Visit", attributes);
            isHome = false
            txtSession.visibility = View.VISIBLE
            spnLanguage.visibility = View.GONE
            llChangeLanguage.visibility = View.GONE
            val fragments = ListWebinarFragments()
            val fragmentTransactionCat = childFragmentManager.beginTransaction()
            fragmentTransactionCat.replace(R.id.root_container_home, fragments)
            fragmentTransactionCat.commitAllowingStateLoss()
        } else {
            val fragments = HomeFragments()
            // Only this first Home screen goes on the back stack; the tab listeners replace the
            // container without adding entries.
            val fragmentTransactionCat = childFragmentManager.beginTransaction().addToBackStack(null)
            fragmentTransactionCat.replace(R.id.root_container_home, fragments)
            fragmentTransactionCat.commitAllowingStateLoss()
        }

        // Resetting the flag means a later view creation, for example after returning to this
        // fragment, starts on Home again.
        PelneRexAppilcation.deeplinktype = 0
        // Forum tab: hides the session label and spinner, shows the change-language button,
        // highlights Forum and loads ForumFragment.
        llForum.setOnClickListener {
            txtSession.visibility = View.GONE
            spnLanguage.visibility = View.GONE
            llChangeLanguage.visibility = View.VISIBLE

            txtHomeNew.setTextColor(ContextCompat.getColor(requireActivity(), R.color.fontcolorgrayone))
            ivHomeNew.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_home_new))

            txtForum.setTextColor(resources.getColor(R.color.language_curry_blue_new))
            ivForum.setImageDrawable(resources.getDrawable(R.drawable.ic_forum_new_blue))

            txtLiveNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            ivLive.setImageDrawable(resources.getDrawable(R.drawable.ic_live_new))

            txtProfileNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            ivProfile.setImageDrawable(resources.getDrawable(R.drawable.ic_profile_new))

            llHeader.visibility = View.GONE
            val fragment = ForumFragment()
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.root_container_home, fragment)
            fragmentTransaction.commitAllowingStateLoss()
        }
        // Home tab: the same language controls as Forum, but the header is shown and HomeFragments
        // is loaded.
        llHomeNew.setOnClickListener {
            txtSession.visibility = View.GONE
            spnLanguage.visibility = View.GONE
            llChangeLanguage.visibility = View.VISIBLE

            txtHomeNew.setTextColor(ContextCompat.getColor(requireActivity(), R.color.language_curry_blue_new))
            ivHomeNew.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_home_new_blue))

            txtForum.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            ivForum.setImageDrawable(resources.getDrawable(R.drawable.ic_forum_new))

            txtLiveNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            ivLive.setImageDrawable(resources.getDrawable(R.drawable.ic_live_new))

            txtProfileNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            ivProfile.setImageDrawable(resources.getDrawable(R.drawable.ic_profile_new))

            llHeader.visibility = View.VISIBLE
            val fragments = HomeFragments()
            val fragmentTransactionCat = childFragmentManager.beginTransaction()
            fragmentTransactionCat.replace(R.id.root_container_home, fragments)
            fragmentTransactionCat.commitAllowingStateLoss()
        }
        // Live tab: shows the session label, hides both language controls and loads the webinar
        // list, just as the "Webinar" case of callFunction does.
        llLiveNew.setOnClickListener {
            txtLiveNew.setTextColor(resources.getColor(R.color.language_curry_blue_new))
            ivLive.setImageDrawable(resources.getDrawable(R.drawable.ic_live_new_blue))

            txtForum.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            ivForum.setImageDrawable(resources.getDrawable(R.drawable.ic_forum_new))

            txtHomeNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            ivHomeNew.setImageDrawable(resources.getDrawable(R.drawable.ic_home_new))

            txtProfileNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            ivProfile.setImageDrawable(resources.getDrawable(R.drawable.ic_profile_new))

            llHeader.visibility = View.VISIBLE

            txtSession.visibility = View.VISIBLE
            spnLanguage.visibility = View.GONE
            llChangeLanguage.visibility = View.GONE
            val fragments = ListWebinarFragments()
            val fragmentTransactionCat = childFragmentManager.beginTransaction()
            fragmentTransactionCat.replace(R.id.root_container_home, fragments)
            fragmentTransactionCat.commitAllowingStateLoss()
        }
        // Profile tab changes only tab colors and the header, leaving the session label and
        // language controls as the previous tab set them.
        llProfile.setOnClickListener {
            txtLiveNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            ivLive.setImageDrawable(resources.getDrawable(R.drawable.ic_live_new))

            txtForum.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            ivForum.setImageDrawable(resources.getDrawable(R.drawable.ic_forum_new))

            txtHomeNew.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            ivHomeNew.setImageDrawable(resources.getDrawable(R.drawable.ic_home_new))

            txtProfileNew.setTextColor(resources.getColor(R.color.language_curry_blue_new))
            ivProfile.setImageDrawable(resources.getDrawable(R.drawable.ic_profile_new_blue))

            llHeader.visibility = View.GONE
            val mpfn = MyProfileFragmentNew()
            val fragmentTransactionCat = childFragmentManager.beginTransaction()
            fragmentTransactionCat.replace(R.id.root_container_home, mpfn)
            fragmentTransactionCat.commitAllowingStateLoss()
        }


        // Handle deep link redirection; the flag is consumed so it fires only once
        val bundle = arguments
        // With no arguments both values are null, the when below matches nothing and no redirect
        // happens.
        val isDeepLink: Boolean? = bundle?.getBoolean(OnBoardActivity.isDeepLink)
        val getValue: String? = bundle?.getString(OpenSendNotificationOpenedHandler.REDIRECT_TO)
        bundle?.putBoolean(OnBoardActivity.isDeepLink, false)
        when {
            isDeepLink == true && getValue == OpenSendNotificationOpenedHandler.REDIRECT_TO_GURUDAKSHINA -> {
                getChangeFragment().changefragment(Bundle(), ChangeFragment.GURUDAKSHINA, Fragment())
            }
        }
        // Runs last, after the presenter exists; it sends nothing when OneSignal has no id yet.
        pushPushTokenToServer()
    }

    /**
     * Fills the shared list before building the spinner, so the bottom sheet and the spinner show
     * the same languages.
     */
    override fun updateLanguage(data: ArrayList<FetchLanguageData>) {
        languagedata.clear()
        languagedata.addAll(data)
        val flname = ArrayList<String>()
        val fllanCode = ArrayList<String>()
        val flbgImage = ArrayList<String>()
        txtSelectedLanguage.text = AppPref.getUserLanguageName()

        // The three lists are parallel: index i in each holds the name, id and background image of
        // the same language, and setDataToSpinner relies on that alignment.
        for (item in data) {
            flname.add(item.name)
            fllanCode.add(item._id)
            flbgImage.add(item.bg_image)
        }
        setDataToSpinner(flname, fllanCode, flbgImage)
    }

    private fun pushPushTokenToServer() {
        // Get OneSignal installation tracking PlayerID
        val pushToken: OSPermissionSubscriptionState = OneSignal.getPermissionSubscriptionState()
        // The subscription user id is null until OneSignal has registered this install, so the
        // presenter is only called once one exists.
        val userID: String? = pushToken.subscriptionStatus.userId
        if (userID != null) {
            hamBurgerMenuPresentor?.sendPushToken(userID)
        }
    }

    /**
     * Finds the saved language id among the ids and preselects it; with ids [id1, id2, id3] and
     * saved id2 the loop stops at index 1 and the spinner starts on the second name.
     */
    private fun setDataToSpinner(name: ArrayList<String>, list: ArrayList<String>, image: ArrayList<String>) {
        var userLangPosition = 0

        // If the saved language id is not in the list, userLangPosition stays 0 and the spinner shows the
        // first language.
        for ((index, item) in list.withIndex()) {
            if (AppPref.getUserLanguage().equals(item)) {
                userLangPosition = index
                break
            }
        }

        val arrayAdapter = ArrayAdapter(requireActivity(), R.layout.spinner_item, name)
        // The closed spinner and its drop-down rows share the same item layout.
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item)
        spnLanguage.adapter = arrayAdapter
        spnLanguage.setSelection(userLangPosition)

        spnLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Looks up all three lists by the same position, storing the chosen language's
                // image, id and name in AppPref before tracking the change.
                AppPref.setUserLanguageImage(image[position])
                AppPref.setUserLanguage(list[position])
                AppPref.setUserLanguageName(name[position])


                val attributes = HashMap<String, Any>()
                attributes["Email"] = AppPref.getUserEmail()
                attributes["User_Id"] = AppPref.getUserId()
                attributes["Language_Id"] = AppPref.getUserLanguage()
                attributes["Language_Name"] = AppPref.getUserLanguageName()
                Smartech.getInstance(WeakReference(activity)).trackEvent("Language Learnt", attributes);
                // The spinner reports its initial selection once after the adapter is set, which
                // brings the count to 1 and restarts nothing; a later user choice brings it to 2
                // or more and restarts the activity.
                isRefresh++
                if (isRefresh > 1) {
                    // Finishing and restarting with the same intent rebuilds the screen under the
                    // new language, and both overridePendingTransition(0, 0) calls suppress the
                    // close and open animations.
                    requireActivity().finish()
                    requireActivity().overridePendingTransition(0, 0)
                    requireActivity().startActivity(requireActivity().intent)
                    requireActivity().overridePendingTransition(0, 0)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }

        }
    }

    /**
     * Builds a full-width, centered, untitled dialog that offers a daily reminder at the alarm's
     * current time; either button stores the alarm and marks the popup as shown.
     */
    private fun showReminderDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so back or an outside tap cannot close it; only the set and close
        // buttons dismiss it, and both save the alarm first.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_dialog_for_reminder)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window!!.attributes = layoutParams

        val ivClose = dialog.findViewById(R.id.btnCloseReminder) as ImageButton
        val reminderTimeTV = dialog.findViewById(R.id.reminderTimeTV) as AppCompatTextView
        val setReminderTV = dialog.findViewById(R.id.setReminder) as AppCompatTextView
        val reminderTimeLayout = dialog.findViewById(R.id.llReminderTime) as LinearLayout

        setReminderTV.setOnClickListener {
            val adapter = AlarmListAdapter(requireActivity())
            // Takes its time from mCalendar, which mTimeSetListener replaces when the user picks a
            // new time, and saves the alarm enabled.
            mAlarm!!.setDate(mCalendar!!.getTimeInMillis())
            mAlarm!!.setEnabled(true)
            mAlarm!!.setOccurence(1)
            mAlarm!!.setDays(0b1111111)
            mAlarm!!.setTitle("Daily Reminder")

            adapter.add(mAlarm)
            AppPref.setBoolean("app_reminder_popup", true)
            dialog.dismiss()
        }

        // Twelve-hour clock with an AM/PM marker, so an alarm at 18:30 is shown as 06:30 PM; the
        // underline marks the time as tappable.
        val format = SimpleDateFormat("hh:mm aa")
        reminderTimeTV.setText(format.format(mAlarm?.getDate()))
        reminderTimeTV.setPaintFlags(reminderTimeTV.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        reminderTimeLayout.setOnClickListener {
            // The picker opens at the stored hour and minute and uses 24-hour mode when DateTime
            // reports a 24-hour clock.
            mDateTime?.let { it1 ->
                val timePickerDialog = TimePickerDialog(activity, mTimeSetListener, mHour, mMinute, it1.is24hClock())
                timePickerDialog.show()
            }

        }

        ivClose.setOnClickListener {
            val adapter = AlarmListAdapter(requireActivity())
            // Stores the same alarm as the set button but disabled, so closing still records the
            // reminder and the shown flag.
            mAlarm!!.setDate(mCalendar!!.getTimeInMillis())
            mAlarm!!.setEnabled(false)
            mAlarm!!.setOccurence(1)
            mAlarm!!.setDays(0b1111111)
            mAlarm!!.setTitle("Daily Reminder")

            adapter.add(mAlarm)
            AppPref.setBoolean("app_reminder_popup", true)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Keeps the alarm's year, month and day and replaces only the time; picking 18 and 30 makes
     * mCalendar that same day at 18:30 with seconds set to zero.
     */
    private val mTimeSetListener =
        TimePickerDialog.OnTimeSetListener { timePicker, i, i2 ->
            mHour = i
            mMinute = i2
            mCalendar = GregorianCalendar(mYear, mMonth, mDay, mHour, mMinute)
        }

    override fun apiMessage(msg: String) {

    }

    override fun apiResponse(data: Any) {
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }


    /**
     * Because its only constructor parameter has a default, Kotlin also generates a no-argument
     * constructor, so a recreated sheet falls back to the shared companion list.
     */
    class LanguageSelectionSheetFragment(
        val languageList: ArrayList<FetchLanguageData> = HamBurgerMenuNewFragmentOld.languagedata
    ) : SuperBottomSheetFragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            super.onCreateView(inflater, container, savedInstanceState)
            return inflater.inflate(R.layout.custom_change_language, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val layoutManager = LinearLayoutManager(activity)
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            // The language list scrolls vertically, one language per row.
            rvLanguageList.layoutManager = layoutManager
            val listener = object : CustomClickListener {
                // Stores the tapped language's image field (not bg_image, which the spinner path
                // stores), its id and its name, then restarts the host activity without animation,
                // as the spinner does.
                override fun onItemClick(position: Int) {

                    AppPref.setUserLanguageImage(languageList[position].image)
                    AppPref.setUserLanguage(languageList[position]._id)
                    AppPref.setUserLanguageName(languageList[position].name)
                    requireActivity().finish()
                    requireActivity().overridePendingTransition(0, 0)
                    requireActivity().startActivity(requireActivity().getIntent())
                    requireActivity().overridePendingTransition(0, 0)
                }
            }

            // The adapter and the click listener index the same list, so the position passed to
            // onItemClick matches the row shown.
            val adapter = ChangeLanguageAdapter(requireActivity(), languageList, listener)
            rvLanguageList.adapter = adapter
        }

        override fun getPeekHeight(): Int {
            // Initial height of the sheet
            return 1500
        }

    }
}

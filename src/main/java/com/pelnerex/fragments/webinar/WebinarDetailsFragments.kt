/*
 * Shows the details of one webinar, lets the user apply a promo code, takes payment or free
 * enrolment, and records the result. The fragment reads its webinar id and session type from its
 * arguments and asks WebinarDetailsPresentor for details. The reply comes back in
 * apiResponse(WebinarDetailResponse), which fills the layout, stores the record list and wires the
 * enrol button. A paid enrolment goes through Razorpay Checkout, then paymentSuccess sends the
 * transaction to the presenter. The transaction reply shows a thank-you dialog and fetches the
 * details again, so the button then shows the paid state.
 */
package com.pelnerex.fragments.webinar

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.databinding.FragmentWebinarDetailsBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.model.webinarTask.WebinarDetailResponse
import com.pelnerex.model.webinarTask.WebinarDetailResponseData
import com.pelnerex.model.webinarTask.WebinarTransactionResponse
import com.pelnerex.utils.ApiStatusCode
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.netcore.android.Smartech
import com.razorpay.Checkout

import io.hansel.hanselsdk.Hansel

import java.lang.ref.WeakReference
import java.util.Locale

import org.json.JSONObject

import timber.log.Timber

/**
 * Acts as the WebinarDetailView for the presenter, which calls back with progress, messages, the
 * detail reply and the transaction reply. The fields below carry state from the detail reply to
 * the promo dialog, the enrol button and the payment callbacks.
 */
class WebinarDetailsFragments : BaseFragment(), WebinarDetailView {
    /**
     * Created in onViewCreated. Later calls use !!, so calling fetchWebinarDetails, addTransaction
     * or the payment methods before the view exists throws.
     */
    var webinarDetailsPresentor: WebinarDetailsPresentor? = null
    private lateinit var binding: FragmentWebinarDetailsBinding
    /**
     * Lower-case currency code. Each use upper-cases it with Locale.ROOT, so "inr" is sent as
     * "INR" to both Checkout and the transaction call.
     */
    var selectedCurrency: String = "inr"
    /**
     * Set by startPayment to the subunit amount with "00" appended. paymentSuccess reads it back
     * through getAmount to report the amount in whole units.
     */
    private var amountNew: String? = null
    /**
     * Empty until the first successful detail reply replaces it. The promo dialog, the enrol
     * button and paymentSuccess all read index 0 and expect that reply to have arrived.
     */
    var webinarDetailResponseData: ArrayList<WebinarDetailResponseData> = ArrayList()
    /**
     * Kept so that hideProgress can dismiss the dialog that showProgress opened.
     */
    internal var loadingDialog: AppCompatDialog? = null
    /**
     * Filled in apiResponse from the schedule field with " (IST)" added. It stays empty if the
     * transaction reply arrives before any detail reply.
     */
    private var scheduleTime: String = ""
    /**
     * Set from the fragment arguments in onViewCreated. The share link and every detail fetch use
     * it.
     */
    var webinarid:String=""
    var autherid:String=""
    /**
     * Argument flag for a one-to-one session. It decides the analytics event names and, together
     * with the response flag, the session layout.
     */
    var is_one_on_one:Boolean=false


    /**
     * Keys used in the arguments bundle. The instance property is_one_on_one hides the key of the
     * same name, so the key must be read as Companion.is_one_on_one.
     */
    companion object {
        var webinar_id: String = "webinar_id"
        var auther_id: String = "auther_id"
        var is_one_on_one: String = "is_one_on_one"
    }

    /**
     * Inflates the view binding. The binding is lateinit, so it can only be used after this call.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebinarDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webinarDetailsPresentor = WebinarDetailsPresentor(this, requireActivity())
        // The root view must be focusable and hold focus, or the key listener below never receives
        // the hardware back key.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the key-up event is handled, so one press pops the stack once. All other
                // keys and key-down events return false and pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    // handle back button's click listener
                    OnetoOneWebinarFragments.isBackEndRequired = true
                    // The flag on OnetoOneWebinarFragments is set before the pop, so the fragment
                    // shown next sees it already set.
                    requireFragmentManager().popBackStack()
                    return true
                }else{
                    return false
                }
            }
        })
        // The on-screen back button pops the stack without setting the flag that the hardware back
        // key sets.
        binding.fragmentWebinarBackButton.setOnClickListener {
            requireFragmentManager().popBackStack()
        }

        val args = arguments
        // If the argument is missing, getString gives null and toString turns it into the text
        // "null", which is then used as the id.
        webinarid = args?.getString(webinar_id).toString()
        autherid = args?.getString(auther_id).toString()
        // The !! throws when the fragment has no arguments. getBoolean returns false when only the
        // key is missing.
        is_one_on_one = args?.getBoolean(Companion.is_one_on_one)!!

        binding.ivShare.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            // Shares a plain-text link built from the webinar id.
            intent.putExtra(Intent.EXTRA_TEXT, " https://webinar.portal.example/" + webinarid)
            intent.type = "text/plain"
            requireActivity().startActivity(intent)
        }
        // Details tab: shows the details panel, hides the about panel, moves the underline and
        // swaps the highlight colour. The about tab below does the reverse.
        binding.llDetails.setOnClickListener {
            binding.llMainDetails.visibility = View.VISIBLE
            binding.llMainAboutUs.visibility = View.GONE
            binding.viewAbout.visibility = View.INVISIBLE
            binding.viewDetails.visibility = View.VISIBLE
            binding.txtDetais.setTextColor(resources.getColor(R.color.skybluetext))
            binding.txtAbout.setTextColor(resources.getColor(R.color.fontcolorgrayone))

        }
        binding.llAbout.setOnClickListener {
            binding.llMainDetails.visibility = View.GONE
            binding.llMainAboutUs.visibility = View.VISIBLE
            binding.viewAbout.visibility = View.VISIBLE
            binding.viewDetails.visibility = View.INVISIBLE
            binding.txtDetais.setTextColor(resources.getColor(R.color.fontcolorgrayone))
            binding.txtAbout.setTextColor(resources.getColor(R.color.skybluetext))


        }
        // Starts the detail request. The presenter answers through showProgress, hideProgress,
        // apiMessage and apiResponse.
        webinarDetailsPresentor!!.fetchWebinarDetails(webinarid)
        // Toggles the promo code. A price tag of "1" means the full price is shown, so the dialog
        // opens. Otherwise the discount is removed.
        binding.adapterWebinarsPromocode?.setOnClickListener {
            if (binding.adapterWebinarsPrice?.tag!! == "1") {
                val b = AlertDialog.Builder(requireActivity())
                b.setTitle("Apply Promo Code")
                val dialogView = requireActivity().layoutInflater.inflate(R.layout.dialog_webinar_promo_code, null)
                val userInput = dialogView.findViewById<View>(R.id.promCodeEditText) as EditText
                b.setView(dialogView)
                b.setPositiveButton(android.R.string.ok
                ) { dialog, which ->
                    val s = userInput.text.toString()
                    // The typed code must equal the stored code exactly, case included. If it does
                    // not match, the user gets a toast. Because this is a standard AlertDialog
                    // button, the dialog closes either way.
                    if (s == webinarDetailResponseData[0].webinar_promo_code) {
                        // A blank entry only shows a field error, and the dialog is not dismissed
                        // here.
                        val validEdittext = s.isNotBlank()
                        if (!validEdittext) {
                            userInput.error = "Please enter promo code"
                        }
                        if (validEdittext) {
                            // The case-insensitive check repeats the exact match. For example,
                            // "SAVE10" typed against stored "SAVE10" passes both checks.
                            if (webinarDetailResponseData[0].webinar_promo_code.lowercase(Locale.getDefault()) == s
                                    .toString().lowercase(Locale.getDefault())
                            ) {
                                val actualPrice = webinarDetailResponseData[0].webinar_price
                                // The original price is struck through and greyed across its whole
                                // length, and the discounted price is shown beside it.
                                val spanString = SpannableString(actualPrice)
                                spanString.setSpan(StrikethroughSpan(), 0, actualPrice.length, 0)
                                spanString.setSpan(ForegroundColorSpan(Color.LTGRAY), 0, actualPrice.length, 0)
                                binding.adapterWebinarsPrice.text = spanString
                                binding.adapterWebinarsAfterdiscount.text = webinarDetailResponseData[0].webinar_price_discount
                                // Tag "0" tells the enrol button to charge webinar_price_discount
                                // instead of webinar_price.
                                binding.adapterWebinarsPrice.tag = "0"
                                binding.adapterWebinarsPromocode.text = "Remove Promo Code"
                            }
                        }
                        if (validEdittext) {
                            dialog.dismiss()
                        }
                    }else{
                        Commonmethod.toastMessage("Invalid Promo Code", requireContext())
                    }
                }
                b.setNegativeButton(
                    android.R.string.cancel
                ) { dialog, which -> dialog.cancel() }


                val ad = b.create()
                ad.show()

                // The buttons are recoloured only after show(), because AlertDialog creates its
                // buttons then. This dialog has no neutral button, so button3 is null and its safe
                // call does nothing.
                val button: Button? = ad.getButton(AlertDialog.BUTTON_POSITIVE)
                val button2: Button? = ad.getButton(AlertDialog.BUTTON_NEGATIVE)
                val button3: Button? = ad.getButton(AlertDialog.BUTTON_NEUTRAL)

                button?.setTextColor(resources.getColor(R.color.language_curry_blue))
                button2?.setTextColor(resources.getColor(R.color.language_curry_blue))
                button3?.setTextColor(resources.getColor(R.color.language_curry_blue))



            } else {
                // Removing the promo restores the plain price, clears the discounted text and sets
                // the tag back to "1", so the full price is charged.
                binding.adapterWebinarsPromocode.text = "Apply Promo Code"
                binding.adapterWebinarsPrice.text = webinarDetailResponseData[0].webinar_price
                binding.adapterWebinarsPrice.tag = "1"
                binding.adapterWebinarsAfterdiscount.text = ""
            }
        }
    }

    /**
     * Each call replaces the stored dialog, so if two calls overlap, only the last dialog can be
     * dismissed.
     */
    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    /**
     * Skipped when the fragment is not attached to an activity.
     */
    override fun apiMessage(msg: String) {
        activity?.apply {
            Commonmethod.toastMessage(msg, this)
        }
    }

    /**
     * Handles the detail reply. Only a SUCCESS error_code does anything; any other code leaves the
     * screen unchanged. Every read uses data.data[0], so the reply must hold at least one record.
     */
    override fun apiResponse(data: WebinarDetailResponse) {
        if (data.error_code == ApiStatusCode.SUCCESS) {
            // Analytics run 500 ms later on the main thread. The isAdded check drops them if the
            // fragment was removed during the wait.
            Handler(Looper.getMainLooper()).postDelayed(Runnable() {
                if (!isAdded) return@Runnable

                // One-to-one events carry teacher, price, discount and course name. The group
                // event below also adds session dates, times, duration and session count.
                if (is_one_on_one) {
                    Hansel.setHanselIndex(this.view, "live 1to1 course")
                    val map = HashMap<String, Any>()
                    map["teacher"] = data.data[0].webinar_author
                    map["price"] = data.data[0].webinar_price
                    map["discount"] = data.data[0].webinar_promo_text
                    map["course name"] = data.data[0].webinar_title
                    Smartech.getInstance(WeakReference(activity)).trackEvent("live 1to1 course", map)
                    val fa = FirebaseAnalytics.getInstance(requireActivity())
                    fa.logEvent("live_1to1_course", PelneRexAppilcation.hashMapToBundle(map))


                }
                else {
                    Hansel.setHanselIndex(this.view, "live group course")
                    val map = HashMap<String, Any>()
                    map["teacher"] = data.data[0].webinar_author
                    map["price"] = data.data[0].webinar_price
                    map["discount"] = data.data[0].webinar_promo_text
                    map["course name"] = data.data[0].webinar_title
                    // The date and time parts are converted separately from the same schedule and
                    // start strings.
                    map["next session date"] = Commonmethod.stringToHanselDate(data.data[0].webinar_schedule)
                    map["next session time"] = Commonmethod.stringToHanselTime(data.data[0].webinar_schedule)
                    map["first session date"] = Commonmethod.stringToHanselDate(data.data[0].webinar_started_on)
                    map["first session time"] = Commonmethod.stringToHanselTime(data.data[0].webinar_started_on)
                    map["duration"] = data.data[0].webinar_course_dur
                    map["total session"] = data.data[0].webinar_total_session
                    // Exceptions from the analytics calls are swallowed so the delayed task ends
                    // quietly. The one-to-one branch above has no such guard.
                    try {
                        Smartech.getInstance(WeakReference(activity)).trackEvent("live group course", map)
                        val fa = FirebaseAnalytics.getInstance(requireActivity())
                        fa.logEvent("live_group_course", PelneRexAppilcation.hashMapToBundle(map))
                    }  catch (e: Exception) {
                }

                }
            }, 500)
            // These views stay hidden until a successful reply, so the enrol and promo controls
            // cannot be used before the data exists.
            binding.cardEnrollNow.visibility = View.VISIBLE
            binding.fragmentWebinarDetailsSubmitButton.visibility = View.VISIBLE
            binding.adapterWebinarsPrice.visibility = View.VISIBLE
            binding.adapterWebinarsPromocode.visibility = View.VISIBLE
            binding.adapterWebinarsPromocodeValue.visibility = View.VISIBLE

            scheduleTime = Commonmethod.stringToDate(data.data[0].webinar_schedule) + " (IST)"
            // Stores the records for the promo dialog, the enrol button and paymentSuccess, which
            // read them after this method returns.
            webinarDetailResponseData = data.data
            binding.adapterWebinarsWebinarTitle.text = data.data[0].webinar_title
            // An empty promo text hides the whole discount row.
            if (data.data[0].webinar_promo_text == "") {
                binding.llDiscount.visibility = View.GONE
            } else {
                binding.llDiscount.visibility = View.VISIBLE
                binding.adapterWebinarsDiscount.text = data.data[0].webinar_promo_text
            }

            // Null and empty are treated alike: either one hides the row. The session count,
            // schedule and next-session rows follow the same pattern.
            if (data.data[0].webinar_course_dur != null) {
                if (data.data[0].webinar_course_dur == "") {
                    binding.llDuration.visibility = View.GONE
                } else {
                    binding.llDuration.visibility = View.VISIBLE
                    binding.adapterWebinarsDuration.text = data.data[0].webinar_course_dur
                }
            } else {
                binding.llDuration.visibility = View.GONE
            }

            // hidePromo hides only the label showing the code. The promo button is handled later
            // by the price and status checks.
            if (data.data[0].hidePromo) {
                binding.adapterWebinarsPromocodeValue.visibility = View.GONE
            } else {
                binding.adapterWebinarsPromocodeValue.visibility = View.VISIBLE
                binding.adapterWebinarsPromocodeValue.text = data.data[0].webinar_promo_code
            }

            if (data.data[0].webinar_total_session != null) {
                if (data.data[0].webinar_total_session == "") {
                    binding.llSession.visibility = View.GONE
                } else {
                    binding.llSession.visibility = View.VISIBLE
                    binding.adapterWebinarsTotalSession.text = data.data[0].webinar_total_session
                }
            } else {
                binding.llSession.visibility = View.GONE
            }

            if (data.data[0].webinar_course_sche != null) {
                if (data.data[0].webinar_course_sche == "") {
                    binding.llSchedule.visibility = View.GONE
                } else {
                    binding.llSchedule.visibility = View.VISIBLE
                    binding.adapterTxtSchedule.text = data.data[0].webinar_course_sche
                }
            } else {
                binding.llSchedule.visibility = View.GONE
            }

            if (data.data[0].webinar_started_on != null) {
                if (data.data[0].webinar_started_on == "") {
                    binding.llNextSession.visibility = View.GONE
                } else {
                    binding.llNextSession.visibility = View.VISIBLE
                    binding.adapterTxtNextSession.text = Commonmethod.stringToDate(data.data[0].webinar_schedule)
                }
            } else {
                binding.llNextSession.visibility = View.GONE
            }

            // The one-to-one layout needs both the argument flag and the response flag. If either
            // is false, the group layout is shown with the start date.
            if (is_one_on_one && data.data[0].is_one_on_one) {
                binding.fragmentWebinarImageview.setImageDrawable(resources.getDrawable(R.drawable.one_one_session))
                binding.llSessionDate.visibility=View.GONE
                binding.txtSessionTitle.text="One to One Session"
                binding.adapterWebinarsWebinarSchedule.visibility=View.GONE

            } else {
                binding.fragmentWebinarImageview.setImageDrawable(resources.getDrawable(R.drawable.group_session))
                binding.llSessionDate.visibility=View.VISIBLE
                binding.txtSessionTitle.text="Group Session"
                binding.adapterWebinarsWebinarSchedule.visibility=View.VISIBLE
                binding.adapterWebinarsWebinarSchedule.text= Commonmethod.stringToOnlyDate(data.data[0].webinar_started_on)
            }
            // Underlines the whole author name to show it can be tapped.
            val spanString_Auther = SpannableString(data.data[0].webinar_author)
            spanString_Auther.setSpan(UnderlineSpan(), 0, data.data[0].webinar_author.length, 0)
            binding.adapterWebinarsWebinarAuther.text = spanString_Auther

            // Tapping the author asks the presenter for author details. It passes an anonymous
            // WebinarView that forwards progress and messages to this fragment's own handlers.
            binding.adapterWebinarsWebinarAuther.setOnClickListener {
               webinarDetailsPresentor?.fetchWebinarAutherDetail(object : WebinarView {
                   override fun showProgress() {
                       this@WebinarDetailsFragments.showProgress()
                   }

                   override fun hideProgress() {
                       this@WebinarDetailsFragments.hideProgress()
                   }

                   override fun apiMessage(msg: String) {
                       this@WebinarDetailsFragments.apiMessage(msg)
                   }
               })
            }
            // Sets up the description WebView before loading: no zoom buttons, both scroll bars, a
            // default font size of 18 and no cache.
            binding.adapterWebinarsWebinarDesc.settings.builtInZoomControls = false
            binding.adapterWebinarsWebinarDesc.isHorizontalScrollBarEnabled = true
            binding.adapterWebinarsWebinarDesc.isHorizontalFadingEdgeEnabled = false
            binding.adapterWebinarsWebinarDesc.setHorizontalScrollbarOverlay(false)
            binding.adapterWebinarsWebinarDesc.isVerticalScrollBarEnabled = true
            binding.adapterWebinarsWebinarDesc.settings.defaultFontSize = 18
            binding.adapterWebinarsWebinarDesc.settings.javaScriptEnabled = true
            binding.adapterWebinarsWebinarDesc.settings.allowFileAccess = true
            binding.adapterWebinarsWebinarDesc.webChromeClient = WebChromeClient()
            binding.adapterWebinarsWebinarDesc.settings.pluginState = WebSettings.PluginState.ON
            binding.adapterWebinarsWebinarDesc.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            binding.adapterWebinarsWebinarDesc.settings.domStorageEnabled = true
            binding.adapterWebinarsWebinarDesc.settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // Loads the description HTML as a string. The base URL lets relative links and
            // resources in the HTML resolve against that host.
            binding.adapterWebinarsWebinarDesc.loadDataWithBaseURL(
                "https://portal.example", // root url
                data.data[0].webinar_description, // html contents
                "text/html",  // the MIME type
                "utf-8", // character set
                null
            )
            // This is a static WebView setting, so it turns off remote debugging for every WebView
            // in the app process, not only this one.
            WebView.setWebContentsDebuggingEnabled(false)


            // A price of exactly "0" shows "Free" and hides both promo controls. Tag "1" makes the
            // enrol button check the free path first.
            if (data.data[0].webinar_price == "0") {
                binding.adapterWebinarsPromocode.visibility = View.GONE
                binding.adapterWebinarsPromocodeValue.visibility = View.GONE
                binding.adapterWebinarsPrice.text = "Free"
                binding.adapterWebinarsPrice.tag = "1"

            } else {
                binding.adapterWebinarsPromocode.visibility = View.VISIBLE
                binding.adapterWebinarsPromocodeValue.visibility = View.VISIBLE
                val string = data.data[0].webinar_price
                val actualPrice = string
                // Any other price is shown as the raw string, and the tag is reset to "1", which
                // drops any promo applied before this refresh.
                binding.adapterWebinarsPrice.text = actualPrice
                binding.adapterWebinarsPrice.tag = "1"
            }


            // Loads the author image into the same ImageView that received the session drawable
            // above, so that drawable is replaced, first by the placeholder and then by the image
            // or the error placeholder.
            Glide.with(this)
                .load("https://media.example/" + data.data[0].webinar_author_image).apply(
                    RequestOptions()
                        .placeholder(R.drawable.placeholderuser)
                        .error(R.drawable.placeholderuser)
                )
                .into(binding.fragmentWebinarImageview)
            val circularProgress = CircularProgressDrawable(requireActivity())
            circularProgress.strokeWidth = 8f
            circularProgress.centerRadius = 40f
            circularProgress.start()
            // A paid user gets a label chosen by webinar_status. A status matching none of the
            // checks keeps the layout's default button. An unpaid user sees either "Enrollment
            // Closed" or "Enroll Now".
            if (data.data[0].user_paid) {
                // Status "0" (labelled not active), "3" (ended), "9" (cancelled) and "4"
                // (rescheduled) turn the button grey and disable it.
                if (data.data[0].webinar_status == "0") {
                    binding.fragmentWebinarDetailsSubmitButton?.text = "Session is not active"
                    binding.fragmentWebinarDetailsSubmitButton?.setEnabled(false)
                    binding.fragmentWebinarDetailsSubmitButton?.setClickable(false)
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundColor(
                        requireActivity().resources.getColor(
                            R.color.light_gray
                        )
                    )
                }
                // For status "1" (labelled enrolled), the promo controls are hidden because the
                // user has already paid.
                if (data.data[0].webinar_status == "1") {

                    binding.adapterWebinarsPromocode.visibility = View.GONE
                    binding.adapterWebinarsPromocodeValue.visibility = View.GONE
                    binding.fragmentWebinarDetailsSubmitButton?.text = "Enrolled"
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundColor(
                        requireActivity().resources.getColor(
                            R.color.language_curry_blue_new
                        )
                    )
                }
                if (data.data[0].webinar_status == "2") {
                    binding.fragmentWebinarDetailsSubmitButton?.text = "Session is live"
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundColor(
                        requireActivity().resources.getColor(
                            R.color.language_curry_blue_new
                        )
                    )
                }
                if (data.data[0].webinar_status == "3") {
                    binding.fragmentWebinarDetailsSubmitButton?.text = "Session is ended"
                    binding.fragmentWebinarDetailsSubmitButton?.setEnabled(false)
                    binding.fragmentWebinarDetailsSubmitButton?.setClickable(false)
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundColor(
                        requireActivity().resources.getColor(
                            R.color.light_gray
                        )
                    )
                }
                if (data.data[0].webinar_status == "9") {
                    binding.fragmentWebinarDetailsSubmitButton?.text = "Session is cancelled"
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundResource(R.drawable.button_round_gray)
                    binding.fragmentWebinarDetailsSubmitButton?.setEnabled(false)
                    binding.fragmentWebinarDetailsSubmitButton?.setClickable(false)
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundColor(
                        requireActivity().resources.getColor(
                            R.color.light_gray
                        )
                    )
                }
                if (data.data[0].webinar_status == "4") {
                    binding.fragmentWebinarDetailsSubmitButton?.text = "Session is rescheduled"
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundResource(R.drawable.button_round_gray)
                    binding.fragmentWebinarDetailsSubmitButton?.setEnabled(false)
                    binding.fragmentWebinarDetailsSubmitButton?.setClickable(false)
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundColor(
                        requireActivity().resources.getColor(
                            R.color.light_gray
                        )
                    )
                }
            } else {
                // Closed enrolment disables the button and turns it grey. Because the button is
                // disabled, the click handler below never runs.
                if (data.data[0].webinar_enroll_closed) {
                    binding.fragmentWebinarDetailsSubmitButton?.text = "Enrollment Closed"
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundColor(
                        requireActivity().resources.getColor(
                            R.color.light_gray
                        )
                    )
                    binding.fragmentWebinarDetailsSubmitButton?.setEnabled(false)
                } else {
                    binding.fragmentWebinarDetailsSubmitButton?.text = "Enroll Now"
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundColor(
                        requireActivity().resources.getColor(
                            R.color.language_curry_blue_new
                        )
                    )
                }
            }

            // Clicks only act for status "1", "2" or "3". A paid user with status "2" is sent to
            // the redirect URL through ACTION_VIEW. An unpaid user goes to the free or the paid
            // flow.
            binding.fragmentWebinarDetailsSubmitButton?.setOnClickListener {
                if (data.data[0].webinar_status == "1" || data.data[0].webinar_status == "2" || data.data[0].webinar_status == "3") {
                    if (data.data[0].user_paid) {
                        if (data.data[0].webinar_status == "2") {
                            val webpage: Uri = Uri.parse(data.data[0].webinar_redirect_url)
                            val intent = Intent(Intent.ACTION_VIEW, webpage)
                            startActivity(intent)
                        }
                    } else {
                        // A free webinar skips Checkout and records a transaction with the payment
                        // id "pay_free".
                        if (webinarDetailResponseData[0].webinar_price == "0") {
                            paymentfree("pay_free")
                        } else {
                            // Tag "1" charges the full price, and "0" (set when a promo is
                            // applied) charges the discounted price.
                            if (binding.adapterWebinarsPrice?.tag!! == "1") {
                                startPayment(
                                    webinarDetailResponseData[0].webinar_price,
                                    selectedCurrency.uppercase(Locale.ROOT)
                                )
                            } else {
                                startPayment(
                                    webinarDetailResponseData[0].webinar_price_discount,
                                    selectedCurrency.uppercase(Locale.ROOT)
                                )
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Opens Razorpay Checkout. The amount is turned into subunits by appending "00", so "499"
     * becomes "49900" and is stored in amountNew for paymentSuccess. The payment outcome is
     * reported through paymentSuccess or paymentError.
     */
    fun startPayment(amount: String, currency: String) {
        val co = Checkout()
        amountNew = amount
        amountNew += "00"
        try {
            val options = JSONObject()
            options.put("name", resources.getString(R.string.app_name))
            options.put("currency", currency)
            options.put("amount", amountNew) //pass amount in currency subunits
            options.put(
                "image",
                "https://static.example/app-logo-640x640.png"
            )
            // Prefills the checkout email with the saved user email.
            val prefillDetail = JSONObject().put("email", AppPref.getUserEmail())
            options.put("prefill", prefillDetail)
            co.open(activity, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles the transaction reply. It shows the server message as a toast, then a thank-you
     * dialog that names scheduleTime, and finally fetches the details again.
     */
    override fun apiResponse(data: WebinarTransactionResponse) {
        activity?.apply {
            Commonmethod.toastMessage(data.message, this)
        }
        val b = AlertDialog.Builder(requireActivity())

        b.setMessage("Thanks for the payment. We look forward to seeing you for the class on " + scheduleTime)


        b.setPositiveButton(
            "Okay"
        ) { dialog, which -> dialog?.dismiss() }


        val ad = b.create()
        ad.show()

        // Only a positive button was set, so button2 and button3 are null and their safe calls do
        // nothing.
        val button: Button? = ad.getButton(AlertDialog.BUTTON_POSITIVE)
        val button2: Button? = ad.getButton(AlertDialog.BUTTON_NEGATIVE)
        val button3: Button? = ad.getButton(AlertDialog.BUTTON_NEUTRAL)

        button?.setTextColor(resources.getColor(R.color.language_curry_blue))
        button2?.setTextColor(resources.getColor(R.color.language_curry_blue))
        button3?.setTextColor(resources.getColor(R.color.language_curry_blue))

        // Fetching again makes apiResponse run with the new paid state, which relabels the enrol
        // button and hides the promo controls.
        webinarDetailsPresentor!!.fetchWebinarDetails(webinarid)

    }




    /**
     * Records a completed payment. The transaction is sent at once, while analytics run 500 ms
     * later. Both read webinarDetailResponseData[0], so a detail reply must already be stored.
     */
    fun paymentSuccess(paymentId: String?) {
        Handler(Looper.getMainLooper()).postDelayed(Runnable() {
            val map = HashMap<String, Any>()
            if (is_one_on_one) {
                // The course type is "individual" for one-to-one sessions and "group" otherwise.
                // The same choice is repeated below for the Bundle.
                map["course_type"] = "individual"
            } else {
                map["course_type"] = "group"
            }
            map["language"] = AppPref.getUserLanguageName()
            map["course_name"] = webinarDetailResponseData[0].webinar_title
            map["teacher"] = webinarDetailResponseData[0].webinar_author
            map["price"] = webinarDetailResponseData[0].webinar_price
            map["discount"] = webinarDetailResponseData[0].webinar_price_discount
            map["total_session"] = webinarDetailResponseData[0].webinar_total_session
           // The map-based events are wrapped so that an exception there does not stop the
           // Bundle-based logging that follows.
           try {
                Smartech.getInstance(WeakReference(requireActivity().applicationContext)).trackEvent("course_purchased", map)

                val fa = FirebaseAnalytics.getInstance(requireActivity())
                fa.logEvent("course_purchased", PelneRexAppilcation.hashMapToBundle(map))
            }catch (e:Exception){

            }

            // Logs course_purchased again with a Bundle built field by field, outside the try. An
            // exception here is not caught.
            val fa = FirebaseAnalytics.getInstance(requireActivity())
            val parms = Bundle()
            if (is_one_on_one) {
                parms.putString("course_type", "individual")
            } else {
                parms.putString("course_type", "group")
            }
            parms.putString("language", AppPref.getUserLanguageName())
            parms.putString("course_name", webinarDetailResponseData[0].webinar_title)
            parms.putString("teacher", webinarDetailResponseData[0].webinar_author)
            parms.putString("price", webinarDetailResponseData[0].webinar_price)
            parms.putString("discount", webinarDetailResponseData[0].webinar_price_discount)
            parms.putString("total_session", webinarDetailResponseData[0].webinar_total_session)
            fa.logEvent("course_purchased", parms)
        }, 500)

        // Reports the amount in whole units: getAmount turns "49900" back into "499". The currency
        // is upper-cased and the status is always "SUCCESS".
        webinarDetailsPresentor!!.addTransaction(
            AppPref.getUserId(),
            webinarDetailResponseData[0]._id,
            getAmount(amountNew),
            DashboardActvity.PAYMENT_TYPE_WEBINAR,
            paymentId,
            selectedCurrency.uppercase(Locale.ROOT),
            "SUCCESS"
        )
    }

    /**
     * Records a transaction with amount "0" and the given payment id. The submit button passes
     * "pay_free".
     */
    fun paymentfree(paymentId: String) {
        webinarDetailsPresentor!!.addTransaction(
            AppPref.getUserId(),
            webinarDetailResponseData[0]._id,
            "0",
            DashboardActvity.PAYMENT_TYPE_WEBINAR,
            paymentId,
            selectedCurrency.uppercase(Locale.ROOT),
            "SUCCESS"
        )
    }

    // Strips the two subunit digits appended in startPayment
    private fun getAmount(amount: String?): String? {
        // A null amount is returned as null. A string of length 0 or 1 is returned unchanged.
        // Longer strings lose their last two characters, for example "49900" becomes "499".
        var mAmount = amount
        if (mAmount != null) {
            if (mAmount.length > 1)
                mAmount = mAmount.substring(0, mAmount.length - 2)
        }
        return mAmount
    }

    /**
     * Logs the raw response at verbose level, then shows a long toast with the text that
     * Commonmethod.paymentErrorDescription gives for that response. The error code is not used.
     */
    fun paymentError(errorCode: Int, response: String?) {
        Timber.v(response)

        Toast.makeText(context, Commonmethod.paymentErrorDescription(response), Toast.LENGTH_LONG).show()
    }
}

/*
 * Shows one webinar's details, lets the user apply a promo code, and takes payment or records a
 * free enrollment. onCreate sets up the tab, share and promo listeners and asks
 * WebinarDetailsPresentor for the webinar. The presenter answers through the WebinarDetailView
 * callbacks, where apiResponse(WebinarDetailResponse) fills the views, stores the returned list
 * and sets the enroll button from the paid flag and webinar status. Tapping enroll either records
 * a free transaction or opens Razorpay Checkout, whose PaymentResultListener callbacks lead to
 * paymentSuccess, which sends analytics and records the transaction through the presenter. The
 * presenter's transaction reply shows a thank-you dialog and fetches the details again, which
 * redraws the button. Whether a promo is applied is kept in the price view's tag and read again at
 * payment time.
 */
package com.pelnerex.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.databinding.ActivityWebinarDetailsBinding
import com.pelnerex.fragments.webinar.WebinarDetailView
import com.pelnerex.fragments.webinar.WebinarDetailsPresentor
import com.pelnerex.fragments.webinar.WebinarView
import com.pelnerex.model.webinarTask.AutherDetailResponse
import com.pelnerex.model.webinarTask.WebinarDetailResponse
import com.pelnerex.model.webinarTask.WebinarDetailResponseData
import com.pelnerex.model.webinarTask.WebinarListResponse
import com.pelnerex.model.webinarTask.WebinarTransactionResponse
import com.pelnerex.utils.ApiStatusCode
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.netcore.android.Smartech
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener

import io.hansel.hanselsdk.Hansel

import java.lang.ref.WeakReference
import java.util.Locale

import org.json.JSONObject

/**
 * The activity is both the presenter's view and the Razorpay result listener, so API replies and
 * checkout outcomes both arrive as method calls on this instance.
 */
class WebinarDetailActivity : BaseActivity(), WebinarDetailView, PaymentResultListener {
    /**
     * Holds the amount sent to Checkout, already in minor units, from startPayment until
     * paymentSuccess converts it back with getAmount; only startPayment sets it.
     */
    private  var amountNew:String?=null
    /**
     * Assigned only in getLayoutId, so that method must run before onCreate reads binding.root;
     * otherwise the lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityWebinarDetailsBinding
    /**
     * Read from the oneorgroup extra, default false; it picks the analytics event names and
     * course_type, and together with the response flag it decides whether the session date row
     * shows.
     */
    var is_one_on_one = false
    /**
     * Shared by this activity's callbacks and by the anonymous author-detail view, so it only
     * holds the dialog shown most recently.
     */
    var loadingDialog: AppCompatDialog? = null
    var webinarDetailsPresentor: WebinarDetailsPresentor? = null
    /**
     * Stored in lower case and uppercased with Locale.ROOT each time it goes to Checkout or
     * addTransaction, so inr is sent as INR.
     */
    var selectedCurrency = "inr"
    /**
     * Empty until the first successful detail response replaces it; the promo dialog, submit
     * handler and payment methods all read element 0, so they depend on that response having
     * arrived.
     */
    var webinarDetailResponseData = ArrayList<WebinarDetailResponseData>()
    /**
     * Set in apiResponse to the formatted schedule plus an IST suffix and used in the thank-you
     * message after a recorded payment.
     */
    private var scheduleTime = ""
    override fun getLayoutId(): Int {
        // Inflating here rather than in onCreate lets onCreate pass binding.root to
        // setContentView; the returned id names the same layout.
        binding = ActivityWebinarDetailsBinding.inflate(layoutInflater)
        return R.layout.activity_webinar_details
    }

    /**
     * Used as the key for every detail fetch and appended to the shared text.
     */
    var webinarid = ""
    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Built before any fetch, since every later presenter call goes through it with !!.
        webinarDetailsPresentor = WebinarDetailsPresentor(this, this)

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // String concatenation turns a missing webId extra into the text null rather than a Kotlin
        // null, so the field never holds null.
        webinarid = "" +( intent.getStringExtra("webId"))
        is_one_on_one = intent.getBooleanExtra("oneorgroup", false)

        // Sends a plain-text message with the webinar id appended, through an ACTION_SEND intent
        // started directly without a chooser.
        binding.ivShare.setOnClickListener {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://webinar.lessons.example/$webinarid"
            )
            sendIntent.type = "text/plain"
            startActivity(sendIntent)
        }

        // The two tab handlers mirror each other: each shows its own panel and underline and hides
        // the other's; underlines use INVISIBLE so they keep their space in the layout.
        binding.llDetails.setOnClickListener {
            binding.llMainDetails.visibility = View.VISIBLE
            binding.llMainAboutUs.visibility = View.GONE
            binding.viewAbout.visibility = View.INVISIBLE
            binding.viewDetails.visibility = View.VISIBLE
        }

        binding.llAbout.setOnClickListener {
            binding.llMainDetails.visibility = View.GONE
            binding.llMainAboutUs.visibility = View.VISIBLE
            binding.viewAbout.visibility = View.VISIBLE
            binding.viewDetails.visibility = View.INVISIBLE
        }
        // The only fetch at startup; its result comes back through
        // apiResponse(WebinarDetailResponse), and the same call runs again after a transaction is
        // recorded.
        webinarDetailsPresentor!!.fetchWebinarDetails(webinarid)

        // The button toggles: with tag 1 it opens the apply dialog, otherwise it restores the full
        // price and resets the tag.
        binding.adapterWebinarsPromocode?.setOnClickListener {
            // Tag "1" means no promo code is applied yet
            if (binding.adapterWebinarsPrice?.tag!!.equals("1")) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Apply Promo Code")
                val viewInflated: View = layoutInflater.inflate(R.layout.dialog_webinar_promo_code, null)
                val text = viewInflated.findViewById<View>(R.id.promCodeEditText) as EditText

                builder.setView(viewInflated)
                // Only text exactly equal to the webinar's code gets past the first check; the
                // blank and case-insensitive checks that follow then pass for that same text. Any
                // other input gives an Invalid Promo Code toast, so a code SAVE10 typed as save10
                // is rejected.
                builder.setPositiveButton(android.R.string.ok) { dialog, which ->
                    val temp = text.getText().toString()
                    if (temp==webinarDetailResponseData[0].webinar_promo_code){


                        var check = true
                        if (temp.isBlank()) {
                            text.error = "Please enter promo code"
                            check = false
                        }

                        if (check) {
                            if (webinarDetailResponseData[0].webinar_promo_code.lowercase(Locale.getDefault()) == temp.toString()
                                    .lowercase(Locale.getDefault())
                            ) {
                                val string = webinarDetailResponseData[0].webinar_price
                                val content = SpannableString(string)
                                // Both spans cover the whole price string, so a price such as 499
                                // shows fully crossed out in light gray next to the discounted
                                // value.
                                content.setSpan(StrikethroughSpan(),0,string.length,0)
                                content.setSpan(ForegroundColorSpan(Color.LTGRAY),0,string.length,0)
                                binding.adapterWebinarsPrice.setText(content)
                                binding.adapterWebinarsAfterdiscount.setText(webinarDetailResponseData[0].webinar_price_discount)

                                // Tag 0 is what the submit handler reads to charge
                                // webinar_price_discount instead of webinar_price.
                                binding.adapterWebinarsPrice.tag = "0"
                                binding.adapterWebinarsPromocode.text = "Remove Promo Code"

                            }
                        }
                        if (check) {
                            dialog.dismiss()
                        }
                    }else{
                        Commonmethod.toastMessage("Invalid Promo Code",this)


                    }
                }
                builder.setNegativeButton(android.R.string.cancel) { dialog, which ->
                    dialog.cancel()
                }
                val alertDialog = builder.create()
                alertDialog.show()

                // Buttons are looked up after show(), when the dialog has built its views; the
                // safe calls skip any button that comes back null.
                val positiveButton: Button? = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val negativeButton: Button? = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                val neutralButton: Button? = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                positiveButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
                negativeButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
                neutralButton?.setTextColor(resources.getColor(R.color.language_curry_blue))

            } else {
                // Removing the promo restores the unstyled full price, clears the discounted text
                // and sets tag 1, so the next payment uses the full price.
                binding.adapterWebinarsPromocode.text = "Apply Promo Code"

                binding.adapterWebinarsPrice.setText(webinarDetailResponseData[0].webinar_price)
                binding.adapterWebinarsPrice.tag = "1"
                binding.adapterWebinarsAfterdiscount.setText("")
            }

        }


    }

    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(this, false)
    }

    /**
     * Dismisses only the dialog last stored by either showProgress, the activity's or the author
     * view's.
     */
    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, this)
    }

    /**
     * Only a SUCCESS code updates the screen; any other code leaves the views as they were. Every
     * field is read from element 0 of data.data.
     */
    override fun apiResponse(data: WebinarDetailResponse) {
        if (data.error_code == ApiStatusCode.SUCCESS) {
            val activity = this
            // Analytics are posted 500 ms later on the main looper, after the views below are
            // filled; the lambda captures this response, so it reports these values even if a
            // newer load arrives in between.
            Handler(Looper.getMainLooper()).postDelayed({
                if (is_one_on_one) {
                    // The one-on-one event carries teacher, price, promo text and title only; the
                    // group event below adds next and first session date and time, duration and
                    // total sessions.
                    Hansel.setHanselIndex(binding.llMainWeb, "live 1to1 course")
                    val hashEvent = HashMap<String, Any>()
                    hashEvent.put("teacher", data.data[0].webinar_author)
                    hashEvent.put("price", data.data[0].webinar_price)
                    hashEvent.put("discount", data.data[0].webinar_promo_text)
                    hashEvent.put("course name", data.data[0].webinar_title)


                    // Smartech and Firebase get the same map, Firebase through hashMapToBundle;
                    // the Firebase event name uses underscores where the Smartech name uses
                    // spaces.
                    Smartech.getInstance(WeakReference(activity))
                        .trackEvent("live 1to1 course", hashEvent)

                    var firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                    firebaseAnalytics?.logEvent("live_1to1_course",
                        PelneRexAppilcation.hashMapToBundle(hashEvent)
                    )



                } else {
                    Hansel.setHanselIndex(binding.llMainWeb, "live group course")
                    val hashEvent = HashMap<String, Any>()
                    hashEvent.put("teacher", data.data[0].webinar_author)
                    hashEvent.put("price", data.data[0].webinar_price)
                    hashEvent.put("discount", data.data[0].webinar_promo_text)
                    hashEvent.put("course name", data.data[0].webinar_title)
                    hashEvent.put("next session date", Commonmethod.stringToHanselDate(data.data[0].webinar_schedule))
                    hashEvent.put("next session time", Commonmethod.stringToHanselTime(data.data[0].webinar_schedule))

                    hashEvent.put("first session date", Commonmethod.stringToHanselDate(data.data[0].webinar_started_on))
                    hashEvent.put("first session time", Commonmethod.stringToHanselTime(data.data[0].webinar_started_on))

                    hashEvent.put("duration", data.data[0].webinar_course_dur)
                    hashEvent.put("total session", data.data[0].webinar_total_session)
                    // In the group branch the tracking calls sit in a try whose catch ignores the
                    // exception, so a failing tracker does not end the delayed callback; the date
                    // conversions above run outside it.
                    try {
                        Smartech.getInstance(WeakReference(activity))
                            .trackEvent("live group course", hashEvent)


                        var firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                        firebaseAnalytics?.logEvent("live_group_course",
                            PelneRexAppilcation.hashMapToBundle(hashEvent)
                        )

                    }catch (e:Exception){

                    }

                }
            }, 500)
            // These views are made visible first; later checks may hide the promo views again for
            // free or enrolled webinars.
            binding.fragmentWebinarDetailsSubmitButton.visibility = View.VISIBLE
            binding.adapterWebinarsPrice.visibility = View.VISIBLE
            binding.adapterWebinarsPromocode.visibility = View.VISIBLE
            binding.adapterWebinarsPromocodeValue.visibility = View.VISIBLE
            scheduleTime = Commonmethod.stringToDate(data.data[0].webinar_schedule) + " (IST)"
            // Replaced on every successful load; this is the list the promo dialog and payment
            // code read later.
            webinarDetailResponseData = data.data
            binding.adapterWebinarsWebinarTitle.text = data.data[0].webinar_title
            // The optional rows follow one pattern: a null or empty field hides the row, any other
            // value shows it with that text; discount compares only with the empty string.
            if (data.data[0].webinar_promo_text == "") {
                binding.llDiscount.visibility = View.GONE
            } else {
                binding.llDiscount.visibility = View.VISIBLE
                binding.adapterWebinarsDiscount.setText(data.data[0].webinar_promo_text)
            }
            if (data.data[0].webinar_course_dur != null) {
                if (data.data[0].webinar_course_dur == "") {
                    binding.llDuration.visibility = View.GONE
                } else {
                    binding.llDuration.visibility = View.VISIBLE
                    binding.adapterWebinarsDuration.setText(data.data[0].webinar_course_dur)
                }
            } else {
                binding.llDuration.visibility = View.GONE
            }
            // hidePromo hides only the shown code; the apply and remove button stays, so a user
            // who knows the code can still apply it.
            if (data.data[0].hidePromo) {
                binding.adapterWebinarsPromocodeValue.visibility = View.GONE
            } else {
                binding.adapterWebinarsPromocodeValue.visibility = View.VISIBLE
                binding.adapterWebinarsPromocodeValue.setText(data.data[0].webinar_promo_code)
            }

            if (data.data[0].webinar_total_session != null) {
                if (data.data[0].webinar_total_session == "") {
                    binding.llSession.visibility = View.GONE
                } else {
                    binding.llSession.visibility = View.VISIBLE
                    binding.adapterWebinarsTotalSession.setText(data.data[0].webinar_total_session)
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

            // Visibility here is decided by webinar_started_on, while the text shown is formatted
            // from webinar_schedule.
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

            // The session date row is hidden only when both the launching intent and the response
            // mark the webinar as one-on-one; if either is false, the start date is shown.
            if (is_one_on_one && data.data[0].is_one_on_one) {
                binding.llSessionDate.visibility = View.GONE
                binding.adapterWebinarsWebinarSchedule.visibility = View.GONE
            } else {
                binding.llSessionDate.visibility = View.VISIBLE
                binding.adapterWebinarsWebinarSchedule.visibility = View.VISIBLE
                binding.adapterWebinarsWebinarSchedule.text =
                    Commonmethod.stringToOnlyDate(data.data[0].webinar_started_on)

            }

            // The underline covers the whole author name, marking it as the tappable link to the
            // author dialog.
            var content = SpannableString(data.data[0].webinar_author)
            content.setSpan(UnderlineSpan(), 0, data.data[0].webinar_author.length, 0);
            binding.adapterWebinarsWebinarAuther.setText(content)
            // Each tap fetches the author list again through an anonymous WebinarView; a dialog
            // opens for every author whose _id equals webinar_author_id, so with no match nothing
            // is shown.
            binding.adapterWebinarsWebinarAuther.setOnClickListener {
                webinarDetailsPresentor?.fetchWebinarAutherDetail(object :
                    WebinarView {
                    override fun apiResponse(dataAuther: AutherDetailResponse) {
                        for (auther in dataAuther.data) {
                            if (data.data[0].webinar_author_id == auther._id) {
                                val builder = AlertDialog.Builder(activity)
                                builder.setTitle(auther.name)
                                // The flag overload of Html.fromHtml exists from API 24; older
                                // devices use the one-argument form.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    builder.setMessage(
                                        Html.fromHtml(
                                            auther.desc,
                                            Html.FROM_HTML_MODE_LEGACY
                                        )
                                    )
                                } else {
                                    builder.setMessage(Html.fromHtml(auther.desc))
                                }

                                // Set the negative button text and set click listener
                                builder.setNegativeButton("Close") { dialog, which ->
                                    dialog.cancel()
                                }

                                // Finally, make the alert dialog using builder
                                val dialog: AlertDialog = builder.create()

                                // Display the alert dialog on app interface
                                dialog.show()


                                // Get the alert dialog buttons reference
                                val positiveButton: Button? = dialog.getButton(AlertDialog.BUTTON_POSITIVE)!!
                                val negativeButton: Button? = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                                val neutralButton: Button? = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)


                                positiveButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
                                negativeButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
                                neutralButton?.setTextColor(resources.getColor(R.color.language_curry_blue))


                            }
                        }
                    }

                    // The anonymous view reuses this activity's loadingDialog and toast helper, so
                    // its progress and errors look the same as the main fetch.
                    override fun showProgress() {
                        loadingDialog = DisplayUtils.showProgress(activity, false)
                    }

                    override fun hideProgress() {
                        loadingDialog?.dismiss()
                    }

                    override fun apiMessage(msg: String) {
                        Commonmethod.toastMessage(msg, activity)
                    }

                    override fun apiResponse(data: WebinarListResponse) {
                    }

                })
            }
            // The description is passed as an HTML string with UTF-8 encoding, so server markup
            // renders as a page.
            binding.adapterWebinarsWebinarDesc.loadData(data.data[0].webinar_description, "text/html", "UTF-8")

            // A price of "0" shows Free and hides both promo views; both branches reset the tag to
            // 1, so every successful load clears a promo applied earlier.
            if (data.data[0].webinar_price == "0") {
                binding.adapterWebinarsPromocode.visibility = View.GONE
                binding.adapterWebinarsPromocodeValue.visibility = View.GONE
                binding.adapterWebinarsPrice.text = "Free"
                binding.adapterWebinarsPrice.tag = "1"
            } else {
                binding.adapterWebinarsPromocode.visibility = View.VISIBLE
                binding.adapterWebinarsPromocodeValue.visibility = View.VISIBLE
                val price = data.data[0].webinar_price
                binding.adapterWebinarsPrice.setText(price)
                binding.adapterWebinarsPrice.tag = "1"
            }

            // Images join a fixed CDN base with the relative path from the response; the author
            // image uses the user placeholder while loading and on error.
            Glide.with(this).load("https://cdn.lessons.example/" + data.data[0].webinar_author_image)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.placeholderuser)
                        .error(R.drawable.placeholderuser)
                )
                .into(binding.adapterWebinarsWebinarImage)

            // The spinner is started so it animates while it is the placeholder; both listener
            // paths below stop it.
            val circularProgressDrawable = CircularProgressDrawable(this)
            circularProgressDrawable.strokeWidth = 8f
            circularProgressDrawable.centerRadius = 40f
            circularProgressDrawable.start()
            Glide.with(this)
                .load("https://cdn.lessons.example/" + data.data[0].webinar_image)
                .apply(RequestOptions.placeholderOf(circularProgressDrawable))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        circularProgressDrawable.stop()
                        return false // important to return false so the error placeholder can be placed
                    }

                    // Returning false here too lets Glide put the loaded drawable into the view
                    // itself.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        circularProgressDrawable.stop()
                        return false
                    }
                })
                .into(binding.fragmentWebinarImageview)

            // For a paid user the label follows webinar_status: 0 not active, 1 enrolled, 2 live,
            // 3 ended, 9 cancelled, 4 rescheduled. Statuses 0, 3, 9 and 4 also disable the button,
            // and 1 hides the promo views; any other value keeps the earlier label.
            if (data.data[0].user_paid) {
                if (data.data[0].webinar_status == "0") {
                    binding.fragmentWebinarDetailsSubmitButton?.text = "Session is not active"
                    binding.fragmentWebinarDetailsSubmitButton?.isEnabled = false
                    binding.fragmentWebinarDetailsSubmitButton?.isClickable = false
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundColor(resources.getColor(R.color.light_gray))
                }
                if (data.data[0].webinar_status == "1") {
                    binding.adapterWebinarsPromocode.visibility = View.GONE
                    binding.adapterWebinarsPromocodeValue.visibility = View.GONE
                    binding.fragmentWebinarDetailsSubmitButton?.text = "Enrolled"
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundColor(
                        resources.getColor(
                            R.color.ligh_pink
                        )
                    )
                }

                if (data.data[0].webinar_status == "2") {

                    binding.fragmentWebinarDetailsSubmitButton?.text = "Session is live"
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundColor(
                        resources.getColor(
                            R.color.ligh_pink
                        )
                    )
                }
                if (data.data[0].webinar_status == "3") {
                    binding.fragmentWebinarDetailsSubmitButton?.text = "Session is ended"
                    binding.fragmentWebinarDetailsSubmitButton?.isEnabled = false
                    binding.fragmentWebinarDetailsSubmitButton?.isClickable = false
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundColor(resources.getColor(R.color.light_gray))
                }
                if (data.data[0].webinar_status == "9") {
                    binding.fragmentWebinarDetailsSubmitButton?.text = "Session is cancelled"
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundResource(R.drawable.button_round_gray)
                    binding.fragmentWebinarDetailsSubmitButton?.isEnabled = false
                    binding.fragmentWebinarDetailsSubmitButton?.isClickable = false
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundColor(resources.getColor(R.color.light_gray))
                }
                if (data.data[0].webinar_status == "4") {
                    binding.fragmentWebinarDetailsSubmitButton?.text = "Session is rescheduled"
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundResource(R.drawable.button_round_gray)
                    binding.fragmentWebinarDetailsSubmitButton?.isEnabled = false
                    binding.fragmentWebinarDetailsSubmitButton?.isClickable = false
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundColor(resources.getColor(R.color.light_gray))
                }
            } else {
                // For an unpaid user only a closed enrollment disables the button; otherwise it
                // reads Enroll Now.
                if (data.data[0].webinar_enroll_closed) {
                    binding.fragmentWebinarDetailsSubmitButton?.text = "Enrollment Closed"
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundColor(resources.getColor(R.color.light_gray))
                    binding.fragmentWebinarDetailsSubmitButton?.isEnabled = false
                } else {
                    binding.fragmentWebinarDetailsSubmitButton?.text = "Enroll Now"
                    binding.fragmentWebinarDetailsSubmitButton?.setBackgroundColor(resources.getColor(R.color.ligh_pink))
                }
            }

            // Acts only for statuses 1, 2 and 3. A paid user is sent to webinar_redirect_url only
            // at status 2; an unpaid user records a free transaction at price "0" or opens
            // checkout, where tag 1 charges webinar_price and tag 0 charges
            // webinar_price_discount.
            binding.fragmentWebinarDetailsSubmitButton?.setOnClickListener {
                if (data.data[0].webinar_status == "1" || data.data[0].webinar_status == "2" || data.data[0].webinar_status == "3") {
                    if (data.data[0].user_paid) {
                        if (data.data[0].webinar_status == "2") {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.data[0].webinar_redirect_url)))
                        }
                    } else {
                        if (webinarDetailResponseData[0].webinar_price == "0") {
                            paymentfree("pay_free")
                        } else {
                            if (binding.adapterWebinarsPrice?.tag!! == "1") {
                                startPayment(webinarDetailResponseData[0].webinar_price, selectedCurrency.uppercase(Locale.ROOT))
                            } else {
                                startPayment(webinarDetailResponseData[0].webinar_price_discount, selectedCurrency.uppercase(Locale.ROOT))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the Checkout options JSON and opens the payment sheet; the outcome comes back later
     * in onPaymentSuccess or onPaymentError. Example: amount 499 and currency INR are sent as
     * amount 49900. A failure while building or opening is only printed.
     */
    fun startPayment(amount: String, currency: String) {
        val co = Checkout()
        amountNew = amount
        // Amount is passed to the checkout in the smallest currency unit
        amountNew+= "00"

        try {
            val options = JSONObject()
            options.put("name", resources.getString(R.string.app_name))
            options.put("currency", currency)
            options.put("amount", amountNew)
            options.put("image", "https://assets.lessons.example/logo-640x640.png")
            // The string template turns whatever AppPref returns into text for the prefilled
            // email.
            val preFill = JSONObject().put("email", "${AppPref.getUserEmail()}")
            options.put("prefill", preFill)
            co.open(this, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs once the presenter has recorded a transaction: toasts the server message, thanks the
     * user with scheduleTime, then fetches the details again so the button shows the new paid
     * state.
     */
    override fun apiResponse(data: WebinarTransactionResponse) {

        Commonmethod.toastMessage(data.message, this@WebinarDetailActivity)

        val dialog = AlertDialog.Builder(this@WebinarDetailActivity)
            .setMessage("Thanks for the payment. We look forward to seeing you for the class on $scheduleTime")
            .setPositiveButton("Okay") { dialog, which ->
                dialog.dismiss()
            }
            .create()
        dialog.show()
        val positiveButton: Button? = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val negativeButton: Button? = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        val neutralButton: Button? = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
        positiveButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
        negativeButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
        neutralButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
        webinarDetailsPresentor!!.fetchWebinarDetails(webinarid)

    }

    /**
     * Only the description string is used; Commonmethod.paymentErrorDescription turns it into the
     * toast text.
     */
    override fun onPaymentError(errorCode: Int, p1: String?) {
        Toast.makeText(getContext(), Commonmethod.paymentErrorDescription(p1), Toast.LENGTH_LONG).show()
    }

    /**
     * Shows a toast and hands the payment id to paymentSuccess, which records the transaction.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?) {

        Toast.makeText(this, "SUCCESS", Toast.LENGTH_LONG).show()
        paymentSuccess(razorpayPaymentID)
    }

    /**
     * Analytics go out 500 ms later on the main looper, while the transaction is recorded right
     * away with the amount turned back from minor units, so 49900 becomes 499.
     */
    fun paymentSuccess(razorpayPaymentID: String?) {
        val activity = this
        Handler(Looper.getMainLooper()).postDelayed({
            val hashEvent = HashMap<String, Any>()
            // The map holds course type, language name from AppPref, title, author, full and
            // discounted price, and total sessions.
            if (is_one_on_one) {
                hashEvent.put("course_type", "individual")
            } else {
                hashEvent.put("course_type", "group")
            }
            hashEvent.put("language", AppPref.getUserLanguageName())
            hashEvent.put("course_name", webinarDetailResponseData[0].webinar_title)
            hashEvent.put("teacher", webinarDetailResponseData[0].webinar_author)
            hashEvent.put("price", webinarDetailResponseData[0].webinar_price)
            hashEvent.put("discount", webinarDetailResponseData[0].webinar_price_discount)
            hashEvent.put("total_session", webinarDetailResponseData[0].webinar_total_session)
            // Smartech gets the application context here rather than the activity; a failure in
            // either tracker is ignored by the empty catch.
            try {
                Smartech.getInstance(
                    WeakReference(activity.applicationContext)
                ).trackEvent("course_purchased", hashEvent)
                var firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                firebaseAnalytics?.logEvent("course_purchased",
                    PelneRexAppilcation.hashMapToBundle(hashEvent)
                )
            } catch (ex: Exception) {

            }
            // A second course_purchased event is logged from a hand-built Bundle with the same
            // keys, outside the try, so it is sent even if the block above throws.
            var firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            var bundleEvent = Bundle()
            if (is_one_on_one) {
                bundleEvent.putString("course_type", "individual")
            } else {
                bundleEvent.putString("course_type", "group")
            }
            bundleEvent.putString("language", AppPref.getUserLanguageName())
            bundleEvent.putString("course_name", webinarDetailResponseData[0].webinar_title)
            bundleEvent.putString("teacher", webinarDetailResponseData[0].webinar_author)
            bundleEvent.putString("price", webinarDetailResponseData[0].webinar_price)
            bundleEvent.putString("discount", webinarDetailResponseData[0].webinar_price_discount)
            bundleEvent.putString("total_session", webinarDetailResponseData[0].webinar_total_session)
            firebaseAnalytics.logEvent("course_purchased", bundleEvent)
        }, 500)


        // Sends user id, webinar _id, amount, the webinar payment type, the Razorpay payment id,
        // uppercase currency and SUCCESS; the reply arrives in
        // apiResponse(WebinarTransactionResponse).
        webinarDetailsPresentor!!.addTransaction(
            AppPref.getUserId(),
            webinarDetailResponseData[0]._id,
            getAmount(amountNew),
            DashboardActvity.PAYMENT_TYPE_WEBINAR,
            razorpayPaymentID,
            selectedCurrency.uppercase(Locale.ROOT),
            "SUCCESS"
        )
    }

    // Strips the two trailing zeros appended in startPayment
    private fun getAmount(amountNew: String?):String? {

    // Strings longer than one character lose their last two characters, so 49900 gives 499; null
    // and single-character strings are returned unchanged.
    var amountNew = amountNew
    if (amountNew != null) {
        if (amountNew.length>1) {
            amountNew = amountNew.substring(0, amountNew.length - 2)
        }
    }

return amountNew
    }

    /**
     * Records a zero-amount transaction for a free webinar without opening Checkout; the submit
     * handler passes pay_free as the payment id.
     */
    fun paymentfree(razorpayPaymentID: String) {

        webinarDetailsPresentor!!.addTransaction(
            AppPref.getUserId(),
            webinarDetailResponseData[0]._id,
            "0",
            DashboardActvity.PAYMENT_TYPE_WEBINAR,
            razorpayPaymentID,
            selectedCurrency.uppercase(Locale.ROOT),
            "SUCCESS"
        )
    }



}

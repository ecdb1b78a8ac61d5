/*
 * Shows the lessons of one short course, picked by the id, title and position in the launching
 * intent, and sells access to locked lessons through the Razorpay Checkout SDK. onCreate asks
 * ShortListPresentor for the course content in the user's language, passing the activity itself as
 * the presenter's SCourseListView. apiresponce then fills a language spinner, and each selection
 * rebuilds the lesson lists. When the course is not accessible, a tap on a lesson past the free
 * count opens a pay dialog that leads to startPayment. Checkout then calls onPaymentSuccess or
 * onPaymentError, and a success is reported through the presenter using the amount kept in
 * amountNew.
 */
package com.pelnerex.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.activities.presentor.ShortListPresentor
import com.pelnerex.activities.view.SCourseListView
import com.pelnerex.adapter.ShortCourseDetailAdapter
import com.pelnerex.databinding.ActivityShortendBinding
import com.pelnerex.databinding.CustomActionBarQuickLearnBinding
import com.pelnerex.interfaces.MyCustomClickListener
import com.pelnerex.model.shortcouseresponse.SCourseDetailContentResponse
import com.pelnerex.model.shortcouseresponse.ShortCourseDetailResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.netcore.android.Smartech
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import io.hansel.hanselsdk.Hansel
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.TreeMap
import org.json.JSONObject

/**
 * Holds the course picked at launch and the pending payment amount between startPayment and
 * onPaymentSuccess; the spinner listener built in apiresponce reads and rewrites the list fields
 * declared below.
 */
class ShortCourseActivity : BaseActivity(), SCourseListView, PaymentResultListener {
    private lateinit var binding: ActivityShortendBinding
    private lateinit var customActionBarQuickLearn: CustomActionBarQuickLearnBinding
    var isShow = false
    /**
     * Stays null until the first spinner selection, then is replaced on every selection.
     */
    private var expadapter: ExpandableListAdapter? = null
lateinit var shortListPresentor: ShortListPresentor
/**
 * Set by showProgress and dismissed by hideProgress; the ?. makes hideProgress do nothing if no
 * progress dialog was ever shown.
 */
var loadingDialog: AppCompatDialog ?=null
    /**
     * Kept lower case here and upper-cased with the default locale both when Checkout opens and
     * when the transaction is reported, so both get the same text.
     */
    var selectedCurrency ="inr"
    /**
     * The bindings are created here and used by onCreate; if this has not run by then, the
     * lateinit access in onCreate throws.
     */
    override fun getLayoutId(): Int {
        binding = ActivityShortendBinding.inflate(layoutInflater)
        customActionBarQuickLearn =
            CustomActionBarQuickLearnBinding.inflate(layoutInflater)
        return R.layout.activity_shortend
    }
    /**
     * Ends the screen with finish rather than super, after releasing each adapter's static mp and
     * sending the same Screen Visit map to Smartech and, converted to a Bundle, to Firebase
     * Analytics.
     */
    override fun onBackPressed() {
        if (CustomExpandableListAdapter.mp != null) {
            CustomExpandableListAdapter.mp?.release()
        }
        if (ShortCourseDetailAdapter.mp != null) {
            ShortCourseDetailAdapter.mp?.release()
        }
        val map = HashMap<String, Any>()
        map["Email"] = AppPref.getUserEmail()
        map["User_Id"] = AppPref.getUserId()
        map["Screen_Name"] = "Short Course"
        val instance = Smartech.getInstance(WeakReference(applicationContext))
        instance.trackEvent("Screen Visit", map)
        FirebaseAnalytics.getInstance(this).logEvent("Screen_Visit",PelneRexAppilcation.hashMapToBundle(map))
        finish()
    }
    var selectedScourseId: String = ""
    var selectedSCourseTitle: String = ""
    var selectedSCourseposition: Int = 0
    /**
     * Replaced by apiresponce with every item of the response, while finalcontentList keeps only
     * items that have non-empty text in the spinner's language and feeds the RecyclerView adapter.
     */
    var contentList = mutableListOf<SCourseDetailContentResponse>()
    var finalcontentList = mutableListOf<SCourseDetailContentResponse>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.root.addView(customActionBarQuickLearn.root, 0)
        setContentView(binding.root)
        // getStringExtra gives null for a missing key and toString turns that into the text
        // "null", so these fields never hold null.
        selectedScourseId = intent.getStringExtra("SCourseId").toString()
        selectedSCourseTitle = intent.getStringExtra("SCourseTitle").toString()
        // Defaults to 0 when absent; it is handed on to CustomExpandableListAdapter.
        selectedSCourseposition= intent.getIntExtra("SCoursePosition",0)
        customActionBarQuickLearn.hamburgerActionBarMenuTitleTextview.text = selectedSCourseTitle
// Does the same logging as onBackPressed before finishing, but releases only
// CustomExpandableListAdapter.mp.
customActionBarQuickLearn.hamburgerActionBarMenuImagebutton.setOnClickListener {
    val map = HashMap<String, Any>()
    map["Email"] = AppPref.getUserEmail()
    map["User_Id"] = AppPref.getUserId()
    map["Screen_Name"] = "Short Course"
    val instance = Smartech.getInstance(WeakReference(applicationContext))
    instance.trackEvent("Screen Visit", map)
    FirebaseAnalytics.getInstance(this).logEvent("Screen_Visit",PelneRexAppilcation.hashMapToBundle(map))
    if (CustomExpandableListAdapter.mp != null) {
        CustomExpandableListAdapter.mp?.release()}
        finish()
}

        // The activity is passed twice, as context and as the view, and the fetch uses the stored
        // user language with the course id from the intent.
        shortListPresentor = ShortListPresentor(this, this)
        val language = AppPref.getUserLanguage()
        shortListPresentor.fetchSCoureseList(language, selectedScourseId)
    }

    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(this@ShortCourseActivity, false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg,this@ShortCourseActivity)
    }

    var selectedPosition = -1
    /**
     * Builds a non-cancelable, full-width dialog, so it closes only through its back button or
     * through Pay Now.
     */
    fun showPayDialog(price: Int, tenure: Int) {
        var alertDialog: Dialog = Dialog(this)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCancelable(false)
        alertDialog.setContentView(R.layout.custom_pay_dialog)
        val layoutParams = WindowManager.LayoutParams()
        // Starts from the dialog's current window attributes so that only width, height and
        // gravity are changed.
        layoutParams.copyFrom(alertDialog.window!!.getAttributes())
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        // Assign the layoutParams to the window attributes
        alertDialog.getWindow()!!.setAttributes(layoutParams)
        val back = alertDialog.findViewById<ImageButton>(R.id.hamburger_action_bar_menu_imagebutton)
        val txtPayNow = alertDialog.findViewById<AppCompatTextView>(R.id.txtPayNow)
        val txtinstruction = alertDialog.findViewById<AppCompatTextView>(R.id.txtinstruction)

        // For example, price 499 and tenure 3 give "Unlock now for 3 months by paying INR 499/-".
        txtinstruction.text="Unlock now for $tenure months by paying INR $price/-"
        txtPayNow.setOnClickListener(View.OnClickListener {
            // The dialog is closed before Checkout opens on top of the activity.
            alertDialog.dismiss()
            startPayment(price.toString(),selectedCurrency.uppercase(Locale.getDefault()))
        })
        back.setOnClickListener { v -> alertDialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Builds the Checkout options from the app name, currency, amount, logo and the user's email,
     * and remembers the amount in amountNew for onPaymentSuccess.
     */
    fun startPayment(amount: String,currency:String) {
        val activity: Activity = this
        val checkout = Checkout()
        amountNew = amount
        // Checkout expects the amount in the smallest currency unit
        amountNew += "00"

        try {
            val options = JSONObject()
            options.put("name", getResources().getString(R.string.app_name))


            options.put("currency", currency)
            options.put("amount", amountNew)


            options.put(
                "image",
                "https://cdn.example/app-logo-640x640.png"
            )
            val preFill = JSONObject()
            preFill.put("email", AppPref.getUserEmail().toString())
            options.put("prefill", preFill)
            // Results come back through the PaymentResultListener methods below; any exception
            // while building options or opening Checkout is only printed, and the user sees
            // nothing.
            checkout.open(activity, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Reads errorResponse as JSON holding an "error" object and shows its "description" in a long
     * toast; the code argument is not used.
     */
    override fun onPaymentError(code: Int, errorResponse: String?) {
        val jsonObject = JSONObject(errorResponse.toString())
        val obj = jsonObject.getJSONObject("error")
        Toast.makeText(
            getContext(),
            obj.getString("description"),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Reports the payment to the presenter with the user id, the amount from amountNew turned back
     * to whole units, the payment id, the upper-cased currency and the course id; the "4" and
     * "SUCCESS" values are sent as written.
     */
    override fun onPaymentSuccess(paymentId: String?) {

        Toast.makeText(
            this,
            "SUCCESS",
            Toast.LENGTH_LONG
        ).show()
        shortListPresentor.addTransaction(
            AppPref.getUserId(),
            getAmount(amountNew),
            "4",
            paymentId,
            selectedCurrency.uppercase(Locale.getDefault()),
            "SUCCESS",selectedScourseId
        )

    }

    // Strips the two trailing digits added for the smallest currency unit
    private fun getAmount(amountNew: String?): String? {
        // For example, "49900" gives "499"; null comes back as null, and a one-character string
        // comes back unchanged.
        var newPrice: String? = amountNew
        if (newPrice != null) {
            if (newPrice.length > 1) {
                newPrice = newPrice.substring(0, newPrice.length - 2)
            }
        }
        return newPrice
    }

    private var titleList: ArrayList<String> = ArrayList()
    private var childDataList: MutableList<SCourseDetailContentResponse> = mutableListOf()
    /**
     * Sorted lesson orders taken from the TreeMap keys and handed, with that map, to
     * CustomExpandableListAdapter.
     */
    private var keyValue: MutableList<Int>?=null
    /**
     * Written only by startPayment, so onPaymentSuccess works with the amount of the latest
     * Checkout opened.
     */
    private var amountNew:String ?=null

    override fun apiResponse(data: Any) {

    }

    /**
     * An empty content list shows the coming-soon text; otherwise the spinner is filled and its
     * listener builds both lesson views.
     */
    override fun apiresponce(data: ShortCourseDetailResponse) {
        contentList.clear()
        contentList.addAll(data.data.contentList)
        if (contentList.size>0){
            var languageCode = ""
            // The default language is taken only from the first item's translation flagged
            // isDefault; if none is flagged, languageCode stays empty and the spinner falls back
            // to position 0.
            for (translations in data.data.contentList[0].translations) {
                if (translations.isDefault) {
                    languageCode = translations.lang_head
                    break
                }
            }
            val arrLanguage = ArrayList<String>()
            val hashSet = HashSet<String>()
            // Duplicates are removed after upper-casing, so ["en","EN","hi"] gives EN and HI; the
            // HashSet sets no order, which is why the default position is searched for afterwards.
            for (s in data.data.dropdown.toList()) {
                arrLanguage.add(s.uppercase(Locale.getDefault()))
            }
            hashSet.addAll(arrLanguage)
            arrLanguage.clear()
            arrLanguage.addAll(hashSet)
            var determinedSelectedCatPosition = arrLanguage.indexOfFirst() {
                it.uppercase(Locale.getDefault())==languageCode.uppercase(Locale.getDefault())
            }
            if (determinedSelectedCatPosition < 0) determinedSelectedCatPosition = 0

            val adapter = ArrayAdapter(this, R.layout.spinner_item_quick, arrLanguage)
            adapter.setDropDownViewResource(R.layout.spinner_item_quick)
            binding.spnLanguage.adapter = adapter
            binding.spnLanguage.setSelection(determinedSelectedCatPosition)

            // The RecyclerView is the list shown; the expandable list stays hidden, although it is
            // still built and wired below.
            binding.llTop.visibility=View.VISIBLE
            binding.txtcmmingsoon.visibility=View.GONE
            binding.expShortEnd.visibility=View.GONE
            binding.rvShortEnd.visibility=View.VISIBLE
            binding.nestMain.visibility=View.VISIBLE
            customActionBarQuickLearn.ivSort.visibility = View.GONE
            // Each selection rebuilds everything from the full response captured by this closure,
            // so switching language never needs a new fetch.
            binding.spnLanguage.onItemSelectedListener=
                object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        p0: AdapterView<*>,
                        p1: View?,
                        p2: Int,
                        p3: Long
                    ) {
                        val mapEpisodeList = TreeMap<Int, SCourseDetailContentResponse>()
                        var mapEpisodeListtemp = java.util.HashMap<Int, SCourseDetailContentResponse>()
                        titleList.clear()
                        finalcontentList.clear()
                        for (detail_data_item in data.data.contentList) {
                            var languageCode = ""
                            // Only the first translation whose upper-cased lang_head matches the
                            // selected item counts: non-empty text adds the item, empty text skips
                            // it, and the break stops the search either way.
                            for (translations in detail_data_item.translations) {
                               languageCode= translations.lang_head
                                if (languageCode.uppercase(Locale.getDefault()) == binding.spnLanguage.selectedItem) {
                                    if (translations.lang_text != "") {
                                        finalcontentList.add(detail_data_item)
                                        // Keyed by order, so when two items share an order only
                                        // the later one stays in the map, while both stay in
                                        // finalcontentList and titleList.
                                        mapEpisodeListtemp[detail_data_item.order] = detail_data_item
                                        titleList.add(detail_data_item.order.toString() +"@@@@@@@"+ translations.lang_text)
                                    }
                                    break
                                }
                            }
                        }
                        mapEpisodeList.clear()
                        // The TreeMap sorts by order, so orders 3, 1, 2 become keys [1, 2, 3].
                        mapEpisodeList.putAll(mapEpisodeListtemp)
                        keyValue = null
                        keyValue = ArrayList(mapEpisodeList.keys)
                        expadapter = CustomExpandableListAdapter(
                            this@ShortCourseActivity,
                            keyValue!!,
                            mapEpisodeList,
                            selectedSCourseposition,
                            titleList
                        )
                        binding.expShortEnd.setAdapter(expadapter)

                        val mLayoutManager = LinearLayoutManager(this@ShortCourseActivity)
                        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
                        binding.rvShortEnd.layoutManager = mLayoutManager
                        val shortCourseDetailAdapter = ShortCourseDetailAdapter(this@ShortCourseActivity,
                            finalcontentList, binding.spnLanguage.selectedItem.toString(),
                            object : MyCustomClickListener {
                                override fun onItemClick(
                                    position: Int,
                                    llSubLayout: View,
                                    arrow: AppCompatImageView
                                ) {
                                    // With canAccess every row toggles; otherwise rows 0 to
                                    // total_free-1 toggle and later rows open the pay dialog, so
                                    // with total_free 2, rows 0 and 1 toggle and row 2 asks for
                                    // payment.
                                    if (data.data.canAccess) {
                                        if (llSubLayout.visibility == View.VISIBLE) {
                                            llSubLayout.visibility = View.GONE
                                            arrow.setImageDrawable(resources.getDrawable(R.drawable.ic_down))
                                        } else {
                                            arrow.setImageDrawable(resources.getDrawable(R.drawable.ic_up))
                                            llSubLayout.visibility = View.VISIBLE
                                        }
                                    }else{
                                        if (position<=data.data.scourse!!.total_free-1){
                                            if (llSubLayout.visibility == View.VISIBLE) {
                                                llSubLayout.visibility = View.GONE
                                                arrow.setImageDrawable(resources.getDrawable(R.drawable.ic_down))
                                            } else {
                                                arrow.setImageDrawable(resources.getDrawable(R.drawable.ic_up))
                                                llSubLayout.visibility = View.VISIBLE
                                            }
                                        }else{
                                            // Price and tenure come from the same scourse object
                                            // that sets the free count.
                                            showPayDialog(data.data.scourse!!.price,data.data.scourse!!.tenure)
                                        }

                                    }
                                }

                            })
                        binding.rvShortEnd.adapter = shortCourseDetailAdapter

                        // Applies the same free-count rule to groups of the hidden expandable
                        // list, expanding and collapsing them itself.
                        binding.expShortEnd.setOnGroupClickListener(object : ExpandableListView.OnGroupClickListener {

                            override fun onGroupClick(
                                parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long
                            ): Boolean {
                                if (data.data.canAccess) {
                                    if (binding.expShortEnd.isGroupExpanded(groupPosition)) {
                                        binding.expShortEnd.collapseGroup(groupPosition)
                                    } else {
                                        binding.expShortEnd.expandGroup(groupPosition)
                                    }
                                } else {
                                    if (groupPosition<=data.data.scourse!!.total_free-1){
                                        if (binding.expShortEnd.isGroupExpanded(groupPosition)) {
                                            binding.expShortEnd.collapseGroup(groupPosition)
                                        } else {
                                            binding.expShortEnd.expandGroup(groupPosition)
                                        }
                                    }else{
                                        showPayDialog(data.data.scourse!!.price,data.data.scourse!!.tenure)
                                    }
                                }

                                // Returning true stops the list's default handling, so only this
                                // listener changes a group's state.
                                return true
                            }
                        })

                    }

                    override fun onNothingSelected(p0: AdapterView<*>) {
                    }

                }
        }else{
            binding.llTop.visibility=View.GONE
            binding.txtcmmingsoon.visibility=View.VISIBLE
            binding.expShortEnd.visibility=View.GONE
            binding.nestMain.visibility=View.GONE
            binding.rvShortEnd.visibility=View.GONE
            customActionBarQuickLearn.ivSort.visibility = View.GONE
        }




        // Runs after 500 ms on the main thread for both the filled and the empty case, tagging
        // llMain for Hansel and logging the list event; errors from the tracking calls are caught
        // and ignored.
        var handler = Handler(Looper.getMainLooper());
        handler.postDelayed({
            Hansel.setHanselIndex(binding.llMain,"quick learn list")
            val map1 = HashMap<String, Any>()
            map1["quick learn list"]="quick learn list"
try {
    var instance = Smartech.getInstance(WeakReference(applicationContext))
    instance.trackEvent("quick learn list",map1)
    var firebaseAnalytics = FirebaseAnalytics.getInstance(this@ShortCourseActivity)
    firebaseAnalytics.logEvent("quick_learn_list", PelneRexAppilcation.hashMapToBundle(map1))
}catch (e:Exception){

}
        }, 500)

    }
    var PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

}

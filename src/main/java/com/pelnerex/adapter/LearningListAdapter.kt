/*
 * Shows a list of learning items as rows, each with its text, a colour strip for completion, a
 * horizontal list of tags, a premium badge and a share button. onBindViewHolder works out the
 * badge from three values: isPartSubscription, isCanAccess, and levelUnlocked compared with
 * position+1. The row click handler applies the same rule. If a row is open, a tap asks for the
 * audio and storage permissions in PERMISSIONS_LIST through PermissionX. Only when every
 * permission is granted does it log a "Learning" event to Smartech and Firebase Analytics and
 * start LearningDetailsActivity with Gson-serialized data. Taps on locked rows go to
 * onCustomClickListener instead.
 */
package com.pelnerex.adapter

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.activities.LearningDetailsActivity
import com.pelnerex.interfaces.CustomClickListener
import com.pelnerex.model.learningresponse.LearningResponseDataList
import com.pelnerex.model.learningresponse.LearningResponseListData
import com.pelnerex.utils.AppPref
import com.netcore.android.Smartech
import com.permissionx.guolindev.PermissionX
import java.lang.ref.WeakReference

/**
 * contentList supplies one row per element and is indexed by adapter position in both binding and
 * click handling. data is the whole learning object, sent as JSON to the details screen.
 * levelUnlocked counts how many leading rows are open under a partial subscription: with
 * levelUnlocked = 3, positions 0, 1 and 2 pass the check levelUnlocked >= position+1, and position
 * 3 onward does not. The constructor values are read again whenever a row is bound or tapped.
 */
class LearningListAdapter(
    var activity: AppCompatActivity,
    var contentList: List<LearningResponseListData>,
    var data: LearningResponseDataList.Learning,
    var isCanAccess: Boolean,
    var learningId: String,
    var learningTitle: String,
    var settingId: String,
    var levelUnlocked:Int,
    var isPartSubscription:Boolean,
    val onCustomClickListener: CustomClickListener
) :
    RecyclerView.Adapter<LearningListAdapter.ViewHolder>() {
    /**
     * The list is fixed once, when the adapter is built, based on the device API level. On Android
     * 13 (TIRAMISU) and later, READ_MEDIA_AUDIO replaces the two external-storage permissions.
     * Each open-row click requests the whole list and continues only if all of them are granted.
     */
    var PERMISSIONS_LIST: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(RECORD_AUDIO, READ_MEDIA_AUDIO)
    } else {
        listOf(RECORD_AUDIO, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
    }
    /**
     * An open base class keeps the adapter's holder type general, but onCreateViewHolder only ever
     * creates LearningBucketHolder.
     */
    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {}

    /**
     * Looks up the row's child views once, when the holder is created, so binding a recycled
     * holder does not search the view tree again.
     */
    class LearningBucketHolder : ViewHolder {
        internal var textView: AppCompatTextView
        internal var txtPremium: AppCompatTextView
        internal var diff_view: View
        internal var ivShare: AppCompatImageView

        /**
         * The nested horizontal list of tags gets a new layout manager and a new SubTagListAdapter
         * on every bind.
         */
        internal var rvTagList:RecyclerView


        constructor(v: View) : super(v) {
            textView = v.findViewById(R.id.adapter_learning_list_textview)
            txtPremium = v.findViewById(R.id.txtPremium)
            diff_view = v.findViewById(R.id.diff_view)
            ivShare = v.findViewById(R.id.ivShare)
            rvTagList = v.findViewById(R.id.rvTagList)
        }
    }


    /**
     * Every row uses the same layout and viewType is ignored. attachToRoot is false because
     * RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_learning_list, parent, false)
        return LearningBucketHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // This cast cannot fail, because onCreateViewHolder only returns LearningBucketHolder.
        val textHolder = holder as LearningBucketHolder
        // Both branches set a colour because recycled holders keep whatever colour they had from
        // their previous row. A completed item gets R.color.hindi; any other item gets
        // R.color.language_curry_blue.
        if (contentList[position].completed) {
            textHolder.diff_view.setBackgroundColor(activity.resources.getColor(R.color.hindi))
        } else {
            textHolder.diff_view.setBackgroundColor(activity.resources.getColor(R.color.language_curry_blue))
        }

        // base_tags is a comma-separated string that is split without trimming. "a,b" becomes
        // ["a", "b"], "a, b" becomes ["a", " b"], and "a" becomes ["a"]. An empty string hides the
        // tag list, and the empty tagList is still attached to it.
        val tagList = ArrayList<String>()
        if (contentList[position].base_tags == "") {
            textHolder.rvTagList.visibility = View.GONE
        } else {
            textHolder.rvTagList.visibility = View.VISIBLE
            if (contentList[position].base_tags.contains(",")) {
                val tags = contentList[position].base_tags.split(",").toTypedArray()
                for (tag in tags) {
                    tagList.add(tag)
                }
            } else {
                tagList.add(contentList[position].base_tags)
            }
        }
        // A new horizontal LinearLayoutManager is made each bind, because a RecyclerView takes
        // ownership of its layout manager and one instance cannot be shared between rows.
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        textHolder.rvTagList.layoutManager = layoutManager
        val subTagListAdapter = SubTagListAdapter(activity, tagList)
        textHolder.rvTagList.adapter = subTagListAdapter

        // Builds a plain-text share message. It starts with base_text, then adds one "name (
        // free_text )" entry for each other language, each followed by a blank line, then
        // base_english and the fixed app download lines. For example, one Hindi entry produces
        // "text\n\nHindi ( x )\n\nenglish..." and so on. The message is sent with ACTION_SEND and
        // type text/plain.
        textHolder.ivShare.setOnClickListener {
            var shareText = contentList[position].base_text + "\n\n"
            if (contentList[position].other_languageslist.size > 0) {
                for (other_languages in contentList[position].other_languageslist) {
                    shareText += other_languages.lang_name + " ( " + other_languages.free_text + " )\n\n"
                }
            }
            shareText += contentList[position].base_english
            shareText += "\n\nDownload Android App : https://play.google.com/store/apps/details?id=com.pelnerex \n\nDownload iOS App : https://apps.apple.com/in/app/language-curry-speak-indian/idAPP_STORE_ID"
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, shareText)
            intent.type = "text/plain"
            activity.startActivity(intent)
        }
        textHolder.textView.text = contentList[position].base_text
        // The badge shows only when a partial subscription is active, access is not granted, and
        // the row lies beyond levelUnlocked. For example, with levelUnlocked = 2, rows 0 and 1
        // have no badge and row 2 shows it. Without a partial subscription the badge is always
        // hidden.
        if (isPartSubscription){
            if (isCanAccess) {
                textHolder.txtPremium.visibility = View.GONE
            } else {
                if (levelUnlocked >= position+1) {
                    textHolder.txtPremium.visibility = View.GONE
                }
                else {
                    textHolder.txtPremium.visibility = View.VISIBLE
                }
            }
        } else {
            textHolder.txtPremium.visibility = View.GONE
        }
        // The click rule matches the badge rule. Rows without a badge go through the permission
        // request and open the details screen. Badged rows call onCustomClickListener. When
        // isPartSubscription is false, every row opens.
        textHolder.itemView.setOnClickListener {
            if (isPartSubscription) {
                // With full access, any row goes straight to the permission flow, whatever
                // levelUnlocked is.
                if (isCanAccess) {
                    // explainReasonBeforeRequest shows the reason dialog before the system prompt.
                    // onForwardToSettings runs for permissions the user has permanently refused.
                    PermissionX.init(activity)
                        .permissions(PERMISSIONS_LIST)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason { scope, deniedList ->
                            scope.showRequestReasonDialog(
                                deniedList,
                                "Language Curry temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                                "OK",
                                "Cancel"
                            )
                        }
                        .onForwardToSettings { scope, deniedList ->
                            scope.showForwardToSettingsDialog(
                                deniedList,
                                "Language Curry temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                                "OK", "Cancel"
                            )
                        }
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                // The event is built only inside the all-granted callback, so a
                                // denied request logs nothing and opens nothing. The values come
                                // from AppPref. Learning_Type is "Learn_" followed by
                                // learningTitle, so the title "Greetings" gives "Learn_Greetings".
                                // Learning_Id is the _id of the tapped item.
                                val hashMap = HashMap<String, Any>()
                                hashMap["Email"] = AppPref.getUserEmail()
                                hashMap["User_Id"] = AppPref.getUserId()
                                hashMap["Language_Id"] = AppPref.getUserLanguage()
                                hashMap["Language_Name"] = AppPref.getUserLanguageName()
                                hashMap["Learning_Type"] = "Learn_$learningTitle"
                                hashMap["Learning_Id"] = contentList[position]._id
                                // Smartech receives the application context wrapped in a
                                // WeakReference, not the activity, along with the same map.
                                Smartech.getInstance(WeakReference(activity.applicationContext))
                                    .trackEvent("Learning", hashMap)

                                // Firebase logEvent takes a Bundle, so the same map is converted
                                // with PelneRexAppilcation.hashMapToBundle. This keeps both
                                // analytics services recording identical keys.
                                var mFirebaseAnalytics: FirebaseAnalytics?
                                mFirebaseAnalytics =
                                    FirebaseAnalytics.getInstance(activity.applicationContext)
                                mFirebaseAnalytics.logEvent(
                                    "Learning",
                                    PelneRexAppilcation.hashMapToBundle(hashMap)
                                )
                                // The extra keys are plain strings, so whatever reads this intent
                                // must use exactly these names. LearningDataList holds the JSON of
                                // the whole learning object, LearningContentList the JSON of the
                                // tapped item, SelectedPosition its index, and CanAccess the
                                // current access flag.
                                val inn =
                                    Intent(activity, LearningDetailsActivity::class.java)
                                val gson = Gson()
                                val myJson = gson.toJson(data)
                                val myJson2 = gson.toJson(contentList[position])
                                inn.putExtra("LearningDataList", myJson)
                                inn.putExtra("LearningContentList", myJson2)
                                inn.putExtra(
                                    "SelectedPosition",
                                    position
                                )
                                inn.putExtra("CanAccess", isCanAccess)
                                activity.startActivity(inn)
                            }
                        }
                } else {
                    // Without full access, a row within levelUnlocked still gets the full
                    // permission flow and opens the details screen, just as the full-access branch
                    // above does.
                    if (levelUnlocked>=position+1) {
                        PermissionX.init(activity)
                            .permissions(PERMISSIONS_LIST)
                            .explainReasonBeforeRequest()
                            .onExplainRequestReason { scope, deniedList ->
                                scope.showRequestReasonDialog(
                                    deniedList,
                                    "Language Curry temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                                    "OK",
                                    "Cancel"
                                )
                            }
                            .onForwardToSettings { scope, deniedList ->
                                scope.showForwardToSettingsDialog(
                                    deniedList,
                                    "Language Curry temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                                    "OK", "Cancel"
                                )
                            }
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    // This builds the same event map as the full-access path. The
                                    // Smartech and Firebase events are therefore the same whether
                                    // a row opened through full access or through levelUnlocked.
                                    val hashMap = HashMap<String, Any>()
                                    hashMap["Email"] = AppPref.getUserEmail()
                                    hashMap["User_Id"] = AppPref.getUserId()
                                    hashMap["Language_Id"] = AppPref.getUserLanguage()
                                    hashMap["Language_Name"] = AppPref.getUserLanguageName()
                                    hashMap["Learning_Type"] = "Learn_$learningTitle"
                                    hashMap["Learning_Id"] = contentList[position]._id
                                    Smartech.getInstance(WeakReference(activity.applicationContext))
                                        .trackEvent("Learning", hashMap)

                                    var mFirebaseAnalytics: FirebaseAnalytics?
                                    mFirebaseAnalytics =
                                        FirebaseAnalytics.getInstance(activity.applicationContext)
                                    mFirebaseAnalytics.logEvent(
                                        "Learning",
                                        PelneRexAppilcation.hashMapToBundle(hashMap)
                                    )
                                    val inn =
                                        Intent(activity, LearningDetailsActivity::class.java)
                                    val gson = Gson()
                                    val myJson = gson.toJson(data)
                                    val myJson2 = gson.toJson(contentList[position])
                                    inn.putExtra("LearningDataList", myJson)
                                    inn.putExtra("LearningContentList", myJson2)
                                    inn.putExtra(
                                        "SelectedPosition",
                                        position
                                    )
                                    // This passes the current value of isCanAccess, which was
                                    // false when this tap was handled.
                                    inn.putExtra("CanAccess", isCanAccess)
                                    activity.startActivity(inn)
                                }
                            }
                    } else {
                        // A locked row skips the permission request entirely. The listener
                        // receives only the position and decides what to show.
                        onCustomClickListener.onItemClick(position)
                    }
                }
            } else {
                // With no partial subscription, every row takes this path, and the outcome depends
                // only on whether all permissions are granted.
                PermissionX.init(activity)
                    .permissions(PERMISSIONS_LIST)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            "Language Curry temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                            "OK",
                            "Cancel"
                        )
                    }
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            "Language Curry temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                            "OK", "Cancel"
                        )
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // This builds the same map and sends it to the same two analytics
                            // calls as the subscription branches. Keys added in one branch have to
                            // be added in all three to keep the events consistent.
                            val hashMap = HashMap<String, Any>()
                            hashMap["Email"] = AppPref.getUserEmail()
                            hashMap["User_Id"] = AppPref.getUserId()
                            hashMap["Language_Id"] = AppPref.getUserLanguage()
                            hashMap["Language_Name"] = AppPref.getUserLanguageName()
                            hashMap["Learning_Type"] = "Learn_$learningTitle"
                            hashMap["Learning_Id"] = contentList[position]._id
                            Smartech.getInstance(WeakReference(activity.applicationContext))
                                .trackEvent("Learning", hashMap)

                            var mFirebaseAnalytics: FirebaseAnalytics?
                            mFirebaseAnalytics =
                                FirebaseAnalytics.getInstance(activity.applicationContext)
                            mFirebaseAnalytics.logEvent(
                                "Learning",
                                PelneRexAppilcation.hashMapToBundle(hashMap)
                            )
                            // This sets the same four extras as the other branches, so the details
                            // screen receives the same data whichever branch opened it.
                            val inn = Intent(activity, LearningDetailsActivity::class.java)
                            val gson = Gson()
                            val myJson = gson.toJson(data)
                            val myJson2 = gson.toJson(contentList[position])
                            inn.putExtra("LearningDataList", myJson)
                            inn.putExtra("LearningContentList", myJson2)
                            inn.putExtra("SelectedPosition", position)
                            inn.putExtra("CanAccess", isCanAccess)
                            activity.startActivity(inn)
                        }
                    }
            }
        }
    }

    /**
     * The row count follows contentList, which is also the list that binding, sharing and click
     * handling index by position.
     */
    override fun getItemCount(): Int {
        return contentList.size
    }
}

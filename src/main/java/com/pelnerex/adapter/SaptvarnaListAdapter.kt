/*
 * Lists Saptvarna items as rows, each with a title and an image loaded by Glide, with a
 * placeholder drawable shown while loading and on error. Tapping a row starts a PermissionX
 * request for the permissions in PERMISSIONS_LIST. It first explains why they are needed and, for
 * permissions that can no longer be asked for, offers to send the user to settings. Only when
 * every permission is granted does it log a Saptvarna event to Smartech and Firebase Analytics and
 * open SaptvarnaDetailsActivity with the tapped item serialized to JSON. If any permission is
 * denied, the tap does nothing further.
 */
package com.pelnerex.adapter

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.activities.SaptvarnaDetailsActivity
import com.pelnerex.model.learningresponse.SaptvarnaResponseData
import com.pelnerex.utils.AppPref
import com.netcore.android.Smartech
import com.permissionx.guolindev.PermissionX

import java.lang.ref.WeakReference
import java.util.HashMap

class SaptvarnaListAdapter(
    var activity: AppCompatActivity,
    var saptvarnaTitle: String,
    var contentList: List<SaptvarnaResponseData>
) :
    RecyclerView.Adapter<SaptvarnaListAdapter.ViewHolder>() {
    /**
     * On API 33 and up only the audio media permission is requested, and below that the two
     * external storage permissions are requested instead. The list is chosen once, when the
     * adapter is created.
     */
    var PERMISSIONS_LIST: List<String> = if (Build.VERSION.SDK_INT >= 33) {
        listOf(
            Manifest.permission.READ_MEDIA_AUDIO
        )

    } else {
        listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class LearningBucketHolder(v: View) : ViewHolder(v) {
        internal var txtMonth: AppCompatTextView = v.findViewById(R.id.txtMonth)
        internal var ivSaptvarna: AppCompatImageView = v.findViewById(R.id.ivSaptvarna)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_saptvarna_list, parent, false)
        return LearningBucketHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as a LearningBucketHolder, so this cast
        // holds.
        val holder = holder as LearningBucketHolder

        holder.txtMonth.text = contentList[position].title

        Glide.with(activity).load("https://content-cdn.example/" + contentList[position].image)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.placeholderuser)
                    .error(R.drawable.placeholderuser)
            )
            .into(holder.ivSaptvarna)

        holder.itemView.setOnClickListener {

            // The reason and settings dialogs are set up in the chain before request() runs, and
            // both use the same message with OK and Cancel buttons. The position used inside the
            // callback is the one captured at bind time.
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
                        "OK",
                        "Cancel"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {

                        /** Netcore Saptvarna Event**/
                        val saptvarnaEvent = HashMap<String, Any>()
                        // One map feeds both trackers. Learning_Type is built from the adapter's
                        // title, so a title of Grammar gives Learn_Grammar, and Saptvarna_Id comes
                        // from the tapped item.
                        saptvarnaEvent["Email"] = AppPref.getUserEmail()
                        saptvarnaEvent["User_Id"] = AppPref.getUserId()
                        saptvarnaEvent["Language_Id"] = AppPref.getUserLanguage()
                        saptvarnaEvent["Language_Name"] = AppPref.getUserLanguageName()
                        saptvarnaEvent["Learning_Type"] = "Learn_$saptvarnaTitle"
                        saptvarnaEvent["Saptvarna_Id"] = contentList[position]._id
                        Smartech.getInstance(WeakReference(activity)).trackEvent("Saptvarna", saptvarnaEvent)

                        /** FirebaseAnalytics Saptvarna Event**/
                        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                        // Firebase logEvent takes a Bundle, so the same map is passed through
                        // hashMapToBundle first.
                        mFirebaseAnalytics.logEvent("Saptvarna", PelneRexAppilcation.hashMapToBundle(saptvarnaEvent))

                        val intent = Intent(activity, SaptvarnaDetailsActivity::class.java)
                        // The details screen receives the whole item as a Gson JSON string under
                        // the key SaptvarnaContentList, not as a Parcelable.
                        intent.putExtra("SaptvarnaContentList", Gson().toJson(contentList[position]))
                        activity.startActivity(intent)
                    }
                }
        }
    }

    override fun getItemCount(): Int {
        // The row count comes straight from contentList.
        return contentList.size
    }


}

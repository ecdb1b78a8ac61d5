/*
 * Binds a list of webinar records to RecyclerView rows, one card per entry in data.
 * onCreateViewHolder always builds a WebinarListView. onBindViewHolder casts the holder back to
 * that type, fills text, visibility and the author image from data[position], and attaches click
 * handlers. Tapping the author asks webinarPresentor for author details through an anonymous
 * WebinarView, which shows a dialog for the matching author and drives the shared loadingDialog
 * field. Tapping the enroll button or the card sends the same analytics event to Smartech and
 * Firebase, then hands a Bundle to changefragment so the details screen opens, with is_one_to_one
 * fixed at construction and passed along.
 */
package com.pelnerex.fragments.webinar.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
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
import com.pelnerex.fragments.webinar.WebinarDetailsFragments
import com.pelnerex.fragments.webinar.WebinarPresentor
import com.pelnerex.fragments.webinar.WebinarView
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.model.webinarTask.AutherDetailResponse
import com.pelnerex.model.webinarTask.WebinarListResponse
import com.pelnerex.model.webinarTask.WebinarListResponseData
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.netcore.android.Smartech
import java.lang.ref.WeakReference

/**
 * onBindViewHolder and every click handler index into data by adapter position, so data must hold
 * at least getItemCount() entries whenever they run; is_one_to_one picks the header image, affects
 * the schedule row and is forwarded to the details screen.
 */
class WebinarAdapter(var webinarPresentor: WebinarPresentor, var changefragment: ChangeFragment, var data: ArrayList<WebinarListResponseData>, var activity: Activity, val is_one_to_one: Boolean) :
    RecyclerView.Adapter<WebinarAdapter.ViewHolder>() {
    /**
     * Shared by every author lookup started from any row: showProgress stores a new dialog here,
     * and hideProgress dismisses whichever dialog the field holds at that moment.
     */
    var loadingDialog: AppCompatDialog? = null
    var selectedCurrency = "inr"

    /**
     * Base holder type for the adapter; it is open so WebinarListView can extend it, and it keeps
     * no view references of its own.
     */
    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * viewType is ignored, so every row uses the same layout, and it is inflated with attachToRoot
     * false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return WebinarListView(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_webinars, parent, false)
        )

    }

    /**
     * The row count follows data.size directly, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Fills one recycled row from data[position]; any view state that depends on the record must
     * be set here for each case, or the previous record's state stays on screen.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns WebinarListView.
        var holder = viewHolder as WebinarListView

        holder.title.text = data[position].webinar_title

        holder.promo.text = data[position].webinar_promo_code
        // The header image depends only on the adapter-wide flag, not on the record, so every row
        // in one list shows the same drawable.
        if (is_one_to_one) {
            holder.fragment_webinar_imageview.setImageDrawable(activity.resources.getDrawable(R.drawable.one_one_session))
        } else {
            holder.fragment_webinar_imageview.setImageDrawable(activity.resources.getDrawable(R.drawable.group_session))
        }
        // The underline spans the whole author name, which gets a click listener below; for a
        // 9-character name the span runs from 0 to 9.
        val content = SpannableString(data[position].webinar_author)
        content.setSpan(UnderlineSpan(), 0, data[position].webinar_author.length, 0)
        holder.auther.setText(content)

        // When webinar_course_dur is null or an empty string, the block is hidden.
        if (data[position].webinar_course_dur != null) {
            if (data[position].webinar_course_dur == "") {
                holder.llDuration.visibility = View.GONE
            } else {
                holder.llDuration.visibility = View.VISIBLE
                holder.adapter_webinars_duration.setText(data[position].webinar_course_dur)
            }
        } else {
            holder.llDuration.visibility = View.GONE
        }
        // Same rule as duration: null or an empty string hides llSession.
        if (data[position].webinar_total_session != null) {
            if (data[position].webinar_total_session == "") {
                holder.llSession.visibility = View.GONE
            } else {
                holder.llSession.visibility = View.VISIBLE
                holder.adapter_webinars_total_session.setText(data[position].webinar_total_session)
            }
        } else {
            holder.llSession.visibility = View.GONE
        }
        // Builds a plain-text share message from a fixed prefix and the record's _id and sends it
        // as ACTION_SEND, so any app that accepts text/plain can receive it.
        holder.ivShare.setOnClickListener {

            var sendIntent = Intent()
            sendIntent.setAction(Intent.ACTION_SEND)
            sendIntent.putExtra(
                Intent.EXTRA_TEXT, " https://webinar.host.example/" + data[position]._id
            );
            sendIntent.setType("text/plain");
            activity.startActivity(sendIntent)


        }
        holder.auther.setOnClickListener {
            // The presenter reports back through this anonymous WebinarView. Only the
            // author-detail response, the progress callbacks and the message callback do any work
            // here.
            webinarPresentor.fetchWebinarAutherDetail(object : WebinarView {
                override fun apiResponse(data: WebinarListResponse) {

                }

                override fun apiResponse(dataAuther: AutherDetailResponse) {
                    // Checks every author returned and opens a dialog for each one whose _id
                    // equals this row's webinar_author_id, so no dialog appears when none match.
                    for (info in dataAuther.data) {
                        if (this@WebinarAdapter.data[position].webinar_author_id == info._id) {
                            var builder: AlertDialog.Builder = AlertDialog.Builder(activity)
                            builder.setTitle(info.name)
                            // Html.fromHtml takes a flags argument only from API 24; older
                            // versions use the one-argument form.
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                builder.setMessage(
                                    Html.fromHtml(
                                        info.desc, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY
                                    )
                                )
                            } else {
                                builder.setMessage(Html.fromHtml(info.desc))
                            }
                            // Close is the only button added to the builder, and it just cancels
                            // the dialog.
                            builder.setNegativeButton("Close") { dialog, id ->
                                dialog.cancel()
                            }
                            // AlertDialog builds its buttons during show(), so the lookups and
                            // tinting below must come after this call.
                            val alert: AlertDialog = builder.create()
                            alert.show()

                            // Because only a negative button was set, the positive and neutral
                            // lookups return null and the checks below skip them; only Close gets
                            // the blue text colour.
                            val positiveButton: Button? = alert.getButton(AlertDialog.BUTTON_POSITIVE)
                            val negativeButton: Button? = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                            val neutralButton: Button? = alert.getButton(AlertDialog.BUTTON_NEUTRAL)
                            if (positiveButton != null) {
                                positiveButton!!.setTextColor(activity.resources.getColor(R.color.language_curry_blue))
                            }
                            if (negativeButton != null) {
                                negativeButton!!.setTextColor(activity.resources.getColor(R.color.language_curry_blue))
                            }
                            if (neutralButton != null) {
                                neutralButton!!.setTextColor(activity.resources.getColor(R.color.language_curry_blue))
                            }
                        }
                    }
                }

                // Each call creates a new progress dialog and stores it in the shared field,
                // replacing any earlier reference.
                override fun showProgress() {
                    loadingDialog = DisplayUtils.showProgress(activity, false)

                    loadingDialog!!.show()
                }

                override fun hideProgress() {
                    if (loadingDialog != null) loadingDialog?.dismiss()

                }

                // Messages from the presenter are shown to the user as a toast on the activity.
                override fun apiMessage(msg: String) {
                    Commonmethod.toastMessage(msg, activity)
                }
            })
        }
        // The price is compared as a string, so only exactly "0" shows Free; any other value, such
        // as "499", is shown as received.
        if (data[position].webinar_price == "0") {
            holder.price.text = "Free"
        } else {
            holder.price.text = data[position].webinar_price
        }
        // webinar_status is a string code, and these checks are independent, so at most one
        // matches; for example "2" sets Session is live. A code other than 0, 1, 2, 3, 4 or 9 sets
        // no status text in this bind.
        if (data[position].webinar_status == "0") {
            holder.status.text = "Session is not active"
        }
        if (data[position].webinar_status == "1") {
            holder.status.text = "Session is starting Soon"
        }
        if (data[position].webinar_status == "2") {
            holder.status.text = "Session is live"
        }
        if (data[position].webinar_status == "3") {
            holder.status.text = "Session is ended"
        }
        if (data[position].webinar_status == "9") {
            holder.status.text = "Session is cancelled"
        }
        if (data[position].webinar_status == "4") {
            holder.status.text = "Session is rescheduled"
        }
        // In one-to-one mode, a record that is itself one-on-one never shows a schedule. Otherwise
        // the row is hidden only when webinar_schedule equals the empty string, and the text shown
        // comes from webinar_started_on as formatted by Commonmethod.stringToOnlyDate.
        if (is_one_to_one && data[position].is_one_on_one) {
            holder.llSchedule.visibility = View.GONE
        } else {
            if (data[position].webinar_schedule == "") {
                holder.llSchedule.visibility = View.GONE
            } else {
                holder.llSchedule.visibility = View.VISIBLE
                holder.schcedule.text =
                    Commonmethod.stringToOnlyDate(data[position].webinar_started_on)

            }
        }
        // A new spinning drawable is made for each bind and used as the Glide placeholder while
        // the author image loads; both listener callbacks stop its animation.
        var progressDrawable = CircularProgressDrawable(activity);
        progressDrawable.strokeWidth = 8f;
        progressDrawable.centerRadius = 40f;
        progressDrawable.start();
        // The image URL is a fixed prefix joined with webinar_author_image. Both callbacks return
        // false, so Glide still applies the loaded image, or its own failure handling, to the
        // target.
        Glide.with(activity).load("https://cdn.host.example/" + data[position].webinar_author_image).apply(RequestOptions.placeholderOf(progressDrawable)).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    progressDrawable.stop()
                    return false
                }
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    progressDrawable.stop()

                    return false
                }


            })
            .into(holder.imageView)


        // Rows are recycled, so the enroll button and its card are made visible and enabled again
        // on every bind before the state-specific styling below.
        holder.btnEnrollNow.visibility = View.VISIBLE
        holder.cardEnrollNow.visibility = View.VISIBLE
        holder.btnEnrollNow.setEnabled(true)
        holder.btnEnrollNow.setClickable(true)
        // For paid users the label follows webinar_status: codes 1 and 2 keep the button enabled
        // and blue, while 0, 3, 9 and 4 disable it and make it light gray.
        if (data[position].user_paid) {
            if (data[position].webinar_status == "0") {
                holder.btnEnrollNow.setText("Session is not active")
                holder.btnEnrollNow.setEnabled(false)
                holder.btnEnrollNow.setClickable(false)
                holder.btnEnrollNow.setBackgroundColor(activity.resources.getColor(R.color.light_gray))
            }
            if (data[position].webinar_status == "1") {
                holder.btnEnrollNow.setText("Enrolled")
                if (holder.btnEnrollNow != null)
                    holder.btnEnrollNow.setBackgroundColor(activity.resources.getColor(R.color.language_curry_blue_new))
            }
            if (data[position].webinar_status == "2") {
                holder.btnEnrollNow.setText("Session is live")
                holder.btnEnrollNow.setBackgroundColor(activity.resources.getColor(R.color.language_curry_blue_new))
            }
            if (data[position].webinar_status == "3") {
                holder.btnEnrollNow.setText("Session is ended")
                holder.btnEnrollNow.setEnabled(false)
                holder.btnEnrollNow.setClickable(false)
                holder.btnEnrollNow.setBackgroundColor(activity.resources.getColor(R.color.light_gray))
            }
            if (data[position].webinar_status == "9") {
                holder.btnEnrollNow.setText("Session is cancelled")
                holder.btnEnrollNow.setBackgroundResource(R.drawable.button_round_gray)
                holder.btnEnrollNow.setEnabled(false)
                holder.btnEnrollNow.setClickable(false)
                holder.btnEnrollNow.setBackgroundColor(activity.resources.getColor(R.color.light_gray))
            }
            if (data[position].webinar_status == "4") {
                holder.btnEnrollNow.setText("Session is rescheduled")
                holder.btnEnrollNow.setBackgroundResource(R.drawable.button_round_gray)
                holder.btnEnrollNow.setEnabled(false)
                holder.btnEnrollNow.setClickable(false)
                holder.btnEnrollNow.setBackgroundColor(activity.resources.getColor(R.color.light_gray))
            }

        } else {
            // For unpaid users only webinar_enroll_closed decides the label; webinar_status is not
            // consulted here.
            if (data[position].webinar_enroll_closed) {
                holder.btnEnrollNow.setText("Enrollment Closed")
                holder.btnEnrollNow.setBackgroundColor(activity.resources.getColor(R.color.light_gray))
                holder.btnEnrollNow.setEnabled(false)
            } else {
                holder.btnEnrollNow.setText("Enroll Now")
                holder.btnEnrollNow.setBackgroundColor(activity.resources.getColor(R.color.language_curry_blue_new))
            }

        }
        // Logs one event, with email, user id, webinar id, title and author, to Smartech and to
        // Firebase Analytics (as a Bundle). It then passes the webinar id, author id and the
        // one-to-one flag to changefragment with the WEBINARDETAILS code.
        holder.btnEnrollNow.setOnClickListener {
            val params: HashMap<String, Any> = HashMap()
            params["Email"] = AppPref.getUserEmail()
            params["User_Id"] = AppPref.getUserId()
            params["Webinar_Id"] = data[position]._id
            params["Webinar_Title"] = data[position].webinar_title
            params["Webinar_Author"] = data[position].webinar_author
            Smartech.getInstance(WeakReference(activity)).trackEvent("Live Session Course", params)
            val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            val bundle = PelneRexAppilcation.hashMapToBundle(params)
            firebaseAnalytics.logEvent("Live_Session_Course", bundle)
            val bundle1 = Bundle()
            bundle1.putBoolean(WebinarDetailsFragments.is_one_on_one, is_one_to_one)
            // Concatenating with "" turns the id into a String for putString, so a null id is
            // stored as the text "null" rather than null.
            bundle1.putString(WebinarDetailsFragments.webinar_id, "" + data[position]._id)
            bundle1.putString(WebinarDetailsFragments.auther_id, "" + data[position].webinar_author_id)
            // The bundle keys are constants from WebinarDetailsFragments, and a plain Fragment()
            // instance is passed along with the WEBINARDETAILS code.
            changefragment.changefragment(bundle1, ChangeFragment.WEBINARDETAILS, Fragment())

        }
        // Tapping anywhere on the card repeats the enroll button's logging and navigation, and it
        // does so even when the button is disabled for the current status.
        holder.cardView.setOnClickListener {
            val params: HashMap<String, Any> = HashMap()
            params["Email"] = AppPref.getUserEmail()
            params["User_Id"] = AppPref.getUserId()
            params["Webinar_Id"] = data[position]._id
            params["Webinar_Title"] = data[position].webinar_title
            params["Webinar_Author"] = data[position].webinar_author
            Smartech.getInstance(WeakReference(activity)).trackEvent("Live Session Course", params)
            val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            val bundle = PelneRexAppilcation.hashMapToBundle(params)
            firebaseAnalytics.logEvent("Live_Session_Course", bundle)
            val bundle1 = Bundle()
            bundle1.putBoolean(WebinarDetailsFragments.is_one_on_one, is_one_to_one)
            bundle1.putString(WebinarDetailsFragments.webinar_id, "" + data[position]._id)
            bundle1.putString(WebinarDetailsFragments.auther_id, "" + data[position].webinar_author_id)
            changefragment.changefragment(bundle1, ChangeFragment.WEBINARDETAILS, Fragment())
        }


    }

    /**
     * Looks up each child view once, when the row is created, so every later bind reuses these
     * references; it reads no adapter state even though it is declared inner.
     */
    inner class WebinarListView(v: View) : ViewHolder(v) {
        internal var title: AppCompatTextView = v.findViewById(R.id.adapter_webinars_title)
        internal var status: AppCompatTextView = v.findViewById(R.id.adapter_webinars_status)
        internal var price: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.adapter_webinars_price)
        internal var auther: AppCompatTextView = v.findViewById(R.id.adapter_webinars_auther)
        internal var promo: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.adapter_webinars_discount)
        internal var schcedule: AppCompatTextView = v.findViewById(R.id.adapter_webinars_time)
        internal var imageView: AppCompatImageView = v.findViewById(R.id.adapter_webinars_image)
        internal var cardView: CardView = v.findViewById(R.id.cardView)
        internal var llDuration: LinearLayout = v.findViewById(R.id.llDuration)
        internal var llSession: LinearLayout = v.findViewById(R.id.llSession)
        internal var llSchedule: LinearLayout = v.findViewById(R.id.llSchedule)
        internal var adapter_webinars_duration: AppCompatTextView = v.findViewById(R.id.adapter_webinars_duration)
        internal var adapter_webinars_total_session: AppCompatTextView = v.findViewById(R.id.adapter_webinars_total_session)
        internal var promo_discount: ConstraintLayout =  v.findViewById(R.id.fragment_webinar_details_linearlayout_discount)
        internal var btnEnrollNow: AppCompatButton = v.findViewById(R.id.btnEnrollNow)
        internal var ivShare: AppCompatImageView = v.findViewById(R.id.ivShare)
        internal var cardEnrollNow: CardView = v.findViewById(R.id.cardEnrollNow)
        internal var fragment_webinar_imageview:AppCompatImageView=v.findViewById(R.id.fragment_webinar_imageview)
    }

}

/*
 * Shows the categories of one vocabulary bucket as a list of cards. It reads them from the shared
 * Events singleton's parentVocabBuckets, at the selectedVocabBucketPosition fixed when the adapter
 * is built. onCreateViewHolder inflates each card into a VocabBucketAdapterHolder.
 * onBindViewHolder tints the card with selectedGridColor, sets the category title and loads its
 * image through Glide behind a spinning placeholder. Tapping a title first requests the
 * permissions in PERMISSIONS_LIST; only when all are granted does it log the choice to Smartech
 * and Firebase Analytics and pass the category to the presenter. Item count and binding both
 * depend on Events data being loaded before the list is shown.
 */
package com.pelnerex.adapter

import android.Manifest.permission
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.Events
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.fragments.wordbox.vocabcategorybucket.VocabBucketCategoryFragments
import com.pelnerex.fragments.wordbox.vocabcategorybucket.presentor.VocabBucketsPresntor
import com.pelnerex.utils.AppPref
import com.netcore.android.Smartech
import com.permissionx.guolindev.PermissionX
import java.lang.ref.WeakReference

/**
 * selectedVocabBucketPosition picks which parent bucket's categories are listed, and
 * selectedGridColor gives every card the same background tint.
 */
class VocabCategoryBucketAdapter (var fragment : VocabBucketCategoryFragments,
                                  var activity : FragmentActivity,
                                  var vocabBucketsPresntor: VocabBucketsPresntor,
                                  val selectedVocabBucketPosition: Int,
                                  val selectedGridColor: Int) :
    RecyclerView.Adapter<VocabCategoryBucketAdapter.ViewHolder> (){

    // Media/storage permissions needed to cache chapter images and audio locally
    var PERMISSIONS_LIST: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)listOf(
        permission.READ_MEDIA_AUDIO
    ) else listOf(permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE)

    /**
     * Always builds a VocabBucketAdapterHolder whatever the viewType, which is what lets
     * onBindViewHolder cast every holder to that subclass. attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.adapter_vocabcategorybucket,
                    parent, false);
        return VocabBucketAdapterHolder(v)
    }

    /**
     * Counts the categories of the selected bucket, or returns 0 when no parent buckets are
     * loaded, so onBindViewHolder is not called for an empty list. For example, with three parent
     * buckets and selectedVocabBucketPosition 1 whose bucket has five categories, the result is 5,
     * and positions 0 to 4 index that bucket's categories.
     */
    override fun getItemCount(): Int {
        return if (Events.getInstance()?.parentVocabBuckets!!.data.size > 0)
        Events.getInstance()?.parentVocabBuckets!!.data[selectedVocabBucketPosition].categories!!.size
        else 0
    }

    /**
     * The tint is applied before the data check, so the card colour is set even when no parent
     * bucket data is present at bind time.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as VocabBucketAdapterHolder).cardback.setCardBackgroundColor(selectedGridColor)

        if (Events.getInstance()?.parentVocabBuckets!!.data.size > 0) {

            val vocabCategoryParentsResponseData = Events.getInstance()?.parentVocabBuckets!!.data

            holder.textView.text = vocabCategoryParentsResponseData[selectedVocabBucketPosition].categories!![position].title

            // A new spinner is made on every bind and used as Glide's placeholder; the stroke
            // width and centre radius are in pixels.
            val drawableProgres = CircularProgressDrawable(activity)
            drawableProgres.strokeWidth = 8f
            drawableProgres.centerRadius = 40f
            drawableProgres.start()


            // Loads the category's image by joining the media host with the category's image path.
            // It caches both the source and the transformed result on disk (DiskCacheStrategy.ALL)
            // and rounds the corners with a 14 pixel radius.
            Glide.with(activity)
                .load(
                    "https://media-cdn.example/" + vocabCategoryParentsResponseData[selectedVocabBucketPosition].categories!![position].image
                ).apply(
                    RequestOptions.placeholderOf(
                        drawableProgres
                    )
                )
                .apply(
                    RequestOptions.diskCacheStrategyOf(
                        DiskCacheStrategy.ALL
                    )
                )
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(14))
                )
                .listener(object : RequestListener<Drawable> {
                    // Stopping the spinner here and in onResourceReady halts its animation
                    // whichever way the load ends. Returning false lets Glide go on to put the
                    // error or loaded drawable on the image view itself.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        drawableProgres.stop()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // everything worked out, return false
                        drawableProgres.stop()
                        return false
                    }
                })
                .into(holder.imagview)


            // The listener captures this bind's position and category list, so a tap acts on the
            // category that was shown when the holder was last bound.
            holder.textView.setOnClickListener {
                // PermissionX shows the explanation dialog before the system prompt, and a
                // settings dialog for permissions that can no longer be asked for. Both dialogs
                // carry the same text, with OK and Cancel buttons.
                PermissionX.init(activity)
                    .permissions(PERMISSIONS_LIST)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            "Lingo Bowl temporarily stores images and audio " +
                                    "on your phone so that you can experience uninterrupted " +
                                    "chapter flow even if there is network disruption." +
                                    " Please accept the permission request for the full feature app access. " +
                                    "You can always change permissions later from settings section on your phone",
                            "OK",
                            "Cancel"
                        )
                    }
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            "Lingo Bowl temporarily stores images and audio " +
                                    "on your phone so that you can experience uninterrupted " +
                                    "chapter flow even if there is network disruption." +
                                    " Please accept the permission request for the full feature app access. " +
                                    "You can always change permissions later from settings section on your phone",
                            "OK",
                            "Cancel"
                        )
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // This branch runs only when every permission in PERMISSIONS_LIST is
                            // granted; on denial or partial grant the tap does nothing further.
                            val userLanguage = AppPref.getUserLanguage()
                            val selectedVocabBucketID = vocabCategoryParentsResponseData[selectedVocabBucketPosition].categories!![position]._id

                            // The same attribute map goes to Smartech under this name and to
                            // Firebase Analytics under an underscored name. For Firebase it is
                            // first converted to a Bundle by the application's helper.
                            val eventName = "Which Vocabulary Bucket"
                            val eventAttributes = hashMapOf<String, Any>(
                                "email" to AppPref.getUserEmail(),
                                "bucketname" to vocabCategoryParentsResponseData[selectedVocabBucketPosition].categories!![position].title,
                                "languagename" to AppPref.getUserLanguageName()
                            )
                            Smartech.getInstance(WeakReference(activity)).trackEvent(eventName,
                                eventAttributes)

                            val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                            firebaseAnalytics.logEvent("Which_Vocabulary_Bucket", PelneRexAppilcation.hashMapToBundle(eventAttributes))
                            // The fetch comes last, after both analytics events. It passes the
                            // category title, the stored user language, the category's _id and the
                            // stored Devnagri setting to the presenter.
                            vocabBucketsPresntor.fetchVocabBuckets(vocabCategoryParentsResponseData[selectedVocabBucketPosition].categories!![position].title, userLanguage, selectedVocabBucketID, AppPref.getDevnagri())
                        }
                    }
            }
        }
    }

    /**
     * Open base type used as the adapter's generic parameter; binding relies on every instance
     * actually being a VocabBucketAdapterHolder.
     */
    open class ViewHolder(v: View): RecyclerView.ViewHolder(v){

    }

    /**
     * Looks up the card's title, image and container views once when the holder is created. Each
     * later bind reuses these references instead of searching the layout again.
     */
    class VocabBucketAdapterHolder(v: View) : ViewHolder(v){

        internal var textView: AppCompatTextView
        internal var imagview: AppCompatImageView
        internal var cardback: CardView

        init {
            textView = v.findViewById(R.id.adapter_vocabadapter_textview)
            imagview = v.findViewById(R.id.adapter_vocabadapter_imagview)
            cardback = v.findViewById(R.id.cardback)

        }
    }


}

/*
 * Shows vocabulary category parents in a two-column grid, with a search box whose suggestions open
 * a word card dialog. Data arrives in two steps: onViewCreated asks the presenter for buckets by
 * user id, and apiResponse takes the resulting array, stores both parts in the Events singleton
 * and asks for the parents by user language. The presenter then calls showVocabBucketParents,
 * which fills the grid and the suggestion list and stores the search entries. Tapping a suggestion
 * opens showBottomSheet for that entry. Flipping the card to its word side downloads the entry's
 * audio through downloadFiles and plays it.
 */
package com.pelnerex.fragments.wordbox.vocabcategorybucket

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.github.florent37.shapeofview.shapes.RoundRectView
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.Events
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.adapter.AutoCompleteAdapter
import com.pelnerex.adapter.VocabCategoryParentBucketAdapter
import com.pelnerex.databinding.FragmentsVocabcategorybucketparentsBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.wordbox.vocabcategorybucket.presentor.VocabBucketsPresntor
import com.pelnerex.fragments.wordbox.vocabcategorybucket.view.VocabBucketsView
import com.pelnerex.model.wordbox.ChaptersBucketsResponse
import com.pelnerex.model.wordbox.VocabCategoryParentsResponse
import com.pelnerex.model.wordbox.VocabCategoryParentsResponseData
import com.pelnerex.model.wordbox.VocabSerchResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.netcore.android.Smartech
import io.hansel.hanselsdk.Hansel
import java.io.File
import java.lang.ref.WeakReference

/**
 * Implements VocabBucketsView so the presenter built in onViewCreated can call back into this
 * fragment with progress, messages, raw responses and the final grid data.
 */
class VocabBucketCategoryParentsFragments : BaseFragment(),VocabBucketsView{
    private lateinit var binding: FragmentsVocabcategorybucketparentsBinding
    /**
     * Holds the dialog from the latest showProgress call; hideProgress and showVocabBucketParents
     * dismiss whatever it currently points to.
     */
    private var loadingDialog: AppCompatDialog? = null
    var vocabBucketsPresntor: VocabBucketsPresntor? = null
    /**
     * Assigned only in apiResponse from element 0 of the presenter's array, then shared through
     * Events.
     */
    lateinit var chaptersBucketsResponse: ChaptersBucketsResponse
    /**
     * Assigned only in apiResponse from element 1 of the presenter's array, then handed to
     * Events.setVocabBuckets.
     */
    lateinit var vocabCategoryParentsResponse: VocabCategoryParentsResponse
    /**
     * Assigned in showVocabBucketParents and read by index in showBottomSheet. The suggestion
     * listener is only set after this assignment, so a tap can never reach the lateinit before it
     * holds a value.
     */
    lateinit var vocabSearchResponse: List<VocabSerchResponse>
    /**
     * Suggestion strings in the same order as vocabSearchResponse, one per entry; this shared
     * order is what lets a clicked text be traced back to its entry.
     */
    val autoCompleteText= ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        binding = FragmentsVocabcategorybucketparentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two cells per row; each cell is drawn by VocabCategoryParentBucketAdapter.
        val layoutManager = GridLayoutManager(activity, 2)
        binding.activityRecyleview.layoutManager = layoutManager
        vocabBucketsPresntor = VocabBucketsPresntor(this,requireActivity())
        // Starts the chain whose array result comes back through apiResponse.
        vocabBucketsPresntor!!.fetchBucketsVocabs(AppPref.getUserId(),this)
    }

    override fun showProgress() {
       loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg,requireActivity())
    }


    /**
     * Final data callback from the presenter. Search entries are only taken when data is
     * non-empty; otherwise the grid is hidden and the earlier suggestions stay as they were.
     */
    override fun showVocabBucketParents(data: ArrayList<VocabCategoryParentsResponseData>, search: ArrayList<VocabSerchResponse>) {
        loadingDialog?.dismiss()
        if (data.size > 0) {
            this.vocabSearchResponse = search


            // Cleared first so a repeated delivery replaces the suggestions instead of appending
            // duplicates.
            autoCompleteText.clear()
            for (i in vocabSearchResponse) {
                autoCompleteText.add(i.searched)

            }
            val adapter = AutoCompleteAdapter(
                requireActivity(),
                android.R.layout.simple_dropdown_item_1line,
                android.R.id.text1, autoCompleteText
            )
            binding.autoComplete.setAdapter(adapter)

            binding.autoComplete.setOnItemClickListener { adapterView, _, i, _ ->

                // Hide the keyboard only if some view currently has focus
                val currentFocus = requireActivity().currentFocus
                if (currentFocus != null) {
                    val imm =
                        requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }

                // The clicked position is resolved back to an entry by comparing text, not used as
                // an index, and the first equal text wins. Example: with searched values "Haus"
                // and "Maus", tapping "Maus" matches at index 1 and opens showBottomSheet(1).
                for ((index,value) in this.vocabSearchResponse.withIndex()) {
                    if (value.searched == adapterView.getItemAtPosition(i).toString()) {
                        showBottomSheet(index)
                        break
                    }
                }

            }
            // A non-empty list shows the grid and hides the coming-soon text; the else branch does
            // the opposite.
            binding.activityRecyleview.visibility = View.VISIBLE
            binding.txtcmmingsoon.visibility = View.GONE
            val _catAdapter = VocabCategoryParentBucketAdapter(requireActivity(),data)
            binding.activityRecyleview.adapter = _catAdapter
        } else {
            binding.activityRecyleview.visibility = View.GONE
            binding.txtcmmingsoon.visibility = View.VISIBLE
        }
        // Runs 500 ms later on the main looper, whether or not data was empty. If the fragment has
        // been detached by then, requireActivity throws inside the try and the catch swallows it,
        // so no event is sent.
        Handler(Looper.getMainLooper()).postDelayed({

                Hansel.setHanselIndex(
                    view,
                    "vocab screen"
                );
                // The same one-key map is sent to Smartech as is and to Firebase after conversion
                // to a Bundle.
                val attr = HashMap<String, Any>()
                attr["vocab screen"] = "vocab screen"
                try {
                    val weakReference: WeakReference<Activity> = WeakReference<Activity>(requireActivity())
                    Smartech.getInstance(weakReference)
                        .trackEvent("vocab screen", attr)
                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
                    mFirebaseAnalytics.logEvent("vocab_screen", PelneRexAppilcation.hashMapToBundle(attr))
                } catch (ignored: Exception) {
                }

        }, 500)
    }

    /**
     * Builds a fresh dialog for the entry at position in vocabSearchResponse; position must be a
     * valid index in that list, as produced by the suggestion listener.
     */
    private fun showBottomSheet(position:Int) {
        val dialog = Dialog(requireContext())
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(true)
        dialog!!.setContentView(R.layout.bottomsheet_vocab_auto)
        // Copies the window's current attributes and then overrides only size and gravity, so
        // other window settings are kept: full width, content height, centred.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog!!.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog!!.window!!.attributes = lp
        val fragments_vocabbucket_textview_title =
            dialog.findViewById<AppCompatTextView>(R.id.fragments_vocabbucket_textview_title)
        val fragments_vocabbucket_textview_description =
            dialog.findViewById<AppCompatTextView>(R.id.fragments_vocabbucket_textview_description)
        val fragments_vocabbucket_textview =
            dialog.findViewById<AppCompatTextView>(R.id.fragments_vocabbucket_textview)
        val ivGender =
            dialog.findViewById<AppCompatImageView>(R.id.iv_gender)
        val fragments_vocabbucket_imageview_cardview =
            dialog.findViewById<RoundRectView>(R.id.fragments_vocabbucket_imageview_cardview)
        val fragments_vocabbucket_textview_cardview =
            dialog.findViewById<RoundRectView>(R.id.fragments_vocabbucket_textview_cardview)
        val fragments_vocabbucket_imageview =
            dialog.findViewById<AppCompatImageView>(R.id.fragments_vocabbucket_imageview)
        val ivCancel =
            dialog.findViewById<AppCompatImageView>(R.id.ivCancel)
        val chapterName =
            dialog.findViewById<AppCompatTextView>(R.id.txtPath)
        // All card texts, the gender icon, the image and the audio name below come from this one
        // entry.
        val vocabSearchResponseData = vocabSearchResponse[position]
        chapterName.text = vocabSearchResponseData.path

       ivCancel.setOnClickListener {
           dialog.dismiss()
       }

        fragments_vocabbucket_textview_title.text = vocabSearchResponseData.title
        fragments_vocabbucket_textview_description.movementMethod = ScrollingMovementMethod()
        // Gender codes map to icons: "1" is male, "2" is female, "0" is neutral, and any other
        // value hides the icon.
        if (vocabSearchResponseData.gender == "1")
        {
            ivGender.visibility = View.VISIBLE

            Glide.with(this)
                .load(R.drawable.ic_male)
                .into(ivGender)
        }else if (vocabSearchResponseData.gender == "2")
        {
            ivGender.visibility = View.VISIBLE

            Glide.with(this)
                .load(R.drawable.ic_female)
                .into(ivGender)
        }else if (vocabSearchResponseData.gender == "0")
        {
            ivGender.visibility = View.VISIBLE
            Glide.with(this)
                .load(R.drawable.ic_neutral)
                .into(ivGender)
        } else{
            ivGender.visibility = View.GONE
        }

        // The description is parsed as HTML into a spannable, and the ScrollingMovementMethod set
        // above lets it scroll within its box.
        fragments_vocabbucket_textview_description.setText(Commonmethod.fromHtml(vocabSearchResponseData.description), TextView.BufferType.SPANNABLE)
        fragments_vocabbucket_textview.text = vocabSearchResponseData.translated_word
        // Flip to the word side. The image card shrinks horizontally from 1 to 0; only when that
        // ends are the visibilities swapped and the text card grown from 0 to 1, so the two cards
        // never show at once. Audio download starts at the same time as the animation.
        fragments_vocabbucket_imageview_cardview.setOnClickListener {
            val objAnimator =
                ObjectAnimator.ofFloat(
                    fragments_vocabbucket_imageview_cardview,
                    "scaleX",
                    1.0f,
                    0.0f
                )
            val objAnimator2 =
                ObjectAnimator.ofFloat(fragments_vocabbucket_textview_cardview, "scaleX", 0.0f, 1.0f)
            objAnimator.interpolator = DecelerateInterpolator()
            objAnimator2.interpolator = AccelerateDecelerateInterpolator()
            objAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    fragments_vocabbucket_textview_cardview.visibility = View.VISIBLE
                    fragments_vocabbucket_imageview_cardview.visibility = View.GONE
                    objAnimator2.start()
                }
            })
            objAnimator.start()

            // An empty audio name skips the download; the name serves both as the URL suffix and
            // as the local file name.
            if(vocabSearchResponseData.audio_file!="")
            {
                downloadFiles("https://audio.cdn.example/" + vocabSearchResponseData.audio_file,
                    vocabSearchResponseData.audio_file)
            }
        }
        // Reverse flip: the text card shrinks first and its end listener brings the image card
        // back. No audio is played on this side.
        fragments_vocabbucket_textview_cardview.setOnClickListener {
            val objAnimator =
                ObjectAnimator.ofFloat(
                    fragments_vocabbucket_imageview_cardview,
                    "scaleX",
                    0.0f,
                    1.0f
                )
            val objAnimator2 =
                ObjectAnimator.ofFloat(fragments_vocabbucket_textview_cardview, "scaleX", 1.0f, 0.0f)
            objAnimator.interpolator = DecelerateInterpolator()
            objAnimator2.interpolator = AccelerateDecelerateInterpolator()
            objAnimator2.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    fragments_vocabbucket_imageview_cardview.visibility = View.VISIBLE
                    fragments_vocabbucket_textview_cardview.visibility = View.GONE
                    objAnimator.start()
                }
            })
            objAnimator2.start()
        }

        // The spinner is the placeholder while the image loads. Both listener callbacks stop it,
        // and returning false lets Glide go on to set the result or error on the image view
        // itself.
        @Suppress("DEPRECATION") val circularProgressDrawable =
            CircularProgressDrawable(requireActivity())
        circularProgressDrawable.strokeWidth = 8f
        circularProgressDrawable.centerRadius = 40f
        circularProgressDrawable.start()

        Glide.with(this)
            .load("https://images.cdn.example/" + vocabSearchResponseData.image)
            .apply(RequestOptions.placeholderOf(circularProgressDrawable))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    circularProgressDrawable.stop()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    defaultSource: com.bumptech.glide.load.DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    circularProgressDrawable.stop()
                    return false
                }
            })
            .into(fragments_vocabbucket_imageview)

        // Shown only after all views and listeners are set, so every tap already has its handler.
        dialog.show()
    }

    /**
     * Saves url to filesDir/Commonmethod.folderName/<fileName>.nomedia and plays it when done. No
     * progress dialog is opened here; the hideProgress calls only dismiss whatever loadingDialog
     * already refers to.
     */
    fun downloadFiles(url:String,fileName:String)
    {
        val path: String = requireActivity().applicationContext.filesDir.absolutePath
        PRDownloader.download(url, File(path, Commonmethod.folderName).path, "${fileName}.nomedia")
            .build()
            .setOnStartOrResumeListener { }
            .setOnPauseListener { }
            .setOnCancelListener(object : OnCancelListener
            {
                override fun onCancel() {
                    hideProgress()
                    Commonmethod.toastMessage(
                        "Error occur!!...Please try again.",
                        requireActivity()
                    )
                }

            })
            .setOnProgressListener {
            }.start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    hideProgress()
                    // Rebuilds the same path used for the download to check that the file actually
                    // landed before trying to play it.
                    if (fileName != "") {
                        val path: String =
                            requireActivity().applicationContext.filesDir.absolutePath
                        val folderName = File(path, Commonmethod.folderName)
                        val fileOne = File(folderName, "${fileName}.nomedia")
                        if (fileOne.exists()) {
                            // A new player per download, prepared synchronously from the local
                            // file.
                            val mediaPlayer = MediaPlayer()
                            try {
                                mediaPlayer.setDataSource(fileOne.path)
                                mediaPlayer.prepare()
                                @Suppress("DEPRECATION")
                                val handler = Handler()
                                // The release is scheduled for the clip's length, counted from
                                // just before start. Example: a 2300 ms clip is released about 2.3
                                // s later, close to its end. Handler() binds to the looper of the
                                // thread running this callback.
                                handler.postDelayed({
                                    mediaPlayer.release()
                                }, mediaPlayer.duration.toLong())
                                mediaPlayer.start()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                mediaPlayer.release()
                            }
                        } else {
                            Commonmethod.toastMessage("File Not Found !!", requireActivity())
                        }
                    }
                }

                // Download errors, like cancellation, end in the same retry toast.
                override fun onError(error: com.downloader.Error?) {
                    hideProgress()
                    Commonmethod.toastMessage(
                        "Error occur!!...Please try again.",
                        requireActivity()
                    )
                }

            })
    }

    /**
     * Expects an array whose element 0 is a ChaptersBucketsResponse and element 1 is a
     * VocabCategoryParentsResponse. Anything that is not an array, or an empty array, is ignored.
     * The parents fetch is requested before the two fields are stored.
     */
    override fun apiResponse(data: Any) {
       if(data is Array<*>){
           val objects = data
           if (objects.isNotEmpty() ) {
               vocabBucketsPresntor?.fetchVocabBucketsParents(AppPref.getUserLanguage())
               chaptersBucketsResponse = objects[0] as ChaptersBucketsResponse
               Events.getInstance()!!.chapterBuckets = chaptersBucketsResponse
               vocabCategoryParentsResponse = objects[1] as VocabCategoryParentsResponse
               Events.getInstance()!!.setVocabBuckets(vocabCategoryParentsResponse)
           }
       }
    }
}

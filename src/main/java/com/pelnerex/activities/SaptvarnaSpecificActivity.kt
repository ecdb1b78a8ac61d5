/*
 * Shows the pages in the shared Events instance's saptvarnaData list, one SaptvarnaFragment per
 * entry, in a pager moved by previous/next buttons or by tapping a thumbnail in a bottom sheet.
 * The companion object holds the current index, the pager and both buttons, so the nested
 * thumbnail adapter can drive the same navigation as the activity. onPageSelected keeps
 * currentFragment, the counter text, the seek bar and the audio/dictionary card in step with
 * whichever page is shown. A page's audio plays from a cached file under the app's files
 * directory; if that file is missing, PRDownloader fetches it first and playback starts when the
 * download completes. One MediaPlayer in mp is released on page change, back press or close, and
 * dictionary entries open in a dialog list.
 */
package com.pelnerex.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.adapter.DictonaryAdapter
import com.pelnerex.customview.NonSwipeableViewPager
import com.pelnerex.databinding.ActivitySaptvarnaSpecificBinding
import com.pelnerex.databinding.BottomSheetSaptvarnaBinding
import com.pelnerex.fragments.wordbox.vocabcategorybucket.SaptvarnaFragment
import com.pelnerex.model.learningresponse.SaptvarnaResponseData
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.pelnerex.utils.ItemOffsetDecoration
import java.io.File
import java.util.ArrayList
import java.util.Vector

/**
 * Screen for paging through saptvarnaData entries with per-page audio, sharing and dictionary
 * lookup.
 */
class SaptvarnaSpecificActivity : BaseActivity() {
    /**
     * Player for the clip now playing; null until the first playback, then replaced by a new
     * instance on each play.
     */
    var mp: MediaPlayer? = null
    private lateinit var binding: ActivitySaptvarnaSpecificBinding

    /**
     * Inflates the view binding as a side effect, so binding is set before onCreate passes
     * binding.root to setContentView.
     */
    override fun getLayoutId(): Int {
        binding = ActivitySaptvarnaSpecificBinding.inflate(layoutInflater)
        return R.layout.activity_saptvarna_specific
    }

    /**
     * Stops any playing clip before leaving, and re-enables the audio button that playback
     * disables.
     */
    override fun onBackPressed() {
        if (mp != null) {
            mp!!.release()
            binding.ivAudio.isEnabled = true
        }
        super.onBackPressed()
    }

    /**
     * Shared source of the page list; it is dereferenced with !! throughout, so a null instance
     * would throw.
     */
    val events: Events? = Events.getInstance()
    var loadingDialog: AppCompatDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing "title" extra becomes the text "null", because toString on a null String?
        // yields that string.
        val strtext = intent.getStringExtra("title").toString()
        binding.hamburgerActionBarMenuTitleTextview.setText(strtext)
        // Next is offered only when there is a second page; with a single entry it stays
        // invisible.
        binding.next.visibility = if (events!!.saptvarnaData.size > 1) View.VISIBLE else View.INVISIBLE
        vpPagerSlider = findViewById(R.id.vpPager)
        previousButton = findViewById(R.id.previous)
        nextButton = findViewById(R.id.next)
        // The index lives in the companion object and outlives earlier instances of this activity,
        // so it is reset to the first page here.
        currentFragment = 0
        vpPagerSlider.setCurrentItem(currentFragment, true)
        // Card rule, repeated in onPageSelected: if audio or the dictionary list is null, the card
        // is INVISIBLE; otherwise it shows when either part has content, and each icon is GONE
        // when its part is empty. Example: audio "" with 2 dictionary entries shows the card and
        // the dictionary icon, with audio GONE.
        if (events!!.saptvarnaData.get(0).audio != null && events.saptvarnaData.get(0).spdictionaryList != null) {
            if (!events.saptvarnaData.get(0).audio.equals("") || events.saptvarnaData
                    .get(0).spdictionaryList.size != 0
            ) {
                binding.middleCard.visibility = View.VISIBLE
                if (events.saptvarnaData.get(0).audio.equals("")) {
                    binding.ivAudio.visibility = View.GONE
                } else {
                    binding.ivAudio.visibility = View.VISIBLE
                }
                if (events.saptvarnaData.get(0).spdictionaryList.size == 0) {
                    binding.ivDictonary.visibility = View.GONE
                } else {
                    binding.ivDictonary.visibility = View.VISIBLE
                }
            } else {
                binding.middleCard.visibility = View.INVISIBLE
            }
        } else {
            binding.middleCard.visibility = View.INVISIBLE
        }

        binding.hamburgerActionBarMenuImagebutton.setOnClickListener {
            if (mp != null) {
                mp!!.release()
            }
            finish()
        }
        binding.hamburgerActionBarMenuTitleTextview.setText(strtext)
        // Builds one fragment per entry, each given its own list index, so fragment positions
        // match saptvarnaData indices.
        val fragments = Vector<Fragment>()
        var i = 0
        for (sppages1 in events.saptvarnaData) {
            fragments.add(SaptvarnaFragment.newInstance(i))
            i++
        }
        vpPagerSlider.setAdapter(VocabBucketAdapter(supportFragmentManager, fragments))
        // Opens the single shared thumbnail sheet from the companion object; tapping a thumbnail
        // there navigates the pager.
        binding.ivThumbView.setOnClickListener {
            sheet.setCancelable(true)
            sheet.show(supportFragmentManager, "DemoBottomSheetFragment")
        }
        binding.ivShare.setOnClickListener { v: View?->
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            // The shared link is the page's image name appended to the image host, taken from the
            // page now shown.
            val url = "https://images.cdn.example/"+events.saptvarnaData.get(currentFragment).image
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            startActivity(Intent.createChooser(shareIntent, "Share URL"));
        }

        // An empty audio value does nothing; otherwise the cached clip is played, or downloaded
        // first when it is not cached yet.
        binding.ivAudio.setOnClickListener {
            var audioFile=events.saptvarnaData.get(currentFragment).audio
            val downloadurl=events.saptvarnaData.get(currentFragment).audio
            if(events.saptvarnaData.get(currentFragment).audio!="") {
                val newrootpath = applicationContext.filesDir.absolutePath
                val file = File(newrootpath, Commonmethod.folderName)
                // The cache name is the audio value plus ".nomedia", the same name downloadFiles
                // writes, so a clip is fetched at most once while that file remains.
                val cachedClip = File(file, audioFile + ".nomedia")
                if (cachedClip.exists()) {
                    // The button stays disabled for the length of the clip, which blocks
                    // overlapping plays.
                    binding.ivAudio.isEnabled = false
                    mp = MediaPlayer()
                    try {
                        mp!!.setDataSource(cachedClip.path)
                        mp!!.prepare()
                        val player = mp
                        // Fires after the clip's duration in milliseconds, e.g. 3200 for a 3.2 s
                        // clip, then releases this player. The identity check keeps a stale timer
                        // from re-enabling the button while a newer player created after a page
                        // change is still playing.
                        Handler().postDelayed(
                            {
                                if (mp === player) {
                                    binding.ivAudio.isEnabled = true
                                }
                                runOnUiThread {
                                    player?.release()
                                }
                            }, mp!!.duration.toLong()
                        )
                            mp!!.start()

                    } catch (e: Exception) {
                        // On any setup or prepare failure the player is released and the button is
                        // re-enabled, so the user can retry.
                        e.printStackTrace()
                        mp?.release()
                        binding.ivAudio.isEnabled = true
                    }
                } else {
                    showProgress()
                    downloadFiles("https://audio.cdn.example/" + events.saptvarnaData.get(currentFragment).audio,events.saptvarnaData.get(currentFragment).audio)
                }
            }
        }

        binding.ivDictonary.setOnClickListener {
            showDialog()
        }
        previousButton.setOnClickListener {
            // Disabling the button for 1000 ms stops rapid taps from skipping several pages before
            // the pager settles.
            previousButton.isEnabled = false
            Handler().postDelayed(
                {
                    previousButton.isEnabled = true // re-enable the button
                }, 1000 // delay to prevent spamming
            )
            // Steps back one page, then hides previous at index 0 and next at the last index.
            // Example with 5 pages: from index 1 this reaches 0, so previous hides and next shows.
            currentFragment--
            vpPagerSlider.setCurrentItem(currentFragment, true)
            if (currentFragment == 0) {
                previousButton.visibility = View.INVISIBLE
            } else {
                previousButton.visibility = View.VISIBLE
            }
            if (currentFragment == events.saptvarnaData.size - 1) {
                nextButton.visibility = View.INVISIBLE
            } else {
                nextButton.visibility = View.VISIBLE
            }
        }
        nextButton.setOnClickListener {
            nextButton.isEnabled = false
            Handler().postDelayed(
                {
                    nextButton.isEnabled = true // re-enable the button
                }, 1000 // delay to prevent spamming
            )
            // Mirrors the previous handler: from index 3 of 5 this reaches 4, the last index, so
            // next hides and previous shows.
            currentFragment++
            vpPagerSlider.setCurrentItem(currentFragment, true)
            if (currentFragment == 0) {
                previousButton.visibility = View.INVISIBLE
            } else {
                previousButton.visibility = View.VISIBLE
            }
            if (currentFragment == events.saptvarnaData.size - 1) {
                nextButton.visibility = View.INVISIBLE
            } else {
                nextButton.visibility = View.VISIBLE
            }
        }
        // Max is the page count and progress is 1-based, so page 3 of 7 fills 3/7 of the bar.
        binding.saptSeekbar.max = events.saptvarnaData.size
        binding.saptSeekbar.progress = currentFragment + 1
        binding.saptNoOfExam.text =
            (currentFragment + 1).toString() + " / " + events.saptvarnaData.size
        // Returning true consumes every touch, so the bar only displays progress and cannot be
        // dragged.
        binding.saptSeekbar.setOnTouchListener { v: View?, event: MotionEvent? -> true }
        vpPagerSlider.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Runs for button, thumbnail and programmatic moves alike, so it is the one place that
            // syncs audio, card, index and counter to the new page.
            override fun onPageSelected(position: Int) {
                // Stops the previous page's clip so audio never carries over to another page.
                if (mp != null) {
                    mp!!.release()
                    binding.ivAudio.isEnabled = true
                }


                if (events.saptvarnaData.get(position).audio != null && events.saptvarnaData.get(position).spdictionaryList != null) {
                    if (!events.saptvarnaData.get(position).audio
                            .equals("") || events.saptvarnaData.get(position)
                            .spdictionaryList.size != 0
                    ) {
                        binding.middleCard.visibility = View.VISIBLE
                        if (events.saptvarnaData.get(position).audio.equals("")) {
                            binding.ivAudio.visibility = View.GONE
                        } else {
                            binding.ivAudio.visibility = View.VISIBLE
                        }
                        if (events.saptvarnaData.get(position).spdictionaryList.size == 0) {
                            binding.ivDictonary.visibility = View.GONE
                        } else {
                            binding.ivDictonary.visibility = View.VISIBLE
                        }
                    } else {
                        binding.middleCard.visibility = View.INVISIBLE
                    }
                } else {
                    binding.middleCard.visibility = View.INVISIBLE
                }

                // Keeps the shared index equal to the pager position, which the share, audio and
                // dictionary handlers read.
                currentFragment = position
                // Counter is 1-based: position 2 of 7 pages reads "3 / 7".
                binding.saptNoOfExam.text =
                    (position + 1).toString() + " / " + events.saptvarnaData.size
                binding.saptSeekbar.progress = currentFragment + 1
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Keeps the dialog in loadingDialog so hideProgress can dismiss it from the download
     * callbacks.
     */
    fun showProgress() {
        loadingDialog =
            DisplayUtils.showProgress(this@SaptvarnaSpecificActivity, false)
    }

    // method to hide progress dialog
    fun hideProgress() {
        loadingDialog?.dismiss()
    }

    /**
     * Saves the file as fileName plus ".nomedia" in the same folder the audio click handler
     * checks, so later taps find it cached.
     */
    fun downloadFiles(url: String, fileName: String) {
        val newrootpath = this@SaptvarnaSpecificActivity.applicationContext.filesDir.absolutePath
        val file = File(newrootpath, Commonmethod.folderName)
        val dirPath = file.path

        PRDownloader.download(url, dirPath, fileName+".nomedia").build()
        .setOnStartOrResumeListener {
        }
        .setOnPauseListener {
        }
        .setOnCancelListener(object : OnCancelListener {
            // A cancelled download and a failed download both end the same way: the progress
            // dialog closes and an error toast is shown.
            override fun onCancel() {
                hideProgress()
                Commonmethod.toastMessage(
                    "Error occur!!...Please try again.",
                     this@SaptvarnaSpecificActivity
                )

            }
        })
        .setOnProgressListener {
        }
        .start(object : OnDownloadListener {
            // Plays whatever page is current when the download ends, not necessarily the page that
            // started it. If the user moved on and that page's clip is not cached, the toast
            // reports it missing.
            override fun onDownloadComplete() {
                hideProgress()

                var audioFile=events!!.saptvarnaData.get(currentFragment).audio
                if(audioFile!="") {
                    val newrootpath =
                        this@SaptvarnaSpecificActivity.applicationContext.filesDir.absolutePath
                    val file = File(newrootpath, Commonmethod.folderName)
                    val cachedClip = File(file, audioFile + ".nomedia")
                    if (cachedClip.exists()) {
                        binding.ivAudio.isEnabled = false
                        mp = MediaPlayer()
                        try {
                            mp!!.setDataSource(cachedClip.path)
                            mp!!.prepare()
                            val player = mp
                            Handler().postDelayed(
                                {
                                    if (mp === player) {
                                        binding.ivAudio.isEnabled = true
                                    }
                                    runOnUiThread {
                                        player?.release()
                                    }
                                }, mp!!.duration.toLong()
                            )
                                mp!!.start()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mp?.release()
                            binding.ivAudio.isEnabled = true
                        }
                    } else {
                        Commonmethod.toastMessage(
                            "File Not Found !!",
                             this@SaptvarnaSpecificActivity
                        )
                    }
                }
            }

            // Clears the progress dialog so the screen stays usable after a failed download.
            override fun onError(error: com.downloader.Error?) {
                hideProgress()
                Commonmethod.toastMessage(
                    "Error occur!!...Please try again.",
                    this@SaptvarnaSpecificActivity
                )
            }
        })
    }

    /**
     * Lists the current page's dictionary entries. The dialog is not cancelable, so only its close
     * button dismisses it.
     */
    private fun showDialog() {
        val dialog: Dialog
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_sapt_dic_dialog)
        // Copies the window's current attributes and then overrides only the size and gravity,
        // making the dialog full width and centered.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog.window!!.attributes = lp
        val rvListen = dialog.findViewById<RecyclerView>(R.id.rvListen)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvListen.layoutManager = layoutManager
        // Takes the list from the page shown when the dialog opens; it does not follow later page
        // changes.
        val dictonaryAdapter =
            DictonaryAdapter(this, events!!.saptvarnaData.get(currentFragment).spdictionaryList)
        rvListen.adapter = dictonaryAdapter
        // This addItemDecoration
        // adds spacing between
        // the items of the list
        rvListen.addItemDecoration(ItemOffsetDecoration(context, 10))
        val hamburger =
            dialog.findViewById<ImageButton>(R.id.hamburger_action_bar_menu_imagebutton)
        hamburger.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Bottom sheet listing every page as a horizontal strip of thumbnails.
     */
    class MySheetFragmentForReminder : SuperBottomSheetFragment() {
        val events: Events? = Events.getInstance()
        private lateinit var binding: BottomSheetSaptvarnaBinding

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            super.onCreateView(inflater, container, savedInstanceState)
            binding = BottomSheetSaptvarnaBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.rvThumbNailList.layoutManager = layoutManager
            // The adapter receives the sheet's root view together with the shared page list.
            binding.rvThumbNailList.adapter =
                SaptvarnaThumbAdapter(requireActivity(), events!!.saptvarnaData,view)

        }

        /**
         * Fixed visible height of the sheet before it is expanded.
         */
        override fun getPeekHeight(): Int {
            return 540
        }
    }

    /**
     * Returns the prebuilt fragments by index, so the page count equals the fragment list size.
     */
    private inner class VocabBucketAdapter(fm: FragmentManager, var fragments: Vector<Fragment>) : FragmentStatePagerAdapter(fm) {

        override fun getItem(pos: Int): Fragment {
            return fragments[pos]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }


    /**
     * Binds one thumbnail per page and handles taps by driving the activity's navigation through
     * the companion object.
     */
    internal class SaptvarnaThumbAdapter(
        var activity: Context,
        var saptvarnaData: ArrayList<SaptvarnaResponseData.sppages>,var view:View
    ) : RecyclerView.Adapter<SaptvarnaThumbAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return LearningBucketHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_thumb, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val holder1: LearningBucketHolder = holder as LearningBucketHolder
            // Labels are 1-based, so the first thumbnail reads "1".
            holder1.txtCount.text = (position+1).toString()
            val url = "https://images.cdn.example/" + saptvarnaData.get(position)
                .thumbnail
            // The placeholder image shows while the thumbnail loads and also replaces it when
            // loading fails.
            Glide.with(activity)
                .load(url)
                .apply(
                    RequestOptions().placeholder(R.drawable.placeholderuser).error(
                        R.drawable.placeholderuser
                    )
                )
                .into(holder1.ivThumb)
            // Sets the shared index and button visibility the same way as the previous/next
            // handlers, closes the sheet, then moves the pager. onPageSelected then updates the
            // card, counter and seek bar.
            holder1.itemView.setOnClickListener { view ->
                currentFragment = position
                if (currentFragment == 0) {
                    previousButton.visibility = View.INVISIBLE
                } else {
                    previousButton.visibility = View.VISIBLE
                }
                if (currentFragment == Events.getInstance()!!.saptvarnaData.size - 1) {
                    nextButton.visibility = View.INVISIBLE
                } else {
                    nextButton.visibility = View.VISIBLE
                }
                sheet.dismiss()
                vpPagerSlider.setCurrentItem(position, true)
            }
        }

        override fun getItemCount(): Int {
            return saptvarnaData.size
        }

        /**
         * Holds the count label and thumbnail image views for one row.
         */
        class LearningBucketHolder(v: View) : ViewHolder(v) {
            internal var txtCount: AppCompatTextView = v.findViewById(R.id.txtCount)
            internal var ivThumb: AppCompatImageView = v.findViewById(R.id.ivThumb)

        }

        /**
         * Open base holder type that the adapter is declared with; LearningBucketHolder extends
         * it.
         */
        open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
    }

    /**
     * Static state shared by the activity and its nested classes. The lateinit views are assigned
     * in onCreate, so reaching them before that throws UninitializedPropertyAccessException.
     */
    companion object {
        var currentFragment = 0
        lateinit var vpPagerSlider: NonSwipeableViewPager
        lateinit var previousButton: AppCompatButton
        lateinit var nextButton: AppCompatButton
        /**
         * One sheet instance is created once and reused for every show and dismiss.
         */
        var sheet: MySheetFragmentForReminder = MySheetFragmentForReminder()
        var title: String = ""
    }
}

/*
 * Shows one chapter bucket, picked by an index passed in the launching Intent: its title in a
 * custom action bar, its image loaded with Glide behind a spinner placeholder, and its entries in
 * a list built by ChapterBucketAdapter. The Play All button plays the entries' local audio files
 * one after another, and each finished clip starts the next. A local broadcast carrying an "audio"
 * file name dismisses the loading dialog and plays that file through a second, separate player.
 * Both players are released when they finish, when they fail, or in onDestroy, and the receiver
 * registered in onStart is unregistered in onDestroy.
 */
package com.pelnerex.activities

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.pelnerex.adapter.ChapterBucketAdapter
import com.pelnerex.databinding.ActivityChapterbucketBinding
import com.pelnerex.databinding.CustomActionBarCrossYellowBinding
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.pelnerex.utils.ItemOffsetDecoration
import com.netcore.android.Smartech

import java.io.File
import java.lang.ref.WeakReference

class ChapterBucketActivity : BaseActivity() {

    private var mLayoutManager: LinearLayoutManager? = null
    var broadcastReciever: android.content.BroadcastReceiver? = null
    private lateinit var chapterBucketAdapter: ChapterBucketAdapter

    var loadingDialog: AppCompatDialog? = null

    /**
     * Index into the Events chapterBuckets data. It picks the title, the image, the adapter's
     * bucket and the audio list for Play All.
     */
    var selectedPosition =0

    /**
     * Play All clips go through chainPlayer and broadcast-triggered clips through downloadPlayer,
     * so starting one kind does not release the other.
     */
    private var chainPlayer: MediaPlayer? = null
    private var downloadPlayer: MediaPlayer? = null

    /**
     * Releasing the current clip ends the chain, because the next clip is only started from that
     * clip's completion listener or its error path.
     */
    private fun stopChain() {
        chainPlayer?.release()
        chainPlayer = null
    }

    companion object {
        /**
         * Intent extra key for the bucket index read in onCreate.
         */
        var selectedchapterbucket = "selectedchapterbucket"
    }

    private lateinit var binding: ActivityChapterbucketBinding
    private lateinit var binding1: CustomActionBarCrossYellowBinding

    /**
     * Both bindings are lateinit and onCreate uses them right after super.onCreate, so they must
     * be created here before that point.
     */
    override fun getLayoutId(): Int {
        binding = ActivityChapterbucketBinding.inflate(layoutInflater)
        binding1 = CustomActionBarCrossYellowBinding.inflate(layoutInflater)
        return R.layout.activity_chapterbucket

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action bar view is inserted as the root's first child before the root becomes the
        // content view.
        binding.root.addView(binding1.root, 0)
        setContentView(binding.root)

        // Falls back to bucket 0 when the extra is absent.
        selectedPosition = intent.getIntExtra(selectedchapterbucket, 0)

        val data_ = Events.getInstance()?.chapterBuckets?.data
        // The title is set only when the data exists and the index is in range; otherwise the
        // action bar text stays as inflated.
        if (data_ != null && selectedPosition < data_.size) {
            val bucketTitle = data_[selectedPosition].bucket_title
            binding1.hamburgerActionBarMenuTitleTextview.text = bucketTitle
        }

        // The cross button logs the same "Screen Visit" event as onBackPressed to Smartech and
        // Firebase, then pops the back stack and finishes.
        binding1.hamburgerActionBarMenuImagebutton.setOnClickListener {

            var eventAttributesMap = HashMap<String, Any>()
            eventAttributesMap.put("Email", AppPref.getUserEmail())
            eventAttributesMap.put("User_Id", AppPref.getUserId())
            eventAttributesMap.put("Screen_Name", "Home")

            Smartech.getInstance(WeakReference(applicationContext)).trackEvent("Screen Visit", eventAttributesMap)

            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
            mFirebaseAnalytics.logEvent("Screen_Visit", PelneRexAppilcation.hashMapToBundle(eventAttributesMap));

            fragmentManager!!.popBackStack()
            finish()
        }

        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager!!.orientation = RecyclerView.VERTICAL
        binding.recycleview.layoutManager = mLayoutManager
        val dividerItemDecoration = DividerItemDecoration(
            binding.recycleview.context,
            DividerItemDecoration.VERTICAL
        )



        // Spinner shown as the image placeholder; both listener callbacks stop it so it does not
        // keep animating after the load ends.
        val circularProgressDrawable =
            CircularProgressDrawable(context)
        circularProgressDrawable.strokeWidth = 8f
        circularProgressDrawable.centerRadius = 40f
        circularProgressDrawable.start()


        // The image URL is a fixed base with bucket_image appended, and the image is disk-cached
        // and drawn with 14-pixel rounded corners.
        Glide.with(this)
            .load("https://assets.example/"+Events.getInstance()!!.chapterBuckets.data[selectedPosition].bucket_image)
            .apply(RequestOptions.placeholderOf(circularProgressDrawable))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .apply(RequestOptions.bitmapTransform(RoundedCorners(14)))
            .listener(object: RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    circularProgressDrawable.stop()
                    // Returning false lets Glide place the loaded drawable into the image view
                    // itself.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    circularProgressDrawable.stop()
                    // Returning false leaves failure handling to Glide's normal path.
                    return false
                }


            })
            .into(binding.activityChapterbucketImageview)

        chapterBucketAdapter = ChapterBucketAdapter(this, selectedPosition)
        binding.recycleview.adapter = chapterBucketAdapter
        // Adds a 10-unit offset around each list item.
        binding.recycleview.addItemDecoration(ItemOffsetDecoration(context, 10))


        // Stopping any running chain first keeps two chains from playing at once; playback then
        // restarts from entry 0.
        binding.btnPlayAll.setOnClickListener{
            stopChain()
            playAudio(0)
        }

    }

    /**
     * The dialog is kept so hideProgress can dismiss it when the download broadcast arrives.
     */
    fun showProgress()
    {
        loadingDialog = DisplayUtils.showProgress(this, false)
    }

    /**
     * Called by the receiver with the broadcast's file name. The name is used as is, while
     * playAudio appends ".nomedia" to entry names.
     */
    fun hideProgress(audio: String)
    {

        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }

        val folder =File(context.filesDir.absolutePath, Commonmethod.folderName)

        val file1 = File(folder, audio)
        // If the file is missing, only the dialog is dismissed and nothing plays.
        if (file1.exists()==false)
            return

        // Any previous download clip is released before it is replaced, so at most one is held.
        downloadPlayer?.release()
        val mediaPlayer: MediaPlayer = MediaPlayer()
        downloadPlayer = mediaPlayer
        try {
            mediaPlayer.setDataSource(file1.path);
            mediaPlayer.prepare()

            // Maps the saved speech value to a playback speed. For example, -1.0 gives 0.5, -0.5
            // gives 0.75, 0.5 gives 1.25 and 1.0 gives 1.5. Any other value, including 0, gives
            // 1.0. Below API 23 no speed is set and the default rate applies.
            if (AppPref.getSpeechValue() == -0.5f) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    var pp = mediaPlayer.getPlaybackParams()
                    pp.setSpeed(.75f)
                    mediaPlayer.setPlaybackParams(pp)

                }
            } else if (AppPref.getSpeechValue() == 0.5f) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    var pp = mediaPlayer.getPlaybackParams()
                    pp.setSpeed(1.25f)
                    mediaPlayer.setPlaybackParams(pp)
                }
            } else if (AppPref.getSpeechValue() == -1.0f) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    var pp = mediaPlayer.getPlaybackParams()
                    pp.setSpeed(.5f)
                    mediaPlayer.setPlaybackParams(pp)
                }
            } else if (AppPref.getSpeechValue() == 1.0f) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    var pp = mediaPlayer.getPlaybackParams()
                    pp.setSpeed(1.5f)
                    mediaPlayer.setPlaybackParams(pp)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    var pp = mediaPlayer.getPlaybackParams()
                    pp.setSpeed(1f)
                    mediaPlayer.setPlaybackParams(pp)
                }
            }


            // Clears the field only if it still holds this player, since a later broadcast may
            // already have replaced it.
            mediaPlayer.setOnCompletionListener {
                mediaPlayer.release()
                if (downloadPlayer === mediaPlayer) downloadPlayer = null
            }
            mediaPlayer.start();
        } catch (e: Exception) {
            // A failure in setDataSource, prepare or setting the speed releases the player, and
            // nothing plays.
            e.printStackTrace()
            mediaPlayer.release()
            if (downloadPlayer === mediaPlayer) downloadPlayer = null
        }


    }

    override fun onStart() {
        super.onStart()
        // Registration runs on every start; setReceiver drops the previous receiver first.
        setReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases both players so no audio continues after the screen is gone, then unregisters
        // the receiver set in onStart.
        stopChain()
        downloadPlayer?.release()
        downloadPlayer = null
        val bm = LocalBroadcastManager.getInstance(this)
        bm.unregisterReceiver(broadcastReciever!!)
    }

    private fun setReceiver() {
        // Drop the receiver of an earlier onStart so only one stays registered
        broadcastReciever?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        broadcastReciever = BroadcastReceiver()
        val bm =
            LocalBroadcastManager.getInstance(this)
        // Only broadcasts sent with QuestionAnswerActvity's download-audio action reach this
        // receiver.
        bm.registerReceiver(
            broadcastReciever!!,
            IntentFilter(QuestionAnswerActvity.Filter_Reciever_Download_Audio)
        )
    }

    /**
     * An inner class, so it can call hideProgress on this activity. It expects a string extra
     * "audio" holding the file name.
     */
    inner class BroadcastReceiver : android.content.BroadcastReceiver() {
        override fun onReceive(p0: Context?, intent: Intent?) {
            val audio = intent!!.getStringExtra("audio")

            hideProgress(audio!!)

        }
    }

    /**
     * Plays entry `position` of the bucket and continues from its callbacks until `position`
     * reaches the list size. For example, with three entries where entry 1's file is missing,
     * entry 0 plays, the chain then stops at entry 1, and entry 2 is never reached.
     */
    private fun playAudio(position: Int) {
        if(position < Events.getInstance()!!.chapterBuckets.data[selectedPosition].buckets!!.size) {
            val audio = Events.getInstance()!!.chapterBuckets.data[selectedPosition].buckets!![position].audio
            // An empty audio name plays nothing and ends the chain, because the next call is only
            // made from this clip's callbacks.
            if (audio != "") {
                val folder =
                    File(applicationContext.filesDir.absolutePath, Commonmethod.folderName)
                // Entry audio is stored under its name with ".nomedia" appended, in the same
                // folder hideProgress reads.
                val file1 = File(folder, audio+".nomedia");

                if (file1.exists()) {

                    val mp: MediaPlayer = MediaPlayer()
                    // The player is stored at once so Play All or onDestroy can release it while
                    // it plays.
                    chainPlayer = mp
                    try {
                        mp.setDataSource(file1.path);
                        mp.prepare()

                        if (AppPref.getSpeechValue() == -0.5f) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                var pp = mp.getPlaybackParams()
                                pp.setSpeed(.75f)
                                mp.setPlaybackParams(pp)

                            }
                        } else if (AppPref.getSpeechValue() == 0.5f) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                var pp = mp.getPlaybackParams()
                                pp.setSpeed(1.25f)
                                mp.setPlaybackParams(pp)
                            }
                        } else if (AppPref.getSpeechValue() == -1.0f) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                var pp = mp.getPlaybackParams()
                                pp.setSpeed(.5f)
                                mp.setPlaybackParams(pp)
                            }
                        } else if (AppPref.getSpeechValue() == 1.0f) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                var pp = mp.getPlaybackParams()
                                pp.setSpeed(1.5f)
                                mp.setPlaybackParams(pp)
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                var pp = mp.getPlaybackParams()
                                pp.setSpeed(1f)
                                mp.setPlaybackParams(pp)
                            }
                        }

                        // The completion listener is attached right after start on the same
                        // thread.
                        mp.start();

                        // When this clip finishes, release it and play the next bucket's audio
                        mp.setOnCompletionListener {
                            mp.release()
                            if (chainPlayer === mp) chainPlayer = null
                            playAudio(position + 1)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mp.release()
                        if (chainPlayer === mp) chainPlayer = null
                        // A failing clip is skipped rather than ending the chain. This call is
                        // made directly inside the catch, so consecutive failures nest on the call
                        // stack.
                        playAudio(position + 1)
                    }
                }
            }
        }
    }

    /**
     * Logs the same "Screen Visit" event as the cross button, pops the back stack, then runs the
     * default back handling.
     */
    public override fun onBackPressed() {

        var eventAttributesMap = HashMap<String, Any>()
        eventAttributesMap.put("Email", AppPref.getUserEmail())
        eventAttributesMap.put("User_Id", AppPref.getUserId())
        eventAttributesMap.put("Screen_Name", "Home")

        Smartech.getInstance(WeakReference(applicationContext)).trackEvent("Screen Visit", eventAttributesMap)

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        mFirebaseAnalytics.logEvent("Screen_Visit", PelneRexAppilcation.hashMapToBundle(eventAttributesMap));

        fragmentManager!!.popBackStack()

        super.onBackPressed()
    }
}

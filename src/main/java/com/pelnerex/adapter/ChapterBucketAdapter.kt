/*
 * Lists the word and translation pairs of one chapter bucket, chosen by index selectedBucket from
 * the chapterBuckets data held by the shared Events instance. The item count and every bind read
 * that data directly, so it must already be loaded, and the !! operators throw if the instance or
 * the buckets list is null. Tapping a row's audio icon plays a cached clip from app storage at a
 * speed taken from the saved speech setting. If no cached clip exists, the tap starts
 * DownloadService for it instead of playing anything.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.activities.ChapterBucketActivity
import com.pelnerex.service.DownloadService
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import java.io.File

class ChapterBucketAdapter(var activity: Activity, var selectedBucket: Int) :
    RecyclerView.Adapter<ChapterBucketAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterBucketAdapter.ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_chapterbucket, parent, false)
        return ChapterBucketHolder(v)
    }

    override fun getItemCount(): Int {
        // This is read live on each call, so the count follows any change to the shared data once
        // the adapter is notified.
        return Events.instance!!.chapterBuckets.data[selectedBucket].buckets!!
            .size
    }

    override fun onBindViewHolder(holder: ChapterBucketAdapter.ViewHolder, position: Int) {
        (holder as ChapterBucketHolder).textView_translation.text = Events.instance!!.chapterBuckets.data[selectedBucket].buckets!!
            .get(position).translation
        holder.textView_word.text = Events.instance!!.chapterBuckets.data[selectedBucket].buckets!!
            .get(position).word
        holder.imageview.setOnClickListener {
            val name = Events.instance!!.chapterBuckets.data[selectedBucket].buckets!!.get(
                    position
                ).audio
            // An empty audio name means the row has no clip, so the tap does nothing.
            if (!name.equals("")) {
                val internalPath = activity.applicationContext.filesDir
                val storesDir: File = File(internalPath.absolutePath, Commonmethod.folderName)
                // The cached clip is named after the audio name plus ".nomedia" in a folder under
                // filesDir, so the name "a1" maps to a1.nomedia.
                val sound = File(storesDir, "$name.nomedia")
                // When the file is missing, the activity is cast to ChapterBucketActivity to show
                // progress, so this adapter must be hosted by that activity.
                if (sound.exists()) {
                    val mp = MediaPlayer()
                    // Each tap creates its own player, and this listener frees it once playback
                    // finishes.
                    mp.setOnCompletionListener { it.release() }
                    try {
                        mp.setDataSource(sound.path)
                        // prepare() runs synchronously and must finish before the speed is set or
                        // playback starts.
                        mp.prepare()
                        // Map the saved speech setting to a playback speed
                        if (AppPref.getSpeechValue() == -0.5f) {
                            // The speed works out to 1 + value / 2, so -1.0 gives 0.5 and 1.0
                            // gives 1.5. Exact float matches are required, and any other value
                            // plays at 1.0. PlaybackParams needs API 23 (M), so older devices
                            // always play at normal speed.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                mp.playbackParams =
                                    mp.playbackParams.setSpeed(0.75f)
                            }
                        } else if (AppPref.getSpeechValue() == 0.5f) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                mp.playbackParams =
                                    mp.playbackParams.setSpeed(1.25f)
                            }
                        } else if (AppPref.getSpeechValue() == -1.0f) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                mp.playbackParams =
                                    mp.playbackParams.setSpeed(0.5f)
                            }
                        } else if (AppPref.getSpeechValue() == 1.0f) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                mp.playbackParams =
                                    mp.playbackParams.setSpeed(1.5f)
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                mp.playbackParams =
                                    mp.playbackParams.setSpeed(1.0f)
                            }
                        }
                        mp.start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The completion listener never fires after a failure, so the player is
                        // released here instead.
                        mp.release()
                    }
                } else {
                    (activity as ChapterBucketActivity).showProgress()
                    val mServiceIntent = Intent(activity, DownloadService::class.java)
                    // The remote URL uses the bare audio name, without the ".nomedia" suffix of
                    // the local file.
                    mServiceIntent.putExtra("url", "https://cdn-audio.example/" + name)
                    mServiceIntent.putExtra("name", name)
                    activity.startService(mServiceIntent)
                }
            }
        }
    }

    class ChapterBucketHolder(v: View) : ViewHolder(v) {
        /**
         * Views are looked up once per holder, not on every bind.
         */
        internal var textView_word: AppCompatTextView = v.findViewById(R.id.textview_word)
        internal var textView_translation: AppCompatTextView = v.findViewById(R.id.textview_translation)
        internal var imageview: AppCompatImageView = v.findViewById(R.id.imageview_audio)
    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
}

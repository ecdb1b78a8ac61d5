/*
 * Lists the words of a chapter's questions, each row showing the word, its translation and an
 * audio button. Tapping the button looks for a cached file "<audio>.nomedia" inside
 * Commonmethod.folderName under the app's files directory. If the file exists, a new MediaPlayer
 * plays it at a speed taken from the saved speech value. If it does not exist, the host activity
 * shows its progress and DownloadService is started with "url" and "name" extras. An empty audio
 * name makes the tap do nothing.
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

import com.pelnerex.R
import com.pelnerex.activities.ChapterBucketActivity
import com.pelnerex.model.chaptertask.FetchChapterResponseData
import com.pelnerex.service.DownloadService
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod

import java.io.File

/**
 * The activity must be a ChapterBucketActivity whenever a download is started, because the
 * download branch casts it.
 */
class CustomListenAdapter(
    var activity: Activity,
    var tempquestions: ArrayList<FetchChapterResponseData.Questions>
) : RecyclerView.Adapter<CustomListenAdapter.ViewHolder>() {
    internal class ChapterBucketHolder(v: View) : ViewHolder(v) {
        internal var textView_word: AppCompatTextView
        internal var textView_translation: AppCompatTextView
        internal var imageview: AppCompatImageView

        init {
            textView_word = v.findViewById(R.id.textview_word)
            textView_translation = v.findViewById(R.id.textview_translation)
            imageview = v.findViewById(R.id.imageview_audio)
        }
    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_chapterbucket, parent, false)
        return ChapterBucketHolder(view)
    }

    override fun getItemCount(): Int {
        return tempquestions!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val holder: CustomListenAdapter.ChapterBucketHolder? = holder as ChapterBucketHolder
        // word_id is asserted non-null, so a question without one throws while binding.
        holder!!.textView_translation.setText(tempquestions!![position].word_id!!.translation)
        holder.textView_word.setText(tempquestions!![position].word_id!!.word)
        holder.imageview.setOnClickListener(View.OnClickListener { v ->
            val audioName = tempquestions!![position].word_id!!.audio
            if (!audioName.equals("")) {
                val path: String = activity.getApplicationContext().getFilesDir().getAbsolutePath()
                val directory = File(path, Commonmethod.folderName)
                // The cache file name is the audio name with ".nomedia" appended, so "abc" is
                // looked up as "abc.nomedia".
                val f = File(directory, "$audioName.nomedia")
                if (f.exists()) {
                    // A new player is created on each tap. It is released either when playback
                    // completes or when any step in the try block throws.
                    val mediaPlayer = MediaPlayer()
                    try {
                        // The source is set and prepared before any speed is applied. Any failure
                        // in this block is logged and the player released, so an unreadable file
                        // plays nothing.
                        mediaPlayer.setDataSource(f.path)
                        mediaPlayer.prepare()
                        // Map the saved speech setting to a playback speed
                        if (AppPref.getSpeechValue() == -0.5.toFloat()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(0.75f))
                            }
                        } else if (AppPref.getSpeechValue() == 0.5.toFloat()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(1.25f))
                            }
                        } else if (AppPref.getSpeechValue() == -1f) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(0.5f))
                            }
                        } else if (AppPref.getSpeechValue() == 1f) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(1.5f))
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(1.0f))
                            }
                        }
                        // Releasing the player on completion frees it, because nothing else keeps
                        // a reference to the player.
                        mediaPlayer.setOnCompletionListener { it.release() }
                        mediaPlayer.start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mediaPlayer.release()
                    }
                } else {
                    // Audio not cached yet: download it in the background
                    (activity as ChapterBucketActivity).showProgress()
                    val mServiceIntent = Intent(activity, DownloadService::class.java)
                    // The download URL is a fixed base with the audio name appended. The same name
                    // goes in the "name" extra.
                    mServiceIntent.putExtra(
                        "url",
                        "https://media-cdn.example/" + audioName
                    )
                    mServiceIntent.putExtra("name", audioName)
                    activity.startService(mServiceIntent)
                }
            }
        })
    }
}

/*
 * Shows one vocabulary entry, taken from the shared Events.instance bucket list at the position
 * passed in the fragment arguments, as a flippable card pair: a picture card and a translation
 * card. onViewCreated fills in the title, the scrollable HTML description, the gender icon and the
 * remote image, then wires both cards' click listeners. Tapping the picture flips to the
 * translation and plays the cached audio at the speed chosen in AppPref, or starts DownloadService
 * if the audio is not cached yet. Tapping the translation flips back. newInstance puts the
 * position into the arguments, and onViewCreated reads it from there, so the arguments must be set
 * before the view is created.
 */
package com.pelnerex.fragments.wordbox.vocabcategorybucket

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.databinding.FragmentsVocabbucketBinding
import com.pelnerex.fragments.basic.qaLevel.QListenandrepeatFragment
import com.pelnerex.service.DownloadService
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

import java.io.File

import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

class VocabBucketFragment : Fragment() {
    lateinit var binding: FragmentsVocabbucketBinding
    /**
     * Index into Events.instance!!.vocabCategoryBuckets. It is read in onViewCreated and stays
     * null until then.
     */
    var selectedPostion: Int? = null
    /**
     * Becomes true once the tutorial showcase has been shown, so a later onViewCreated on the same
     * instance does not show it again.
     */
    var isMeaningVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentsVocabbucketBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments!! throws if the fragment was built without a bundle. If the bundle lacks the
        // key, Bundle.getInt returns 0, so the first entry is shown and the tutorial runs.
        selectedPostion = arguments!!.getInt(QListenandrepeatFragment.selectedPositionString)

        // The flip tutorial appears only on the first entry (position 0) and only once per
        // fragment instance.
        if (selectedPostion == 0 && !isMeaningVisible) {
            isMeaningVisible = true
            activity?.let {


                // The highlight is drawn around the picture view with a yellow rounded border. The
                // builder needs the activity, so nothing is shown if the fragment is detached.
                FancyShowCaseView.Builder(it)
                        .focusOn(binding.fragmentsVocabbucketImageview)
                        .title("Let's flip the picture to listen to the meaning!")
                        .enableAutoTextPosition()
                        .focusBorderSize(8).focusBorderColor(ContextCompat.getColor(it, R.color.language_curry_yellow))
                        .titleSize(16, 2).focusShape(FocusShape.ROUNDED_RECTANGLE)
                        .build().show()
            }
        }


        // Only an empty list is skipped here. A position at or beyond the list size still throws
        // when the item is read.
        if (Events.instance!!.vocabCategoryBuckets.size > 0) {

            val item = Events.instance!!.vocabCategoryBuckets[selectedPostion!!]

            binding.fragmentsVocabbucketTextviewTitle.text = item.title

            binding.fragmentsVocabbucketTextviewDescription.setMovementMethod(ScrollingMovementMethod())

            // gender is compared as a string: "1" shows the male icon, "2" female, "0" neutral.
            // Any other value, including null, hides the icon.
            if (item.gender.equals("1")) {
                binding.ivGender.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.ic_male).into(binding.ivGender);
            } else if (item.gender.equals("2")) {
                binding.ivGender.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.ic_female).into(binding.ivGender);
            } else if (item.gender.equals("0")) {
                binding.ivGender.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.ic_neutral).into(binding.ivGender);
            } else {
                binding.ivGender.setVisibility(View.GONE);
            }
            // fromHtml turns the markup into spans, and the ScrollingMovementMethod set above lets
            // a long description scroll inside its TextView.
            binding.fragmentsVocabbucketTextviewDescription.setText(Commonmethod.fromHtml(item.description), TextView.BufferType.SPANNABLE)

            binding.fragmentsVocabbucketTextview.text = item.translated_word

            // The flip runs in two stages. The picture card shrinks its scaleX from 1 to 0, and
            // when that ends the picture is hidden, the text card is made visible and it grows
            // from 0 to 1. The text card therefore never shows at full width before its own
            // animation starts.
            binding.fragmentsVocabbucketImageviewCardview.setOnClickListener {
                val imageAnimator = ObjectAnimator.ofFloat(binding.fragmentsVocabbucketImageviewCardview, "scaleX", 1f, 0f);
                val textAnimator = ObjectAnimator.ofFloat(binding.fragmentsVocabbucketTextviewCardview, "scaleX", 0f, 1f);

                imageAnimator.interpolator = DecelerateInterpolator()
                textAnimator.interpolator = AccelerateDecelerateInterpolator()

                imageAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (binding.fragmentsVocabbucketTextviewCardview != null) {
                            if (binding.fragmentsVocabbucketImageviewCardview != null) {
                                binding.fragmentsVocabbucketTextviewCardview.visibility = View.VISIBLE
                                binding.fragmentsVocabbucketImageviewCardview.visibility = View.GONE
                                textAnimator.start()
                            }
                        }
                    }
                })
                imageAnimator.start()

                // An empty audio_file skips all audio work, so the tap only flips the card.
                if (!item.audio_file.equals("")) {

                    // Play the cached audio if present, otherwise start downloading it
                    val f = File(context?.filesDir?.absolutePath, Commonmethod.folderName)

                    // Cached audio lives at
                    // filesDir/<Commonmethod.folderName>/<audio_file>.nomedia. The lookup here
                    // only works if DownloadService saves its file under that same path and name.
                    val audioFile = File(f, item.audio_file + ".nomedia")

                    if (audioFile.exists()) {

                        // A new player is created on each tap. It is released either on completion
                        // or in the catch block, so a tap that plays to the end or fails leaves no
                        // player behind.
                        val mediaPlayer = MediaPlayer()
                        try {
                            mediaPlayer!!.setDataSource(audioFile.path)
                            mediaPlayer.prepare()

                            // AppPref's speech value maps to a playback rate: -1.0 gives 0.5x,
                            // -0.5 gives 0.75x, 0.5 gives 1.25x, 1.0 gives 1.5x, and any other
                            // value gives 1.0x. For example, a stored 0.5 plays at 1.25 times
                            // normal speed. Playback params need API 23 (M), so older devices
                            // always play at the default rate.
                            if (AppPref.getSpeechValue() == -0.5f) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    val myPlayBackParams = mediaPlayer.playbackParams.setSpeed(0.75f)
                                    mediaPlayer.playbackParams = myPlayBackParams
                                }
                            } else if (AppPref.getSpeechValue() == 0.5f) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    val myPlayBackParams = mediaPlayer.playbackParams.setSpeed(1.25f)
                                    mediaPlayer.playbackParams = myPlayBackParams
                                }
                            } else if (AppPref.getSpeechValue() == -1.0f) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    val myPlayBackParams = mediaPlayer.playbackParams.setSpeed(0.5f)
                                    mediaPlayer.playbackParams = myPlayBackParams
                                }
                            } else if (AppPref.getSpeechValue() == 1.0f) {

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                    val myPlayBackParams = mediaPlayer.playbackParams.setSpeed(1.5f)
                                    mediaPlayer.playbackParams = myPlayBackParams
                                }
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    val myPlayBackParams = mediaPlayer.playbackParams.setSpeed(1.0f)
                                    mediaPlayer.playbackParams = myPlayBackParams
                                }
                            }

                            // The player is released when playback finishes. Because of this, a
                            // second tap builds a new player instead of reusing this one.
                            mediaPlayer.setOnCompletionListener { it.release() }
                            mediaPlayer.start()

                        } catch (e: Exception) {
                            // setDataSource or prepare can fail, for example on a damaged cached
                            // file. The player is then released and no sound plays.
                            e.printStackTrace()
                            mediaPlayer.release()
                        }

                    } else {




                        // When the audio is not cached, this tap only shows progress and starts
                        // DownloadService with the url and audio_file. No audio plays on this tap.
                        DisplayUtils.showProgress(requireActivity(), false)

                        // The service receives the full remote url and the bare audio_file name
                        // under the "url" and "name" extras.
                        val intent2 = Intent(activity, DownloadService::class.java)
                        intent2.putExtra("url", "https://audio.cdn.example/" + item.audio_file)
                        intent2.putExtra("name", item.audio_file)
                        requireActivity().startService(intent2)
                    }




                }
            }

            // This is the reverse of the picture tap: the text card shrinks to 0 first, then the
            // picture is shown and grows back to 1. This tap plays no audio.
            binding.fragmentsVocabbucketTextviewCardview.setOnClickListener {
                val imageAnimator = ObjectAnimator.ofFloat(binding.fragmentsVocabbucketImageviewCardview, "scaleX", 0f, 1f);
                val textAnimator = ObjectAnimator.ofFloat(binding.fragmentsVocabbucketTextviewCardview, "scaleX", 1f, 0f);

                imageAnimator.interpolator = DecelerateInterpolator()
                textAnimator.interpolator = AccelerateDecelerateInterpolator()



                textAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.fragmentsVocabbucketImageviewCardview.visibility = View.VISIBLE
                        binding.fragmentsVocabbucketTextviewCardview.visibility = View.GONE
                        imageAnimator.start()
                    }
                })
                textAnimator.start()

            }



            // The spinner serves as Glide's placeholder while the image loads. It is started here
            // and stopped in both listener callbacks, so it does not keep animating after success
            // or failure.
            val progress = CircularProgressDrawable(requireActivity()).apply {
                strokeWidth = 8f
                centerRadius = 40f
                start()
            }
            // The image is fetched by appending item.image to a fixed base address, so item.image
            // must be a path relative to that base.
            Glide.with(this).load("https://images.cdn.example/" + item.image)
                    .apply(RequestOptions.placeholderOf(progress))
                    .listener(object : RequestListener<Drawable>{
                        override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: com.bumptech.glide.request.target.Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                        ): Boolean {
                           progress.stop()
                            // Returning false lets Glide go on to set the loaded drawable into the
                            // ImageView itself.
                            return false
                        }

                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: com.bumptech.glide.request.target.Target<Drawable>,
                                isFirstResource: Boolean
                        ): Boolean {
                            progress.stop()
                            // Returning false lets Glide apply its normal failure handling after
                            // the spinner has been stopped.
                            return false
                        }

                    }).into(binding.fragmentsVocabbucketImageview)

        }
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the selected position.
         */
        var selectedPositionString = "selectedPosition"
        /**
         * Builds the fragment with the position stored in its arguments, so the value survives
         * fragment re-creation by the system.
         */
        fun newInstance(selectedPosition: Int): VocabBucketFragment {
            val vocabBucketFragment = VocabBucketFragment()
            val bundle = Bundle()
            bundle.putInt(selectedPositionString, selectedPosition)
            vocabBucketFragment.arguments = bundle
            return vocabBucketFragment
        }
    }
}

/*
 * Shows a list of answer options for a choose-the-correct-translation question and checks each tap
 * against the question's word list. Each bound row shows an option's title, its blanks text and an
 * image loaded with Glide. A tap is handled only while the fragment's static
 * isRecycleViewClickable flag is true, and the handler clears that flag at once. A match adds one
 * to the activity's static score, flips the card to reveal the image layout, asks the fragment to
 * play the word's audio and then advances selectedCard to the next word. A miss flashes the card
 * red and allows clicks again after 500 ms.
 */
package com.pelnerex.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.pelnerex.R
import com.pelnerex.activities.QuestionAnswerActvity
import com.pelnerex.fragments.basic.qaLevel.QChoosecorrecttranslationFragment
import com.pelnerex.model.chaptertask.FetchChapterResponseData

class QChooseCorrectRranslationAdapter(
    var optionsRandom: ArrayList<FetchChapterResponseData.Questions.Options>,
    var question: FetchChapterResponseData.Questions, var activity: Activity,
    var QCorrectTranslation: QChoosecorrecttranslationFragment
) :
    RecyclerView.Adapter<QChooseCorrectRranslationAdapter.ViewHolder>() {
    /**
     * Index into question.multiple_word_id of the word the next correct tap must match. It is
     * shared by every row, so it moves forward once per correct answer no matter which row was
     * tapped. Starting at 0, the first correct tap is compared with word 0's translation.
     */
    var selectedCard = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_qtranslation, parent, false)
        // Every row uses the same layout, so viewType is ignored and each holder is a
        // TranslationHolder; the cast in onBindViewHolder relies on this.
        return TranslationHolder(view!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val translationHolder = holder as TranslationHolder
        translationHolder.textView1.text = optionsRandom[position].title
        // The blanks string is stored as the tag so the click handler can compare it with the
        // expected translation without reading the option list again.
        translationHolder.textView1.tag = optionsRandom[position].blanks
        translationHolder.textView2.text = optionsRandom[position].blanks
        translationHolder.textView1.setOnClickListener { view ->
            if (QChoosecorrecttranslationFragment.isRecycleViewClickable) {
                // Cleared before the check so a second tap during the 500 ms feedback or the flip
                // does nothing; in this handler only the wrong-answer branch sets it back to true.
                QChoosecorrecttranslationFragment.isRecycleViewClickable = false
                // The tag holds this option's blanks; it must match the current word's translation
                if (translationHolder.textView1.tag.equals(question.multiple_word_id[selectedCard].translation)) {
                    QuestionAnswerActvity.score = QuestionAnswerActvity.score + 1
                    translationHolder.cardView.setCardBackgroundColor(activity.resources.getColor(R.color.right_green))
                    (activity as? QuestionAnswerActvity)?.enableDisableButton(false)
                    // The green colour stays visible for 500 ms before the card is reset and the
                    // flip begins.
                    Handler().postDelayed({
                        translationHolder.cardView.setCardBackgroundColor(activity.getResources().getColor(R.color.colorlightgray))
                        translationHolder.textView1.visibility = View.GONE

                        //Object animators for the flip transition
                        val scale1 = ObjectAnimator.ofFloat(
                            translationHolder.constraintLayout, "scaleX",
                            1f, 0f
                        )
                        // scale1 shrinks the layout's width to zero and scale2 grows it back,
                        // which together look like a card turning over. The second half is started
                        // from scale1's end listener, not here.
                        val scale2 = ObjectAnimator.ofFloat(
                            translationHolder.constraintLayout, "scaleX",
                            0f, 1f
                        )

                        //decelerate interpolator for the first animator, accelerate-decelerate for the second
                        scale1.setInterpolator(DecelerateInterpolator())
                        scale2.setInterpolator(AccelerateDecelerateInterpolator())


                        //adding listener to first animator to show the image layout.

                        scale1.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // The content is swapped while scaleX is 0, so the image layout
                                // appears only as the card turns back.
                                translationHolder.relativeLayout.visibility = View.VISIBLE
                                //starting second part of animations.


                                scale2.start()
                            }
                        })

                        //adding listener to second animator to play the word's audio and move to the next word.
                        scale2.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // The audio comes from the word at the current selectedCard, and
                                // selectedCard + 1 is passed before the increment below. With
                                // selectedCard at 0, word 0's audio plays, 1 is passed and
                                // selectedCard then becomes 1, so the next correct tap must match
                                // word 1's translation.
                                QCorrectTranslation.playAudio(
                                    question.multiple_word_id[selectedCard].audio,
                                    selectedCard + 1
                                )
                                selectedCard++
                            }
                        })

                        scale1.start()
                    }, 500)
                } else {
                    // A wrong option turns red for 500 ms, then returns to the normal background,
                    // and clicks are allowed again.
                    translationHolder.cardView.setCardBackgroundColor(activity.resources.getColor(R.color.wrong_red))
                    Handler().postDelayed({
                        translationHolder.cardView.setCardBackgroundColor(activity.resources.getColor(R.color.chapter_background_new))
                        QChoosecorrecttranslationFragment.isRecycleViewClickable = true
                    }, 500)
                }
            }
        }
        // A spinner placeholder shown while the option's image loads; both listener callbacks stop
        // it so it does not keep animating.
        val circularProgressDrawable = CircularProgressDrawable(activity)
        circularProgressDrawable.strokeWidth = 8f
        circularProgressDrawable.centerRadius = 40f
        circularProgressDrawable.start()
        val requestOptions = RequestOptions.placeholderOf(circularProgressDrawable)
        // The option's image field is appended to a fixed base address to form the load URL.
        Glide.with(activity)
            .load("https://media.example/" + optionsRandom[position].image)
            .apply(requestOptions).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,

                    isFirstResource: Boolean
                ): Boolean {
                    circularProgressDrawable.stop()
                    // Returning false here and in onResourceReady lets Glide continue its default
                    // handling, such as showing an error drawable or the loaded image.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    circularProgressDrawable.stop()
                    return false
                }

            }).into(translationHolder.imageView)
    }

    /**
     * One row per option in optionsRandom; an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return optionsRandom.size
    }

    /**
     * Looks up every child view once when the holder is created, so binding only sets text, tags
     * and listeners.
     */
    internal class TranslationHolder(v: View) :
        ViewHolder(v) {
        internal var textView1: AppCompatTextView
        internal var textView2: AppCompatTextView
        internal var imageView: ImageView
        internal var relativeLayout: RelativeLayout
        internal var constraintLayout: ConstraintLayout
        internal lateinit var cardView: CardView

        init {
            textView1 = v.findViewById<AppCompatTextView>(R.id.adapter_transaltion_textview1)
            textView2 = v.findViewById<AppCompatTextView>(R.id.adapter_transaltion_textview2)
            imageView = v.findViewById<ImageView>(R.id.adapter_transaltion_imagview)
            relativeLayout = v.findViewById<RelativeLayout>(R.id.adapter_transaltion_relativelayout)
            constraintLayout = v.findViewById<ConstraintLayout>(R.id.adapter_qtrasnlation)
            cardView = v.findViewById<CardView>(R.id.adapter_transaltion_cardview)
        }
    }

    /**
     * The base holder type the adapter is declared with; TranslationHolder is the only subclass
     * this adapter creates.
     */
    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
}

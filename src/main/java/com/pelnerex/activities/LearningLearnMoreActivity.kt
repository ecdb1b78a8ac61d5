/*
 * Shows the word meanings of one learning entry. Two JSON strings from the launching intent are
 * decoded with Gson into a learning item and a content entry. The item's title fills the action
 * bar, the entry's extra text fills the header, and its word_meaning list feeds a vertical
 * RecyclerView through LearningLearnAdapter. On the first visit, a two-step FancyShowCaseView
 * walkthrough highlights the extra text and then the list, and a stored preference flag stops it
 * from running again. The binding is created in getLayoutId, so that method has to run before
 * onCreate touches binding.
 */
package com.pelnerex.activities

import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelnerex.R
import com.pelnerex.adapter.LearningLearnAdapter
import com.pelnerex.databinding.ActivityLearningLearnMoreBinding
import com.pelnerex.model.learningresponse.LearningResponseDataList
import com.pelnerex.model.learningresponse.LearningResponseListData
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.CommonStrings
import com.pelnerex.utils.Commonmethod
import java.lang.reflect.Type
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener

class LearningLearnMoreActivity : BaseActivity() {
    /**
     * This is assigned only in getLayoutId, and because it is lateinit, reading it before that
     * call throws.
     */
    private lateinit var binding: ActivityLearningLearnMoreBinding
    /**
     * Both objects are filled from intent extras in onCreate and must not be read before that.
     */
    lateinit var dataObject: LearningResponseDataList.Learning
    lateinit var contentObject: LearningResponseListData

    private var mLayoutManager: LinearLayoutManager? = null
    override fun getLayoutId(): Int {
        // The binding is inflated here so that it exists by the time onCreate calls setContentView
        // with its root.
        binding = ActivityLearningLearnMoreBinding.inflate(layoutInflater)
        return R.layout.activity_learning_learn_more
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding root becomes the content view, so the views reached through binding are the
        // ones on screen.
        setContentView(binding.root)

        val window = this.window
        // Clearing translucent status and enabling system bar backgrounds lets the statusBarColor
        // assignment below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.language_curry_white)


        val gson = Gson()
        // Each token describes a single object, not a list, and tells Gson which class to build.
        val listType1: Type = object : TypeToken<LearningResponseDataList.Learning?>() {}.type
        val listType2: Type = object : TypeToken<LearningResponseListData?>() {}.type

        // The extra keys must match the ones the launching screen put into the intent.
        dataObject = gson.fromJson(
            intent.getStringExtra("LearningDataList"),
            listType1
        )

        contentObject = gson.fromJson(
            intent.getStringExtra("LearningContentList"),
            listType2
        )

        binding.hamburgerActionBarMenuTitleTextview.text = dataObject.title

        binding.txtOtherText.text = contentObject.base_other_txt


        // The action bar image button works as a back button and only closes this screen.
        binding.hamburgerActionBarMenuImagebutton.setOnClickListener {
            this.finish()
        }

        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager!!.orientation = RecyclerView.VERTICAL
        binding.recycleview.layoutManager = mLayoutManager

        // The intro is shown only once
        if (!AppPref.getBoolean("shown_learning_intro")) {
            showIntrotoOtherText()
            // The flag is saved as soon as the walkthrough starts, not when it is dismissed, so
            // leaving partway through still counts as shown.
            AppPref.setBoolean("shown_learning_intro", true)

        }

        // The adapter gets the word_meaning list of the decoded content entry.
        val adapter = LearningLearnAdapter(this, contentObject.word_meaning)
        binding.recycleview.adapter = adapter
    }

    /**
     * This is the first walkthrough step, focusing the extra-text view. Dismissing it starts the
     * second step, while skipping ends the tour.
     */
    private fun showIntrotoOtherText() {
        FancyShowCaseView.Builder(this)
            .focusOn(binding.txtOtherText)
            .title(
                Commonmethod.formattedHelperTextIntro(
                    this,
                    CommonStrings.intro_title_anvay,
                    CommonStrings.intro_text_anvay
                )
            )
            .enableAutoTextPosition()
            .focusBorderSize(8)
            .focusBorderColor(ContextCompat.getColor(this, R.color.language_curry_yellow))
            .titleSize(18, 2)
            .dismissListener(object : DismissListener {
                // Starting the next step from the dismiss callback keeps the two highlights in
                // order instead of overlapping.
                override fun onDismiss(id: String?) {
                    changeIntrotoWords()
                }

                // Skipping does nothing here, so the word-list step never appears.
                override fun onSkipped(id: String?) {
                }

            })
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .build()
            .show()
    }


    /**
     * This is the final walkthrough step: it spotlights the word list, closes on any touch and
     * starts nothing after it.
     */
    private fun changeIntrotoWords() {
        FancyShowCaseView.Builder(this)
            .focusOn(binding.recycleview)
            .title(
                Commonmethod.formattedHelperTextIntro(
                    this,
                    CommonStrings.intro_title_meaning,
                    CommonStrings.intro_text_meaning
                )
            )
            .enableAutoTextPosition()
            .focusBorderSize(8)
            .focusBorderColor(ContextCompat.getColor(this, R.color.language_curry_yellow))
            .titleSize(18, 2)
            .closeOnTouch(true)

            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .build()
            .show()
    }
}

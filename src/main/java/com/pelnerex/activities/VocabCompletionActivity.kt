package com.pelnerex.activities

import android.os.Bundle
import com.pelnerex.Events
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.databinding.ActivityVocabCompleteBinding
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Closing screen of a vocabulary bucket, opened by "Finish" in VocabBucketActivity: the bucket's
 * name, the number of words gone through and the time taken since VocabBucketActivity started.
 */
class VocabCompletionActivity : BaseActivity() {
    private lateinit var binding: ActivityVocabCompleteBinding

    override fun getLayoutId(): Int {
        binding = ActivityVocabCompleteBinding.inflate(layoutInflater)
        return R.layout.activity_vocab_complete
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.txtVocabName.text = PelneRexAppilcation.vocabTitle
        binding.txtEarnedWords.text = Events.instance.vocabCategoryBuckets.size.toString() + " Words"

        // vocabStartTime uses the same pattern as the chapter timer, and so does the elapsed text.
        var time = ""
        val startTime = PelneRexAppilcation.vocabStartTime
        if (startTime != null && startTime.isNotBlank()) {
            val sdf = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss")
            val seconds = (sdf.parse(sdf.format(Date()))!!.time - sdf.parse(startTime)!!.time) / 1000
            val hours = seconds / 3600
            val min = (seconds / 60) % 60
            val sec = seconds % 60
            if (hours != 0L) time = hours.toString() + " hours" + " : "
            if (min != 0L) time = time + min.toString() + " min" + " : "
            if (sec != 0L) time = time + sec.toString() + " sec"
        }
        binding.txtVocabCompletionTime.text = "in " + time

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.cardContinue.setOnClickListener {
            finish()
        }
    }
}

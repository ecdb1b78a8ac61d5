package com.pelnerex.activities

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.pelnerex.R
import com.pelnerex.adapter.OtherLangDetaAdapter
import com.pelnerex.databinding.ActivityLearningDetailBinding
import com.pelnerex.model.learningresponse.LearningResponseDataList
import com.pelnerex.model.learningresponse.LearningResponseListData

/**
 * One learning entry, opened from LearningListAdapter with the extras LearningDataList (the
 * learning, JSON), LearningContentList (the entry, JSON) and CanAccess: the text, its English and
 * diacritic forms, the other languages, its audio, "learn more" (LearningLearnMoreActivity, same
 * extras), and the pay button when CanAccess is false.
 */
class LearningDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityLearningDetailBinding
    private var mp: MediaPlayer? = null

    override fun getLayoutId(): Int {
        binding = ActivityLearningDetailBinding.inflate(layoutInflater)
        return R.layout.activity_learning_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val learningJson = intent.getStringExtra("LearningDataList")
        val contentJson = intent.getStringExtra("LearningContentList")
        val dataObject = Gson().fromJson(learningJson, LearningResponseDataList.Learning::class.java)
        val contentObject = Gson().fromJson(contentJson, LearningResponseListData::class.java)

        binding.hamburgerActionBarMenuTitleTextview.text = dataObject.title
        binding.ivSort.visibility = View.GONE
        binding.hamburgerActionBarMenuImagebutton.setOnClickListener {
            mp?.release()
            finish()
        }

        binding.txtBaseText.text = contentObject.base_text
        binding.txtEnglish.text = contentObject.base_english
        binding.txtdiacritic.text = contentObject.base_diacritic

        binding.rvotherLanguage.layoutManager = LinearLayoutManager(this)
        binding.rvotherLanguage.adapter = OtherLangDetaAdapter(this, contentObject.other_languageslist)

        binding.txtLearnmore.setOnClickListener {
            val intent = Intent(this, LearningLearnMoreActivity::class.java)
            intent.putExtra("LearningDataList", learningJson)
            intent.putExtra("LearningContentList", contentJson)
            startActivity(intent)
        }

        // The pay button only for a learner without access to the whole learning.
        binding.llPay.visibility = if (intent.getBooleanExtra("CanAccess", false)) View.GONE else View.VISIBLE
        binding.txtinstruction.text = "Unlock now for ${dataObject.tenure} months by paying INR ${dataObject.price}/-"
        // Pay now goes back to the LearningActivity below, which offers the purchase as for a locked row.
        binding.txtPayNow.setOnClickListener {
            mp?.release()
            startActivity(Intent(this, LearningActivity::class.java)
                .putExtra("PayPrice", dataObject.price).putExtra("PayTenure", dataObject.tenure)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }

        // The entry's audio is streamed from the media host, as the short-course phrases are.
        binding.ivAudioPause.visibility = View.GONE
        if (contentObject.base_audio == "") {
            binding.ivAudio.visibility = View.GONE
        }
        binding.ivAudio.setOnClickListener {
            mp?.release()
            mp = MediaPlayer()
            try {
                mp!!.setDataSource("https://media.example/" + contentObject.base_audio)
                mp!!.setOnPreparedListener { player ->
                    binding.ivAudio.visibility = View.GONE
                    binding.ivAudioPause.visibility = View.VISIBLE
                    player.start()
                }
                mp!!.setOnCompletionListener {
                    binding.ivAudioPause.visibility = View.GONE
                    binding.ivAudio.visibility = View.VISIBLE
                }
                mp!!.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.ivAudioPause.setOnClickListener {
            mp?.release()
            mp = null
            binding.ivAudioPause.visibility = View.GONE
            binding.ivAudio.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        mp?.release()
        super.onBackPressed()
    }

    override fun onDestroy() {
        mp?.release()
        mp = null
        super.onDestroy()
    }
}

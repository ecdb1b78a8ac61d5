package com.pelnerex.activities

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.databinding.ActivitySaptvarnaDetailsBinding
import com.pelnerex.model.learningresponse.SaptvarnaResponseData

/**
 * Cover of one Saptvarna issue (extra SaptvarnaContentList, the JSON of one SaptvarnaResponseData):
 * image, launch date, content, page and activity counts. Start hands the pages to Events
 * and opens SaptvarnaSpecificActivity.
 */
class SaptvarnaDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivitySaptvarnaDetailsBinding

    override fun getLayoutId(): Int {
        binding = ActivitySaptvarnaDetailsBinding.inflate(layoutInflater)
        return R.layout.activity_saptvarna_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val saptvarnaData = Gson().fromJson(
            intent.getStringExtra("SaptvarnaContentList"),
            SaptvarnaResponseData::class.java
        )

        binding.topLayout.hamburgerActionBarMenuTitleTextview.text = saptvarnaData.title
        binding.topLayout.ivSort.visibility = View.GONE
        binding.topLayout.hamburgerActionBarMenuImagebutton.setOnClickListener {
            finish()
        }

        Glide.with(this).load("https://content-cdn.example/" + saptvarnaData.image)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.placeholderuser)
                    .error(R.drawable.placeholderuser)
            )
            .into(binding.ivImage)
        binding.txtDate.text = saptvarnaData.launchDateString
        binding.txtContent.text = Html.fromHtml(saptvarnaData.content, Html.FROM_HTML_MODE_COMPACT)
        binding.txtPages.text = saptvarnaData.totalPages.toString() + " Pages"
        binding.txtActivities.text = saptvarnaData.totalActivities.toString() + " Activities"

        binding.cardStart.setOnClickListener {
            Events.instance.saptvarnaData = saptvarnaData.sppagesList
            val intent = Intent(this, SaptvarnaSpecificActivity::class.java)
            intent.putExtra("title", saptvarnaData.title)
            startActivity(intent)
        }
    }
}

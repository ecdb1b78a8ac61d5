package com.pelnerex.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelnerex.R
import com.pelnerex.adapter.TutorialAdapter
import com.pelnerex.databinding.ActivityTutorialBinding
import java.util.Vector

/**
 * The tutorial pager: six image pages with a dot indicator. Next moves one page on and, on the
 * last page, ends the tutorial like Skip does; the caller then opens login.
 */
class TutorialActivity : BaseActivity() {

    companion object {
        /** Distinct from the codes in RequestCodes and from 1000. */
        var REQUEST_CODE = 5
        private const val PAGE_COUNT = 6
    }

    private lateinit var binding: ActivityTutorialBinding

    override fun getLayoutId(): Int {
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        return R.layout.activity_tutorial
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val pages = Vector<Fragment>()
        for (i in 0 until PAGE_COUNT) {
            pages.add(Fragment())
        }
        binding.viewPager.adapter = TutorialAdapter(this, pages)
        binding.circleindicator.setViewPager(binding.viewPager)

        binding.nexttutorial.setOnClickListener {
            if (binding.viewPager.currentItem < pages.size - 1) {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            } else {
                endTutorial()
            }
        }
        binding.skiptutorial.setOnClickListener {
            endTutorial()
        }
    }

    private fun endTutorial() {
        setResult(RESULT_OK)
        finish()
    }
}

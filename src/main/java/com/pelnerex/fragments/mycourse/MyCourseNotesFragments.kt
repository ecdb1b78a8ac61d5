/*
 * Shows one day's notes HTML. setArgu stores it before the fragment is displayed, and it is kept
 * when the fragment is recreated through the saved state under the key notesContent. onViewCreated
 * shows either the WebView or the coming-soon text, depending on whether the string is empty.
 */
package com.pelnerex.fragments.mycourse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelnerex.databinding.FragmentMyDaysNotesBinding

/**
 * Notes page of one course day: the notes HTML in a WebView, or the coming-soon text when the day
 * has no notes.
 */
class MyCourseNotesFragments : Fragment() {
    private lateinit var binding: FragmentMyDaysNotesBinding
    var notesContent: String = ""

    fun setArgu(notesContent: String) {
        this.notesContent = notesContent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The string is replaced only when saved state holds it, so on a first creation the value
        // from setArgu stays.
        savedInstanceState?.getString("notesContent")?.let { notesContent = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("notesContent", notesContent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyDaysNotesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an exact empty string counts as no notes; a string of spaces still goes to the
        // WebView.
        if (notesContent == "") {
            binding.txtcmmingsoon.visibility = View.VISIBLE
            binding.wvVideo.visibility = View.GONE
        } else {
            binding.txtcmmingsoon.visibility = View.GONE
            binding.wvVideo.visibility = View.VISIBLE
            // The HTML is rendered from the string itself, as UTF-8 text/html, not loaded from a
            // URL.
            binding.wvVideo.loadDataWithBaseURL(null, notesContent, "text/html", "UTF-8", null)
        }
    }
}

/*
 * Shows one question's HTML description in a WebView. newInstance stores a position and a question
 * type in the fragment's arguments, and onViewCreated reads them back. It then takes the question
 * at that position from the selected questions held by the Events object, wraps its description in
 * a page that uses the bundled Bootstrap assets, and loads it. If no questions are selected, it
 * goes to onboarding instead. The binding is valid only from onCreateView until onDestroyView,
 * which destroys the WebView, so getWvQuestion belongs in that window.
 */
package com.pelnerex.fragments.basic.qaLevel

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.pelnerex.Events
import com.pelnerex.databinding.FragmentWebviewBinding
import com.pelnerex.utils.FlowController

class QWebViewFragment : Fragment() {
    private lateinit var binding: FragmentWebviewBinding
    /**
     * Set to true in onViewCreated and not read in this class; isVisilbe likewise only mirrors the
     * visibility hint.
     */
    var isStarted: Boolean = false
    var isVisilbe: Boolean = false
    var selectedPostion: Int? = null
    var events: Events? = Events.getInstance()
    var selectedQuestionType: String? = ""

    companion object {
        /**
         * Bundle keys shared by newInstance and onViewCreated, so renaming one without the other
         * breaks the lookup.
         */
        var selectedPositionString = "selectedPosition"
        var selectedPositionquestiontype = "selectedQuestionTpe"

        fun newInstance(selectedPosition: Int, questionType: String): QWebViewFragment {
            val fragment = QWebViewFragment()
            val arguments = Bundle()
            arguments.putInt(selectedPositionString, selectedPosition)
            arguments.putString(selectedPositionquestiontype, questionType)
            fragment.arguments = arguments
            return fragment
        }
    }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Only records the hint so that outside callers can check it; nothing here reacts to it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisilbe = isVisibleToUser
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isStarted = true
        // Throws if the fragment was created without arguments, so build it through newInstance;
        // getInt yields 0 when the key is absent.
        selectedPostion = arguments!!.getInt(selectedPositionString)
        selectedQuestionType = arguments!!.getString(selectedPositionquestiontype)
        // Bails out before any indexing when the question list is null or empty, sending the user
        // to onboarding.
        if (events?.selectedQuestions == null || events?.selectedQuestions?.questions==null ||events?.selectedQuestions?.questions!!.size==0 ) {
            FlowController.jumpToOnBoard(requireActivity())
            return
        }
        // Wrap the question's HTML description in a page styled with the bundled Bootstrap assets
        val htmlStart =
            "<!doctype html><html lang=\"en\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, shrink-to-fit=no\"> " +
                    "<link rel=\"stylesheet\" href=\"file:///android_asset/webview/bootstrap.min.css\">" +
                    "<style type='text/css'>img { max-width: 100%; width: auto; height: auto; }" +
                    "</style></head><body>"
        // The description is inserted raw, so its tags are rendered as markup inside the body.
        val description =
         events!!.selectedQuestions!!.questions!![selectedPostion!!].desc
        // The scripts follow the description so they load after the body content, in the order
        // jQuery, Popper, Bootstrap that Bootstrap's script relies on.
        val htmlContent = (htmlStart
                + description
                + ("<script src=\"file:///android_asset/webview/jquery.slim.js\"></script>"
                + "<script src=\"file:///android_asset/webview/popper.min.js\"></script>"
                + "<script src=\"file:///android_asset/webview/bootstrap.min.js\"></script></body></html>"))

        binding.wvQuestion.settings.javaScriptEnabled = true
        binding.wvQuestion.settings.builtInZoomControls = false
        binding.wvQuestion.isHorizontalScrollBarEnabled = true
        binding.wvQuestion.isHorizontalFadingEdgeEnabled = false
        binding.wvQuestion.setHorizontalScrollbarOverlay(false)
        binding.wvQuestion.isVerticalScrollBarEnabled = true
        binding.wvQuestion.setBackgroundColor(Color.parseColor("#ffffff"))
        binding.wvQuestion.settings.defaultFontSize = 18
        binding.wvQuestion.settings.javaScriptEnabled = true
        binding.wvQuestion.settings.allowFileAccess = true
        binding.wvQuestion.webChromeClient = WebChromeClient()
        binding.wvQuestion.settings.pluginState = WebSettings.PluginState.ON
        binding.wvQuestion.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.wvQuestion.settings.domStorageEnabled = true
        binding.wvQuestion.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        // Relative links in the description resolve against this fixed https base URL, while the
        // asset links use absolute file URLs.
        binding.wvQuestion.loadDataWithBaseURL("https://learning.example", htmlContent,
            "text/html", "utf-8", null
        )

        // Any download the page starts is passed to another app through ACTION_VIEW, and only the
        // URL is used.
        binding.wvQuestion.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        })

        WebView.setWebContentsDebuggingEnabled(false)
    }


    /**
     * Throws if called before onCreateView has set the binding.
     */
    fun getWvQuestion(): WebView {
        return binding.wvQuestion
    }

    /**
     * The WebView is destroyed while the view still exists, and after this the object returned by
     * getWvQuestion must not be used.
     */
    override fun onDestroyView() {
        binding.wvQuestion.destroy()
        super.onDestroyView()

    }
}

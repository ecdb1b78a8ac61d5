/*
 * Shows one two-minute read in a web view. onCreate takes the id from the intent, clears the
 * app-wide deep-link id, opens a progress dialog and starts the fetch. The callback dismisses the
 * dialog and then either builds an HTML page from the read or toasts the error text. The fetch's
 * Subscription is kept so onDestroy can unsubscribe it, and a result that arrives after the screen
 * closes is then not delivered.
 */
package com.pelnerex.activities

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDialog
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.chaptertask.TwoMinReadResponse
import com.pelnerex.tasks.OnLevelTasks
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import rx.Subscription

/**
 * A two-minute read opened by id (extra "two_mins_id") from a deep link or a carousel image: the
 * read is fetched and shown in the page's web view.
 */
class TwominreadActivity : BaseActivity() {

    private var loadingDialog: AppCompatDialog? = null
    private var subscription: Subscription? = null

    override fun getLayoutId(): Int {
        return R.layout.activitiy_two_min_read
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // A missing extra becomes an empty id, and that empty id is still passed to the fetch.
        val twoMinId = intent.getStringExtra("two_mins_id") ?: ""
        // The deep link is consumed here, so the roadmap does not open it again.
        PelneRexAppilcation.deepLinktwominreadId = ""
        loadingDialog = DisplayUtils.showProgress(this, false)
        subscription = OnLevelTasks.fetchTwoMinRead(twoMinId, object : CallbackApis<TwoMinReadResponse> {
            override fun returnResult(t: TwoMinReadResponse) {
                loadingDialog?.dismiss()
                showRead(t.data)
            }

            override fun error(throwable: Throwable) {
                loadingDialog?.dismiss()
                Commonmethod.toastMessage(throwable.localizedMessage, this@TwominreadActivity)
            }
        })
    }

    private fun showRead(read: TwoMinReadResponse.TwoMinReadData) {
        title = read.twomintitle
        // An empty image name adds no img tag. Any other name becomes an image capped at the page
        // width.
        val image = if (read.twominimage == "") "" else "<img src=\"https://cdn.example/" + read.twominimage + "\" style=\"max-width:100%\"/>"
        // The body holds, in order, the title as a heading, the optional image, the description
        // and the web-view content. The viewport meta makes the page fit the device width.
        val html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><body>" +
                "<h3>" + read.twomintitle + "</h3>" + image + read.twomindesc + read.twominwebview + "</body></html>"
        val webView = findViewById<WebView>(R.id.wvtwominread)!!
        webView.settings.javaScriptEnabled = true
        // Relative links and resources inside the content resolve against the base URL given here.
        // The last argument is the history URL, left null.
        webView.loadDataWithBaseURL("https://learning.example", html, "text/html", "utf-8", null)
    }

    override fun onDestroy() {
        // This stops the pending fetch before the activity is torn down, so neither callback runs
        // against a destroyed screen.
        subscription?.unsubscribe()
        super.onDestroy()
    }
}

/*
 * Walks a Sanskrit learner from the dashboard's roadmap carousel to the learning list, then into
 * one learning's content screen, its tag filter, a row's details and the purchase dialog. Free
 * rows must open and premium rows must stay locked until a payment succeeds. The helpers lay each
 * RecyclerView out by hand, so its rows exist as child views before they are read or clicked. One
 * LearningActivity and its content list carry through the whole test. The final unlock is checked
 * on that same list after onPaymentSuccess is called on its activity.
 */
package com.pelnerex.content

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelnerex.AppTest
import com.pelnerex.R
import com.pelnerex.StubApi
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.activities.LearningActivity
import com.pelnerex.activities.LearningDetailsActivity
import com.pelnerex.fragments.HomeFragments
import com.pelnerex.fragments.basic.roadmap.RoadMapFragment
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LearningListTest : AppTest() {

    /** Lays the list out tall enough for every row and returns the rows. */
    private fun RecyclerView.rows(): List<View> {
        // EXACTLY specs fix the size whatever the parent asks for, and children exist only after
        // this measure and layout pass, so the pass must run before childCount is read.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        // Only attached children are counted, in layout order, so index 0 is the first row on
        // screen, which after a scroll need not be adapter position 0.
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * A row without a TextView of that id fails the test with a null dereference, not with a false
     * assertion.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The tag named [name], scrolled into view. */
    private fun RecyclerView.tag(name: String): View = (0 until adapter!!.itemCount).firstNotNullOf { i ->
        scrollToPosition(i)
        // Scrolls to each adapter position in turn and returns the first laid-out row whose tag
        // name matches; if no position yields one, firstNotNullOf throws NoSuchElementException.
        rows().firstOrNull { it.text(R.id.txtTagName) == name }
    }

    /**
     * One Boolean per laid-out row, in order; with levels_unlocked at 2 and four rows this reads
     * [false, false, true, true].
     */
    private fun premium(rows: List<View>) = rows.map { it.findViewById<View>(R.id.txtPremium).visibility == View.VISIBLE }

    @Test
    fun sanskritCarouselListsLearningsWhoseFreeRowsOpenAndPremiumRowsUnlockOnlyWhenPaid() {
        // The learner must be signed in with this language before the dashboard is built, because
        // the dashboard loads its content for the signed-in learner.
        StubApi.signIn("lang-sa")
        val app = RuntimeEnvironment.getApplication()
        // Granting these permissions up front lets any checks the screens make for them pass
        // without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
        // Checkout reads the merchant key the project does not ship: the test gives one, so checkout opens (nothing pays).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("com.razorpay.ApiKey", "rzp_test_key") }
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached.
        val dash = Robolectric.buildActivity(DashboardActvity::class.java).setup().get()

        // The roadmap's "Learnings" carousel card shows the learnings in the home tab.
        var slider: ViewPager2? = null
        // The RoadMapFragment sits two child-fragment levels below the dashboard, and its slider
        // gets an adapter only after loading, so the lookup is retried until the adapter is set.
        StubApi.waitFor("the carousel") {
            slider = dash.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<RoadMapFragment>().firstOrNull()
                ?.view?.findViewById(R.id.viewPagerImageSlider)
            slider?.adapter != null
        }
        (slider!!.getChildAt(0) as RecyclerView).rows()[0].findViewById<View>(R.id.imageSlide).performClick()
        // single() fails the test unless exactly one HomeFragments sits one level down.
        val home = dash.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeFragments>().single()
        val learnings = home.requireView().findViewById<RecyclerView>(R.id.rvLearningHome)
        StubApi.waitFor("the learnings") { learnings.adapter != null }
        assertEquals(View.VISIBLE, learnings.visibility)
        assertEquals(listOf("Sanskrit greetings", "Subhashitas"), learnings.rows().map { it.text(R.id.txtLearningText) })

        // A learning opens its content; past levels_unlocked (2) the rows are premium.
        learnings.rows()[0].performClick()
        // nextStartedActivity removes the intent it returns, so each later read sees only
        // activities started after this one.
        val learningIntent = shadowOf(dash).nextStartedActivity
        // open() builds a fresh LearningActivity from the same intent; it is used again after
        // checkout to see what a new screen shows.
        fun open() = Robolectric.buildActivity(LearningActivity::class.java, learningIntent).setup()
        val learningController = open()
        val learning = learningController.get()
        val content = learning.findViewById<RecyclerView>(R.id.recycleview)
        StubApi.waitFor("the content") { content.adapter != null }
        assertEquals("Sanskrit greetings", learning.findViewById<TextView>(R.id.hamburger_action_bar_menu_title_textview).text.toString())
        assertEquals(listOf("नमस्ते", "सुप्रभातम्", "धन्यवादः", "पुनर्मिलामः"), content.rows().map { it.text(R.id.adapter_learning_list_textview) })
        assertEquals(listOf(false, false, true, true), premium(content.rows()))

        // The tag filter keeps a premium row premium.
        val tags = learning.findViewById<RecyclerView>(R.id.rvTagList)
        // The count of 4 includes the "All" entry that is clicked below.
        assertEquals(4, tags.adapter!!.itemCount)
        tags.tag("courtesy").performClick()
        assertEquals(listOf("धन्यवादः"), content.rows().map { it.text(R.id.adapter_learning_list_textview) })
        assertEquals(listOf(true), premium(content.rows()))
        // Resetting to "All" puts all four rows back, so the row indexes used below again match
        // the list asserted above.
        tags.tag("All").performClick()

        // A free row opens its details, with the pay button for a learner without access.
        content.rows()[1].performClick()
        val detailIntent = shadowOf(learning).nextStartedActivity
        assertEquals(LearningDetailsActivity::class.java.name, detailIntent.component!!.className)
        val details = Robolectric.buildActivity(LearningDetailsActivity::class.java, detailIntent).setup().get()
        assertEquals("सुप्रभातम्", details.findViewById<TextView>(R.id.txtBaseText).text.toString())
        assertEquals("Good morning", details.findViewById<TextView>(R.id.txtEnglish).text.toString())
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.llPay).visibility)
        // Its Pay now brings the learning back with the purchase offered.
        details.findViewById<View>(R.id.txtPayNow).performClick()
        // The intent that Pay now starts is handed to the existing LearningActivity as a new
        // intent, and that activity then shows the purchase dialog.
        learningController.newIntent(shadowOf(details).nextStartedActivity)
        assertEquals("Unlock now for 6 months by paying INR 299/-", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtinstruction).text.toString())

        // A premium row offers the purchase; checkout opens, nothing is paid and nothing unlocks.
        content.rows()[2].performClick()
        // getLatestDialog returns the most recently shown dialog, here the one opened by the
        // premium row.
        val pay = ShadowDialog.getLatestDialog()
        assertEquals("Unlock now for 6 months by paying INR 299/-", pay.findViewById<TextView>(R.id.txtinstruction).text.toString())
        pay.findViewById<View>(R.id.txtPayNow).performClick()
        // Running the main looper's pending tasks lets checkout start before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(learning).nextStartedActivity.component!!.className)
        // Asks the same API the app uses for the learner's transactions and blocks for the first
        // answer; an empty list means no purchase was recorded.
        assertTrue(Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, true)
            .getUserTransactions(AppPref.getUserId()).toBlocking().first().data.isEmpty())
        // A freshly built screen still shows rows 2 and 3 as premium, because an opened checkout
        // alone unlocks nothing.
        val again = open().get().findViewById<RecyclerView>(R.id.recycleview)
        StubApi.waitFor("the content again") { again.adapter != null }
        assertEquals(listOf(false, false, true, true), premium(again.rows()))

        // A paid purchase (checkout answers through the activity's PaymentResultListener) unlocks every row.
        learning.onPaymentSuccess("pay_learn_1")
        // Polls the original content list until no row is premium.
        StubApi.waitFor("the unlocked content") { premium(content.rows()).none { it } }
    }
}

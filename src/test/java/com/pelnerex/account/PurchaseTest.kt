/*
 * Robolectric tests of paying: buying a subscription plan with promo codes, a Guru Dakshina
 * donation opened from the dashboard menu, and the same donation reached by a deep link. Checkout
 * is only opened, never completed. Each test then calls the host's payment callbacks itself and
 * reads the user's transactions from the test server to see what was recorded. Every test signs up
 * a fresh user through StubApi and first gives Razorpay a merchant key in the app's meta-data.
 */
package com.pelnerex.account

import com.pelnerex.AppTest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.pelnerex.R
import com.pelnerex.StubApi
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.activities.GuruDakshinaActivity
import com.pelnerex.activities.GuruPaymentActivity
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.activities.PromoCodeListActivity
import com.pelnerex.activities.SubscriptionActivity
import com.pelnerex.activities.TransactionActivity
import com.pelnerex.adapter.SubscriptionAdapter
import com.pelnerex.fragments.GuruDakshina.GuruDakshinaFragment
import com.pelnerex.fragments.Payment.PaymentFragment
import com.pelnerex.fragments.dashboard.HamBurgerMenuNewFragment
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.CommonStrings
import com.pelnerex.utils.OpenSendNotificationOpenedHandler
import com.pelnerex.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class PurchaseTest : AppTest() {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Asks the server for the signed-in user's transactions, using the id AppPref holds, and
     * returns the data list so tests can see what a payment recorded.
     */
    private fun transactionsOnServer() =
        Utils.getApiOnboardingInvokerService(AppPref.getUserId()).getUserTransactions(AppPref.getUserId()).toBlocking().first().data

    private fun rowTexts(list: RecyclerView): List<String> {
        // Lays the list out by hand on a 1000 by 4000 pixel area, because Robolectric does no
        // layout pass. Only rows that fit in that area become children and are read.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { i ->
            list.getChildAt(i).findViewById<TextView>(R.id.textview_title).text.toString()
        }
    }

    private fun toastAfter(click: () -> Unit): String {
        // Clearing old toasts first makes the wait end on the toast this click causes, not on an
        // earlier one.
        ShadowToast.reset()
        click()
        StubApi.waitFor("a toast") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Razorpay's checkout reads the merchant key from the app's meta-data, which the project does not ship: the test gives one, so checkout opens (nothing pays). */
    private fun merchantKeyForCheckout() {
        val app = RuntimeEnvironment.getApplication()
        // Replaces the whole meta-data Bundle of the app's package info with one that holds only
        // this key.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("com.razorpay.ApiKey", "rzp_test_key") }
    }

    @Test
    fun buyPackageListsPlansAndPromoCodesLowerThePriceButNothingIsPaid() {
        // The discount is set through the class rather than an adapter instance. It is put back to
        // 0.0 here and again at the end so that prices start and end undiscounted.
        SubscriptionAdapter.discount = 0.0
        merchantKeyForCheckout()
        StubApi.signIn()
        val dashboard = Robolectric.buildActivity(DashboardActvity::class.java).setup().get()
        idle()
        // Nothing in the app sends BUYPACKAGE; the dashboard's own router opens it.
        dashboard.changefragment(Bundle(), ChangeFragment.BUYPACKAGE, Fragment())
        idle()
        val subscription = startedFrom(dashboard, SubscriptionActivity::class.java)
        val plans = subscription.findViewById<RecyclerView>(R.id.recycleview)
        // Three plans are expected from the server, and the first row reads 399 for one month.
        StubApi.waitFor("packages") { (plans.adapter?.itemCount ?: 0) == 3 }
        assertEquals("399 / 1 months", rowTexts(plans)[0])

        val code = subscription.findViewById<EditText>(R.id.activity_subscription_promocode_edittext)
        val apply = subscription.findViewById<View>(R.id.activity_subscription_promocode_apply_button)
        // Empty, unknown and expired codes each end in a toast and start no activity.
        assertEquals("Please enter promo code", toastAfter { apply.performClick() })
        code.setText("NOSUCHCODE")
        assertEquals("This promo code is not valid.", toastAfter { apply.performClick() })
        code.setText("DIWALI50")
        assertEquals("This promo code has expired.", toastAfter { apply.performClick() })
        assertNull(shadowOf(subscription).peekNextStartedActivity())

        code.setText("WELCOME20")
        apply.performClick()
        // A valid code opens the promo list screen for a result. That request is kept so its
        // answer can be fed back later.
        StubApi.waitFor("promo code") { shadowOf(subscription).peekNextStartedActivity() != null }
        val promoRequest = shadowOf(subscription).nextStartedActivityForResult
        val promos = Robolectric.buildActivity(PromoCodeListActivity::class.java, promoRequest.intent).setup().get()
        val promoList = promos.findViewById<RecyclerView>(R.id.recycleview)
        promoList.measure(0, 0); promoList.layout(0, 0, 1000, 2000)
        assertEquals("Promo Code - WELCOME20",
            promoList.getChildAt(0).findViewById<TextView>(R.id.adapter_promo_code_name_textview).text.toString())
        promoList.getChildAt(0).findViewById<View>(R.id.adapter_promo_code_apply_button).performClick()
        // Applying the code finishes the list screen with RESULT_OK once the server has answered.
        StubApi.waitFor("promo apply") { promos.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(promos).resultCode)

        // Delivering that result clears the typed code, and the rows show the discounted price:
        // 399 × 0.8 = 319.2.
        shadowOf(subscription).receiveResult(promoRequest.intent, Activity.RESULT_OK, null)
        assertEquals("", code.text.toString())
        assertTrue(rowTexts(plans)[0], rowTexts(plans)[0].startsWith("After Discount - 319.2"))

        // Choosing a plan hands the discounted amount to checkout; without a payment result nothing is recorded.
        plans.getChildAt(0).findViewById<View>(R.id.adapter_subscription_relativelayout).performClick()
        idle()
        // 31900 is 319 × 100, so the 319.2 shown becomes a whole 319 before it is multiplied by
        // 100. With no payment result, the server holds no transaction.
        assertEquals("31900", subscription.selectedAmount)
        assertTrue(transactionsOnServer().isEmpty())
        SubscriptionAdapter.discount = 0.0
    }

    @Test
    fun guruDakshinaChecksEmailAndAmountAndListsThePaidDonation() {
        merchantKeyForCheckout()
        val email = StubApi.signIn()
        val dashboard = Robolectric.buildActivity(DashboardActvity::class.java).setup().get()
        idle()
        val menu = dashboard.supportFragmentManager.fragments.filterIsInstance<HamBurgerMenuNewFragment>().single()
        menu.requireView().findViewById<View>(R.id.ivGuru).performClick()
        val intro = startedFrom(dashboard, GuruDakshinaActivity::class.java)

        // An email the server doesn't know is refused with a toast, and no screen opens. The real
        // email then passes the server's check and opens the payment screen.
        AppPref.setUserEmail("nobody@test.example")
        assertEquals("This email is not registered. Please sign up first.",
            toastAfter { intro.findViewById<View>(R.id.card_PayNow).performClick() })
        assertNull(shadowOf(intro).peekNextStartedActivity())
        AppPref.setUserEmail(email)
        intro.findViewById<View>(R.id.card_PayNow).performClick()
        StubApi.waitFor("email check") { shadowOf(intro).peekNextStartedActivity() != null }
        val pay = startedFrom(intro, GuruPaymentActivity::class.java)
        assertEquals(View.GONE, pay.findViewById<View>(R.id.llHideShow).visibility)

        val amount = pay.findViewById<EditText>(R.id.fragment_payment_tv_amount)
        val proceed = pay.findViewById<View>(R.id.fragment_payment_proceed_to_pay)
        // Rupee amounts start at 501 and must be above 500, and an empty amount is refused.
        // Switching to dollars sets 11, and a dollar amount must be above 10.
        assertEquals("501", amount.text.toString())
        amount.setText("500")
        assertEquals("Amount should greater than ₹ 500.", toastAfter { proceed.performClick() })
        amount.setText("")
        assertEquals("Amount should not be empty.", toastAfter { proceed.performClick() })
        pay.findViewById<Chip>(R.id.chip_dollar).performClick()
        assertEquals("11", amount.text.toString())
        amount.setText("10")
        assertEquals("Amount should greater than $ 10.", toastAfter { proceed.performClick() })
        pay.findViewById<Chip>(R.id.chip_inr).performClick()
        amount.setText("1001")
        proceed.performClick()
        idle()
        // With a valid rupee amount, checkout's activity is started, yet nothing is recorded until
        // a payment result arrives.
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(pay).nextStartedActivity.component!!.className)
        assertTrue(transactionsOnServer().isEmpty())

        // Razorpay answers through the activity's own PaymentResultListener.
        pay.onPaymentSuccess("pay_guru_1")
        // The thank-you dialog is found by its title text; seeing it means the success has been
        // handled.
        StubApi.waitFor("thank-you dialog") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title_verify_email)?.text?.toString() == CommonStrings.thanks_title_for_payment
        }

        // A new dashboard's Profile tab then lists the donation as one row: the amount with the
        // rupee sign, the Guru Dakshina description, and a transaction id that contains the
        // payment id in capitals.
        val (profileHost, profile) = openProfileTab()
        profile.requireView().findViewById<View>(R.id.llTransaction).performClick()
        val transactions = startedFrom(profileHost, TransactionActivity::class.java)
        val list = transactions.findViewById<RecyclerView>(R.id.fragment_transactions_recycler_view)
        StubApi.waitFor("transactions") { (list.adapter?.itemCount ?: 0) == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        assertEquals("₹ 1001", row.findViewById<TextView>(R.id.adapter_transactions_amount).text.toString())
        assertEquals("Guru Dakshina", row.findViewById<TextView>(R.id.txtDescription).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.adapter_transaction_id).text.toString().contains("PAY_GURU_1"))
    }

    @Test
    fun gurudakshinaDeepLinkOpensThePaymentScreenAndRecordsTheDashboardPayment() {
        merchantKeyForCheckout()
        StubApi.signIn()
        // The deep-link extras make the dashboard open the Guru Dakshina fragment itself instead
        // of a separate activity.
        val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActvity::class.java)
            .putExtra(OnBoardActivity.isDeepLink, true)
            .putExtra(OpenSendNotificationOpenedHandler.REDIRECT_TO, OpenSendNotificationOpenedHandler.REDIRECT_TO_GURUDAKSHINA)
        val dashboard = Robolectric.buildActivity(DashboardActvity::class.java, intent).setup().get()
        idle()
        val guru = dashboard.supportFragmentManager.fragments.filterIsInstance<GuruDakshinaFragment>().single()
        guru.requireView().findViewById<View>(R.id.fragment_gurudakshina_recycler_view_pay).performClick()
        // The payment fragment is added to the dashboard only after the email check is answered,
        // so its presence ends the wait.
        StubApi.waitFor("email check") { dashboard.supportFragmentManager.fragments.any { it is PaymentFragment } }
        val payment = dashboard.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single()
        val view = payment.requireView()
        view.findViewById<Chip>(R.id.chip_dollar).performClick()
        val amount = view.findViewById<EditText>(R.id.fragment_payment_tv_amount)
        amount.setText("10")
        assertEquals("Amount should greater than $ 10.", toastAfter { view.findViewById<View>(R.id.fragment_payment_proceed_to_pay).performClick() })
        amount.setText("25")
        view.findViewById<View>(R.id.fragment_payment_proceed_to_pay).performClick()
        idle()
        // Checkout starts from the dashboard, which hosts the fragment and is the one whose
        // payment callbacks are called next.
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(dashboard).nextStartedActivity.component!!.className)
        // A checkout error without a JSON body (a network failure) shows a message instead of crashing.
        assertEquals("Payment failed.", toastAfter { dashboard.onPaymentError(2, "Network error") })

        dashboard.onPaymentSuccess("pay_guru_2")
        // Waiting on the server's list rather than on a screen shows that the success was
        // recorded. Exactly one row must exist, with the typed amount and the dollar choice as
        // USD.
        StubApi.waitFor("payment recorded") { transactionsOnServer().isNotEmpty() }
        val paid = transactionsOnServer().single()
        assertEquals("25", paid.amount)
        assertEquals("USD", paid.currency_code)
        assertEquals("2", paid.payment_type)
    }
}

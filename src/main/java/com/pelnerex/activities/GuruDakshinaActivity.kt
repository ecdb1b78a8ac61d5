/*
 * Screen that starts a guru dakshina payment only after the stored user email passes a
 * verification check. Tapping pay-now passes the email from AppPref to GuruDakshinaPresentor,
 * which reports back through the GuruDakshinaView callbacks: progress show and hide, a toast
 * message, or apiResponse. On apiResponse the screen opens GuruPaymentActivity and forwards its
 * own "where" extra, so the payment screen can adjust its layout.
 */
package com.pelnerex.activities

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.pelnerex.R
import com.pelnerex.adapter.LeaderBoardFriendsAdapter
import com.pelnerex.databinding.ActivityGurudakshinaBinding
import com.pelnerex.fragments.GuruDakshina.GuruDakshinaPresentor
import com.pelnerex.fragments.GuruDakshina.GuruDakshinaView
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

class GuruDakshinaActivity : BaseActivity(), GuruDakshinaView {

    /**
     * Created in onCreate; the pay-now listener dereferences it with !!, which is safe only
     * because the listener is attached after this assignment.
     */
    var guruDakshinaPresentor: GuruDakshinaPresentor? = null
    /**
     * Holds the dialog from showProgress so hideProgress can dismiss it; hideProgress does nothing
     * when no dialog was shown.
     */
    private var loadingDialog: AppCompatDialog? = null
    lateinit var adapter: LeaderBoardFriendsAdapter

    /**
     * Assigned inside getLayoutId rather than onCreate, so getLayoutId must run before onCreate
     * reads binding.root, or the lateinit access throws.
     */
    private lateinit var binding: ActivityGurudakshinaBinding

    /**
     * Inflates the view binding as a side effect and returns the matching layout id.
     */
    override fun getLayoutId(): Int {
        binding = ActivityGurudakshinaBinding.inflate(layoutInflater)
        return R.layout.activity_gurudakshina
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val window = window
        // Clears the translucent status bar and lets the window draw the bar background, so the
        // statusBarColor set next takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.language_curry_white)

        guruDakshinaPresentor = GuruDakshinaPresentor(this, this)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.cardPayNow.setOnClickListener {
            // A missing email stops the flow with a toast, and no verification request is sent.
            if (AppPref.getUserEmail() == null) {
                Commonmethod.toastMessage("EmailId not exit", this)
            } else {
                guruDakshinaPresentor!!.checkEmailVerified(AppPref.getUserEmail())
            }
        }
    }

    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(this, false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * The data argument is ignored; any successful verification response moves on to the payment
     * screen.
     */
    override fun apiResponse(data: Any) {

        startActivity(
            Intent(context, GuruPaymentActivity::class.java).putExtra(
                "where",
                intent.getStringExtra("where")
            )
        )
    }

}

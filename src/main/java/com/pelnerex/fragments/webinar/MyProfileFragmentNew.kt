/*
 * Shows an account screen for the signed-in user: it fills in the stored username and a version
 * label, and sends each menu row to its own activity. Two rows end the session. Logout clears it
 * right after a confirmation dialog. Delete first posts a request to the server and clears the
 * session only when the reply carries the success code. Both exits run the same steps: Google
 * sign-out followed by access revoke, wiping app preferences, clearing the Smartech user identity,
 * and jumping to onboarding.
 */
package com.pelnerex.fragments.webinar

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.snackbar.Snackbar
import com.pelnerex.activities.AboutUsActivity
import com.pelnerex.activities.ChangePasswordActivity
import com.pelnerex.activities.ContactUsActivity
import com.pelnerex.activities.FAQsUsActivity
import com.pelnerex.activities.GuruDakshinaActivity
import com.pelnerex.activities.MyProfileActivity
import com.pelnerex.activities.PrivacyPolicyActivity
import com.pelnerex.activities.TransactionActivity
import com.pelnerex.databinding.FragmentMyProfileNewBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.model.learningresponse.BaseResponse
import com.pelnerex.utils.ApiStatusCode
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.DisplayUtils
import com.pelnerex.utils.FlowController
import com.netcore.android.Smartech
import java.lang.ref.WeakReference

class MyProfileFragmentNew : BaseFragment() {

    /**
     * Set in onCreateView; any use before the view is inflated throws because the property is
     * lateinit.
     */
    private lateinit var binding: FragmentMyProfileNewBinding
    /**
     * Holds the dialog from showProgress so that hideProgress can dismiss it; it stays null until
     * the first delete attempt.
     */
    private var loadingDialog: AppCompatDialog? = null

    /**
     * Created in onViewCreated from gso, so it is null before the view exists; the logout and
     * delete paths use ?. and skip Google sign-out while it is null.
     */
    var googleSignInClient: GoogleSignInClient? = null
    /**
     * Built once when the fragment is constructed; it asks sign-in for an ID token for the given
     * server client ID, plus email and profile.
     */
    private val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
        .requestEmail()
        .requestProfile()
        .build()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       // Passing false leaves attaching the returned root to container to the fragment machinery.
       binding = FragmentMyProfileNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity throws if the fragment is not attached, so the client is only built once
        // the view exists.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        binding.txtUserName.text= AppPref.getUsername()
        binding.txtVersion.text = "Version 4.7.7"
        // Each row opens its activity with a plain intent and no result is awaited; only the
        // GuruDakshina row adds an extra.
        binding.llTransaction.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    TransactionActivity::class.java
                )
            )
        }
        binding.llContactUs.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    ContactUsActivity::class.java
                )
            )
        }

        binding.llAboutUs.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    AboutUsActivity::class.java
                )
            )
        }

        binding.llFAQs.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    FAQsUsActivity::class.java
                )
            )
        }

        binding.llPrivacyPolicy.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    PrivacyPolicyActivity::class.java
                )
            )
        }

        binding.llChangePassword.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    ChangePasswordActivity::class.java
                )
            )
        }

        binding.llGuruDakshina.setOnClickListener {
            // Unlike the other rows, this launch tells the target activity it was opened from
            // here, with the "where" key set to "account".
            val i = Intent(requireActivity(), GuruDakshinaActivity::class.java)
            i.putExtra("where", "account")
            startActivity(i)
        }

        binding.llAccount.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    MyProfileActivity::class.java
                )
            )
        }

        // The positive button calls deleteAccount, which does the network work; the negative
        // button only dismisses, so no request is sent.
        binding.llDelete.setOnClickListener {
            DisplayUtils.showDialog(
                requireActivity(),
                "Alert",
                "Are you sure you want to delete your account?",
                { dialog, which -> deleteAccount() },
                { dialog, which -> dialog.dismiss() })
        }

        binding.llLogout.setOnClickListener {
            DisplayUtils.showDialog(
                requireActivity(),
                "Alert",
                "Are you sure you want to logout?",
                { dialog, which ->
                    val client = googleSignInClient
                    // Runs the same end-of-session steps as the success branch in deleteAccount,
                    // but with no server call first.
                    client?.signOut()?.addOnCompleteListener { task ->
                        client.revokeAccess()
                    }
                    // Preferences are wiped before navigating, so the stored username and token
                    // are gone by the time onboarding starts.
                    AppPref.clearSharePreference()
                    Smartech.getInstance(WeakReference(context))
                        .logoutAndClearUserIdentity(true)
                    FlowController.jumpToOnBoard(requireActivity())
                },
                { dialog, which -> dialog.dismiss() }
            )
        }
    }

    private fun showProgress() {
        // Each call overwrites loadingDialog, so hideProgress can only dismiss the most recent
        // dialog.
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    private fun hideProgress() {
        // Uses ?., so nothing happens if showProgress never ran.
        loadingDialog?.dismiss()
    }


    /**
     * Sends an empty POST to baseUrl plus "users/user-delete-account", using the stored user token
     * as a bearer header. The reply is parsed into BaseResponse. Both callbacks hide the progress
     * dialog first, so it never outlives the request.
     */
    private fun deleteAccount() {
        showProgress()
        AndroidNetworking.post(com.pelnerex.apis.RetrofitAdapter.baseUrl + "users/user-delete-account")
            .addHeaders("AUTHORIZATION", "Bearer ${AppPref.getUserToken()}")
            .addHeaders("x-access-token", "your_access_token_here")
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(
                BaseResponse::class.java,
                object : ParsedRequestListener<BaseResponse> {
                    override fun onResponse(baseResponse: BaseResponse) {
                        hideProgress()
                        // Success is decided by error_code in the body. A reply that parses but
                        // has any other code keeps the session and only shows the server's
                        // message.
                        if (baseResponse.error_code == ApiStatusCode.SUCCESS) {
                            Log.e("@@@@", "Success")
                            // signOut is asynchronous, and revokeAccess runs only after it
                            // completes. The clearing and navigation below run at once without
                            // waiting for either.
                            val client = googleSignInClient
                            client?.signOut()?.addOnCompleteListener { task ->
                                client.revokeAccess()
                            }
                            AppPref.clearSharePreference()
                            Smartech.getInstance(WeakReference(context))
                                .logoutAndClearUserIdentity(true)
                            FlowController.jumpToOnBoard(requireActivity())
                        } else {
                            // baseResponse.message is shown as given, so whatever text the server
                            // puts in its failure reply reaches the user directly.
                            Snackbar.make(
                                binding.root,
                                baseResponse.message,
                                Snackbar.LENGTH_LONG
                            ).show()
                            Log.e("@@@@", "Fail")
                        }
                    }

                    // Reached when the request or the parsing of the reply fails; the user sees a
                    // fixed retry message and stays signed in.
                    override fun onError(anError: ANError) {
                        Log.e("@@@@", "Fail")
                        hideProgress()
                        Snackbar.make(
                            binding.root,
                            "Something went wrong. Please try again...",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                })
    }


}

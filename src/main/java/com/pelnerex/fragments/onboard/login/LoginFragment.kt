/*
 * Shows the login screen and offers three ways in: email or phone with a password, Facebook, and
 * Google. Input and social results go to a LoginPresentor, which calls back through the LoginView
 * methods implemented here to show progress, field errors and messages, or to move on to basic
 * registration via navigateToNext. Social sign-in runs in two steps: the SDK flows start through
 * the presenter, and their results come back through onActivityResult. The collected profile
 * fields are then handed to the presenter's socialSignUp. The presenter must exist before any
 * click or SDK callback, since each of them dereferences it with !!.
 */
package com.pelnerex.fragments.onboard.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.pelnerex.databinding.FragmentLoginBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.basicregister.basicregisterfragment.BasicRegisterFragment
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.pelnerex.utils.RequestCodes

import org.json.JSONObject

class LoginFragment : BaseFragment(), LoginView {
    private lateinit var binding: FragmentLoginBinding
    private var loadingDialog: AppCompatDialog? = null
    private var loginPresentor: LoginPresentor? = null

    // region social sdk
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Created with the fragment so that it exists both when the Facebook callback is registered
     * and when onActivityResult forwards results to it.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Sole entry of the list passed to the presenter when the Facebook button is tapped.
     */
    private val FBEMAIL = "email"
    // endregion social sdk

    /**
     * Google sign-in options requesting the ID token, email and profile.
     */
    val gso = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .requestProfile()
            .build()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built before initateSocialSdk and the click listeners, since the Facebook callback and
        // every listener below reach the presenter through !!.
        loginPresentor = LoginPresentor(this, requireActivity())
        initateSocialSdk()

        // Lets links in the terms checkbox text respond to taps.
        binding.checkTerms.movementMethod = LinkMovementMethod.getInstance()

        binding.fragmentLoginFacebookImageview.setOnClickListener {
            val list: List<String> = listOf(FBEMAIL)
            loginPresentor!!.onClickOnFacebookLogin(this@LoginFragment, list)
        }
        binding.fragmentLoginGoogleImageview.setOnClickListener {
            loginPresentor!!.onClickGoogleLogin(this@LoginFragment, googleSignInClient)
        }

        binding.fragmentLoginSigninButton.setOnClickListener {
            val emailId = binding.fragmentLoginEmailidPhoneEdittext.text.toString()
            val password = binding.fragmentLoginPasswordEdittext.text.toString()
            val isChecked = binding.checkTerms.isChecked

            loginPresentor!!.onValidateInputs(emailId, password, isChecked)
        }
        binding.fragmentLoginSignuphere.setOnClickListener {
            // Passes an empty Bundle and a bare Fragment along with SIGN_UP, so none of the login
            // input travels through these arguments.
            changeFragment.changefragment(Bundle(), ChangeFragment.Companion.SIGN_UP, Fragment())
        }

        binding.fragmentLoginForgotPasswordTextview.setOnClickListener {
            changeFragment.changefragment(Bundle(), ChangeFragment.Companion.FORGOTPASSWORD,
                    Fragment())

        }

    }

    override fun onDestroyView() {
        // Detaches the presenter before super destroys the view, while the binding still exists.
        loginPresentor?.unSubscribe()
        super.onDestroyView()
    }

    // region initate
    private fun initateSocialSdk() {
        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        // initate fb sdk
        LoginManager.getInstance().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    // Runs when Facebook login succeeds; it asks the Graph API for the user's
                    // profile and calls socialSignUp when that response arrives.
                    override fun onSuccess(loginResult: LoginResult) {
                        val token = loginResult.accessToken
                        val request = GraphRequest.newMeRequest(token) { `object`, response ->
                            try {
                                var profilephotourl = ""
                                // Each field falls back to an empty string when its key is missing
                                // or JSON null, so socialSignUp receives non-null values for
                                // these.
                                val emailid = if (!response.jsonObject.isNull("email")) {
                                    response.jsonObject.getString("email")
                                } else {
                                 ""
                                }
                                val first_name = if (!response.jsonObject.isNull("first_name")) {
                                    response.jsonObject.getString("first_name")
                                } else {
                                ""
                                }
                                // Joined later with first_name and no separator, so "A" and "B"
                                // become "AB".
                                val last_name = if (!response.jsonObject.isNull("last_name")) {
                                    response.jsonObject.getString("last_name")
                                } else {
                                ""
                                }
                                val gender = if (!response.jsonObject.isNull("gender")) {
                                    response.jsonObject.getString("gender")
                                } else {
                                ""
                                }
                                // The Facebook user id is the social id handed to socialSignUp.
                                val social_id = if (!response.jsonObject.isNull("id")) {
                                    response.jsonObject.getString("id")
                                } else {
                                     ""
                                }

                                // Get facebook data from login
                                if (!response.jsonObject.isNull("picture")) run {
                                    // The picture field nests the address as picture.data.url, and
                                    // each level is checked: {"data":{"url":"U"}} gives "U", while
                                    // a missing level leaves profilephotourl empty.
                                    val facebookData = JSONObject(response.jsonObject.getString("picture"))
                                    if (!facebookData.isNull("data")) {
                                        val picture = JSONObject(facebookData.getString("data"))
                                        if (!picture.isNull("url")) {
                                            profilephotourl = picture.getString("url")
                                        }
                                    }
                                }

                                // call login api
                                loginPresentor!!.socialSignUp(social_id, first_name + last_name,
                                emailid, profilephotourl)
                            } catch (e: Exception) {
                                // Any parse or call failure inside the callback is printed and
                                // dropped, so no sign-up happens and nothing is shown.
                                e.printStackTrace()
                            }
                        }
                        val parameters = Bundle()
                        // Limits the Graph request to the fields read above, with
                        // picture.type(large) asking for the large image.
                        parameters.putString("fields",
                                "id,first_name,last_name,email,gender,picture.type(large)")
                        request.parameters = parameters
                        // Runs asynchronously; the lambda above receives its response.
                        request.executeAsync()
                    }

                    override fun onCancel() {
                        // A cancelled Facebook login only shows a toast; the presenter is not
                        // called.
                        Toast.makeText(activity, "Login Cancel", Toast.LENGTH_LONG).show()
                    }

                    override fun onError(exception: FacebookException) {
                        // Errors are logged and nothing is shown to the user.
                        Log.e("@@@", "${exception.message}")
                    }
                })
        // end fb sdk
    }
    // endregion initate

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Routes results by request code. Facebook login results go to callbackManager, which
        // calls the callback registered in initateSocialSdk. GMAIL_SIGN_IN results go to the
        // presenter.
        when (requestCode) {
            // fb sign in results
            CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() -> {
                callbackManager.onActivityResult(requestCode, resultCode, data)
            }

            // gmail sign in results.
            RequestCodes.GMAIL_SIGN_IN -> {
                // The Task returned from this call is always completed, no need to attach
                // a listener.
                resultCode.takeIf { it != Activity.RESULT_CANCELED }?.let {
                    // Any result other than RESULT_CANCELED reaches the presenter, with the
                    // account task read from the returned intent.
                    loginPresentor!!.googleSignInResultP(GoogleSignIn
                            .getSignedInAccountFromIntent(data))
                }
            }
        }

    }

    // region mvp view
    override fun showProgress() {
        // Only the latest dialog is kept, so hideProgress dismisses the one from the most recent
        // call.
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    override fun validateEmailId(msg: String) {
        // Shows the message as the field's error; removeErrorEmailId clears it with null.
        binding.fragmentLoginEmailidPhoneEdittext.error = msg
    }

    override fun validatePassword(msg: String) {
        binding.fragmentLoginPasswordEdittext.error = msg
    }

    override fun removeErrorEmailId() {
        binding.fragmentLoginEmailidPhoneEdittext.error = null
    }

    override fun removeErrorPassword() {
        binding.fragmentLoginPasswordEdittext.error = null
    }

    override fun googleSignInResultP(result: Task<GoogleSignInAccount>
                                     ?) {
        // The account is read from the task; a null task or null account shows a generic error
        // toast instead of signing up.
        val signInAccount = result?.result
        signInAccount?.let {
            val socialId = signInAccount.id
            val emailId = signInAccount.email
            // A missing photo becomes an empty string, while the given and family names are joined
            // with a space.
            val profileUrl = signInAccount.photoUrl?.toString() ?: ""
            loginPresentor!!.socialSignUp(socialId, signInAccount.givenName + " " +
                    signInAccount.familyName, emailId, profileUrl)
        } ?: Commonmethod.toastMessage("Error!!", requireActivity())
    }

    override fun navigateToNext() {
        val bundle = Bundle()
        // Tells the basic registration screen, through the type key, that it is opened for
        // sign-up.
        bundle.putString("type",  BasicRegisterFragment.TYPE_SIGNUP)
        changeFragment.changefragment(bundle, ChangeFragment.Companion.BASICREGISTER,
                Fragment())
    }
    // endregion mvp view
}

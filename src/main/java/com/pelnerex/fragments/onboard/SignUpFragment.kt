/*
 * Runs the sign-up screen, which offers Facebook, Google and email registration and acts as the
 * SignupView for a SignupPresentor created in onViewCreated. Facebook and Google results both come
 * back through onActivityResult, which routes them by request code. Facebook results go to the
 * shared callback manager, whose success callback fetches the profile with a Graph request. Google
 * results go to the presenter's googleSignInResultP, and the fragment's own googleSignInResultP
 * override turns an account into the same call. Both social paths end in socialSignUp with an id,
 * full name, email and image URL; email sign-up starts with fetchLanguage, and navigateToNext
 * opens basic registration in sign-up mode.
 */
package com.pelnerex.fragments.onboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import com.facebook.GraphResponse
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.pelnerex.databinding.FragmentSignupBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.basicregister.basicregisterfragment.BasicRegisterFragment
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.pelnerex.utils.RequestCodes

import org.json.JSONObject

class SignUpFragment : BaseFragment(), SignupView {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentSignupBinding? = null
    private var loadingDialog: AppCompatDialog? = null
    private val binding get() = _binding!!
    private var loginPresentor: SignupPresentor? = null
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * The same manager is registered with LoginManager and is fed results in onActivityResult, so
     * both must use this one instance.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * The only permission requested from Facebook when the button is tapped.
     */
    private val FBEMAIL = "email"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSignupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must exist before the listeners and callbacks below, because they all
        // dereference it with !!.
        loginPresentor = SignupPresentor(this, requireActivity())
        initateSocialSdk()
        binding.apply {
            cardLearnSignupFb.setOnClickListener {
                loginPresentor!!.onClickOnFacebookLogin(this@SignUpFragment, listOf(FBEMAIL))
            }
            cardLearnSignupGoogle.setOnClickListener {
                loginPresentor!!.onClickGoogleLogin(this@SignUpFragment, googleSignInClient)
            }
            cardLearnSignupEmail.setOnClickListener {
                loginPresentor!!.fetchLanguage()
            }
            ivBack.setOnClickListener {
                // The back arrow and txtSignup both pop the back stack, returning to the previous
                // screen.
                requireFragmentManager().popBackStack()
            }

            txtSignup.setOnClickListener {
                requireFragmentManager().popBackStack()
            }
        }
    }

    /**
     * Requests an ID token, email and profile; built when the fragment is constructed and used to
     * create the client in initateSocialSdk.
     */
    val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
        .requestEmail()
        .requestProfile()
        .build()

    private fun initateSocialSdk() {
        // The Google button passes this client to the presenter, so it must be set before any
        // click.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val accessToken = loginResult.accessToken
                    val request = GraphRequest.newMeRequest(
                        accessToken
                    ) { _: JSONObject?, response: GraphResponse ->
                        try {
                            // isNull is true for a missing key or a JSON null, so any absent field
                            // becomes "" rather than throwing.
                            val email = if (response.jsonObject.isNull("email")) "" else
                                response.jsonObject.getString("email")

                            val firstName = if (response.jsonObject.isNull("first_name")) "" else

                                response.jsonObject.getString("first_name")


                            val lastName = if (response.jsonObject.isNull("last_name")) "" else
                                response.jsonObject.getString("last_name")


                            val userId = if (response.jsonObject.isNull("id")) "" else
                                response.jsonObject.getString("id")


                            // The picture URL sits at picture.data.url, and it stays "" if any
                            // level is absent.
                            var imageUrl = ""
                            if (!response.jsonObject.isNull("picture")) {
                                val fbInfoJsonObject =
                                    JSONObject(response.jsonObject.getString("picture"))
                                if (!fbInfoJsonObject.isNull("data")) {
                                    val dataJsonObject =
                                        JSONObject(fbInfoJsonObject.getString("data"))
                                    if (!dataJsonObject.isNull("url")) {
                                        imageUrl = dataJsonObject.getString("url")
                                    }
                                }
                            }
                            // The name is joined with a space, so "Ana" and "Lee" give "Ana Lee",
                            // and two missing names give " ".
                            loginPresentor!!.socialSignUp(userId, "$firstName $lastName", email, imageUrl)
                        } catch (e: Exception) {
                            // A parsing failure is only printed, and no sign-up call is made.
                            e.printStackTrace()
                        }
                    }
                    val parameters = Bundle()
                    // picture.type(large) asks Graph for the larger image; gender is requested but
                    // never read above.
                    parameters.putString("fields", "id,first_name,last_name,email,gender,picture.type(large)")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    Toast.makeText(activity, "Login Cancel", Toast.LENGTH_LONG).show()
                }

                override fun onError(error: FacebookException) {

                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Facebook SDK's login request code; results with any other code never reach the
        // callback manager.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == RequestCodes.GMAIL_SIGN_IN) {
            // A cancelled Google sign-in is ignored without a message.
            if (resultCode != Activity.RESULT_CANCELED) {
                // The result is wrapped in a Task, which the presenter receives as is.
                val signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(data)
                loginPresentor!!.googleSignInResultP(signedInAccountFromIntent)
            }
        }
    }

    override fun showProgress() {
        // Each call replaces the stored dialog, so hideProgress dismisses only the most recent
        // one.
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)

    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    override fun googleSignInResultP(result: Task<GoogleSignInAccount>?) {
        // A null task or a null account shows a generic error toast instead of signing up.
        if (null != result?.result) {
            val account: GoogleSignInAccount = result.result!!
            val email: String? = account.email
            val id = account.id
            val fullName: String = account.givenName + " " + account.familyName
            // An account without a photo sends "" as the image URL.
            val imgUrl = (if (null != account.photoUrl) account.photoUrl.toString() else "")
            loginPresentor!!.socialSignUp(id, fullName, email, imgUrl)
        } else {
            Commonmethod.toastMessage("Error!!", requireActivity())

        }
    }

    override fun navigateToNext() {
        val bundle = Bundle()
        bundle.putString("type", BasicRegisterFragment.TYPE_SIGNUP)
        // The type value tells the basic registration screen that it was opened from sign-up.
        changeFragment.changefragment(bundle, ChangeFragment.BASICREGISTER, Fragment())

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view hierarchy is not kept after the view is destroyed.
        _binding = null
    }
}

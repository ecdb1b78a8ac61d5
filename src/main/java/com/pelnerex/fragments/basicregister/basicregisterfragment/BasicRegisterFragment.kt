/*
 * Runs the sign-up flow as a paged set of step fragments with a stepper indicator, and it also
 * runs Facebook and Google sign-in, which gather profile data and pass it to the presenter's
 * socialSignUp. onViewCreated makes the presenter, stores the "type" argument in shared companion
 * state, sets up both sign-in SDKs and builds the pager. Both SDKs send their replies back through
 * onActivityResult, which routes them by request code. The selection fields in the companion
 * object are static and are read when sign-up fires, so they must be set before then, and they
 * carry over between fragment instances.
 */
package com.pelnerex.fragments.basicregister.basicregisterfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.GoogleApiClient
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.customview.NonSwipeableViewPager
import com.pelnerex.databinding.FragmentBasicRegisterBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.basicregister.SelectLanguageFragment
import com.pelnerex.fragments.onboard.register.RegisterFragment
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.pelnerex.utils.RequestCodes

import java.util.Objects
import java.util.Vector

import org.json.JSONObject

class BasicRegisterFragment : BaseFragment(), BasicRegisterView {
    private lateinit var binding: FragmentBasicRegisterBinding
    /**
     * Nullable reference to the pager taken from the binding; changeFragment moves it with a safe
     * call.
     */
    private var fragment_basic_register_viewPager: NonSwipeableViewPager? = null
    private lateinit var googleSignInClient: GoogleSignInClient
    private var loadingDialog: AppCompatDialog? = null
    /**
     * Facebook permission name that facebookApi passes to the presenter.
     */
    private val FBEMAIL = "email"
    private var basicRegisterPresentor: BasicRegisterPresentor? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * One callback manager per fragment instance; the Facebook callback registered in
     * initateSocialSdk only fires once onActivityResult passes the login result into it.
     */
    private val callbackManager = CallbackManager.Factory.create()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentBasicRegisterBinding.inflate(inflater,container,false)
        fragment_basic_register_viewPager = binding.fragmentBasicRegisterViewPager

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created here, and facebookApi, gmailApi and both sign-in callbacks use
        // it with !!, so calling any of them before onViewCreated throws.
        basicRegisterPresentor = BasicRegisterPresentor(this, requireActivity())
        // requireArguments throws if no arguments were set; newInstance always sets them. The
        // value goes into companion state, so it outlives this instance.
        selectedtype = requireArguments().getString("type")
        // This must run before gmailApi, which reads the lateinit googleSignInClient assigned
        // here.
        initateSocialSdk()
        // In social sign-up the close button is hidden, so the user cannot leave through it.
        if (selectedtype == TYPE_SOCIAL_SIGNUP) {
            binding.fragmentBasicRegisterCrossImagebutton.visibility = View.GONE
        }
        binding.fragmentBasicRegisterCrossImagebutton.setOnClickListener {
            (activity as OnBoardActivity).removeFragment(OnBoardActivity.TAG_BASIC_REGISTER)
               }
        val args = Bundle()
        args.putString("type", selectedtype)
        // Page list in order; SelectLanguageFragment is always the first page.
        val fragments = Vector<Fragment>()
        fragments.addElement(SelectLanguageFragment.newInstance(this))


        // Only plain sign-up adds RegisterFragment as a second page, giving two pages, while the
        // indicator is told 4 steps; otherwise there is one page and 3 steps. The step count is
        // set apart from the page count.
        if (selectedtype == TYPE_SIGNUP) {
            fragments.addElement(RegisterFragment.newInstance(this))
            if (Objects.nonNull(fragment_basic_register_viewPager)) {
                fragment_basic_register_viewPager?.adapter =
                    BasicRegisteAdapter(childFragmentManager, fragments)
            }
            binding.fragmentBasicRegisterStepperIndicator.setViewPager(fragment_basic_register_viewPager)
            binding.fragmentBasicRegisterStepperIndicator.setStepCount(4)
            binding.fragmentBasicRegisterStepperIndicator.setCurrentStep(0)

        } else {
            if (Objects.nonNull(fragment_basic_register_viewPager)) {
                fragment_basic_register_viewPager?.adapter =
                    BasicRegisteAdapter(childFragmentManager, fragments)
            }
            binding.fragmentBasicRegisterStepperIndicator.setViewPager(fragment_basic_register_viewPager)
            binding.fragmentBasicRegisterStepperIndicator.setStepCount(3)
            binding.fragmentBasicRegisterStepperIndicator.setCurrentStep(0)
        }

    }

    /**
     * Returns the prebuilt fragment instances by index, and the page count is the vector size, so
     * pos runs from 0 to size minus 1.
     */
    private class BasicRegisteAdapter(fm: FragmentManager, var fragments: Vector<Fragment>) :
        FragmentStatePagerAdapter(
            fm
        ) {
        override fun getItem(pos: Int): Fragment {
            return fragments[pos]
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }

    /**
     * Jumps without a smooth scroll and hides the top layout; nothing in this class shows it
     * again. position must be below the adapter's page count.
     */
    fun changeFragment(position: Int) {
        this.fragment_basic_register_viewPager?.setCurrentItem(position, false)
        binding.fragmentBasicRegisterTopRelativelayout.visibility = View.GONE
    }

    /**
     * Social sdk
     */
    private fun initateSocialSdk() {
        // Google Sign in
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .build()
        // Client used later by gmailApi; it asks for email and profile on top of the default
        // sign-in.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        if (mGoogleApiClient != null) {
            if (mGoogleApiClient!!.isConnected) {
                mGoogleApiClient = GoogleApiClient.Builder(requireActivity())
                    .enableAutoManage(requireActivity()) {
                    }
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso).build()
            }
        }

        // Facebook Sign in
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                // On success, builds a Graph "me" request for the fields set below and runs it
                // asynchronously; the lambda parses the reply.
                override fun onSuccess(loginResult: LoginResult) {
                    val accessToken = loginResult.accessToken
                    val request =
                        GraphRequest.newMeRequest(accessToken) { `object`, response ->
                            try {
                                // isNull is true when the key is missing as well as when it is
                                // JSON null, so each absent field becomes "".
                                val email =
                                    if (response.jsonObject.isNull("email")) "" else response.jsonObject.getString(
                                        "email"
                                    )
                                val f_name =
                                    if (response.jsonObject.isNull("first_name")) "" else response.jsonObject.getString(
                                        "first_name"
                                    )
                                val l_name =
                                    if (response.jsonObject.isNull("last_name")) "" else response.jsonObject.getString(
                                        "last_name"
                                    )
                                val gender =
                                    if (response.jsonObject.isNull("gender")) "" else response.jsonObject.getString(
                                        "gender"
                                    )
                                val profileId =
                                    if (response.jsonObject.isNull("id")) "" else response.jsonObject.getString(
                                        "id"
                                    )
                                var picUrl = ""
                                // The picture URL sits at picture.data.url. Each level is read as
                                // a string and parsed again, and any missing level leaves picUrl
                                // as "".
                                if (!response.jsonObject.isNull("picture")) {
                                    val profilePicture = JSONObject(
                                        response.jsonObject.getString("picture")
                                    )
                                    if (!profilePicture.isNull("data")) {
                                        val urlObj = JSONObject(
                                            profilePicture
                                                .getString("data")
                                        )
                                        if (!urlObj.isNull("url")) {
                                            picUrl = urlObj.getString("url")
                                        }
                                    }
                                }
                                // Example: first_name "Ana", last_name "" gives "Ana " and then
                                // "Ana" after trim; both empty gives "".
                                val name = "$f_name $l_name".trim()
                                // email goes in both as the email and as a later argument. The
                                // companion selections are read when the Graph reply arrives, not
                                // when login started.
                                basicRegisterPresentor!!.socialSignUp(
                                    profileId, name, email, picUrl,
                                    selectedLearnAbout, selectedAge, selectedYourMotivation, email, selectedLanguageId
                                )
                            } catch (e: Exception) {
                                // Any parse or presenter error is only printed, so no sign-up call
                                // is made and the user sees nothing.
                                e.printStackTrace()
                            }
                        }
                    // picture.type(large) asks Graph for the nested picture object that is parsed
                    // above.
                    val parameters = Bundle()
                    parameters.putString(
                        "fields",
                        "id,first_name,last_name,email,gender,picture.type(large)"
                    )
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    // Cancel shows a toast; onError below does nothing.
                    Toast.makeText(activity, "Login Cancel", Toast.LENGTH_LONG).show()
                }

                override fun onError(exception: FacebookException) {}
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Facebook login results go to callbackManager, and GMAIL_SIGN_IN results are parsed and
        // passed to the presenter; any other request code is ignored.
        when (requestCode) {
            CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() -> callbackManager.onActivityResult(requestCode, resultCode, data)
            RequestCodes.GMAIL_SIGN_IN -> {
                // data!! throws if the sign-in activity returns no intent.
                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)
                basicRegisterPresentor!!.googleSignInResultP(result)
            }
        }
    }

    /**
     * Progress bar
     */
    override fun showProgress(){
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }
    override fun hideProgress() {
        // When showProgress was never called this does nothing.
        if (Objects.nonNull(loadingDialog)) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Show Api Message
     */
    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    /**
     * Google sign in result before social sign up API
     */
    override fun googleSignInResultP(result: GoogleSignInResult?) {
        // result!! throws on null. On success, the account fields are read and sent to
        // socialSignUp.
        if (result!!.isSuccess) {
            val acct = result.signInAccount!!
            val id = acct.id

            val email = acct.email
            val given_name = acct.givenName
            val familyName = acct.familyName
            var picUrl = ""
            if (!(acct.photoUrl == null)) {
                // picUrl stays "" when the account has no photo.
                picUrl = acct.photoUrl.toString()
            }

            // Null parts are dropped before joining: given "Ana" with family null gives "Ana";
            // both null give "".
            val name = listOfNotNull(given_name, familyName).joinToString(" ")
            // Without an email no sign-up call is made and no message is shown.
            if (email != null) {
                basicRegisterPresentor!!.socialSignUp(
                    id, name, email, picUrl,
                    selectedLearnAbout, selectedAge, selectedYourMotivation, email, selectedLanguageId
                )
            }
        } else {
            // Any unsuccessful result, including a cancelled one, ends in this generic toast.
            Commonmethod.toastMessage("Error!!", requireActivity())
        }
    }



    fun facebookApi(){
        // Starts Facebook login through the presenter, asking for the email permission; the result
        // returns through onActivityResult.
        basicRegisterPresentor!!.onClickOnFacebookLogin(this, listOf(FBEMAIL))
    }

   fun gmailApi(){
       // Starts Google sign-in through the presenter with the client built in initateSocialSdk;
       // the result returns as GMAIL_SIGN_IN.
       basicRegisterPresentor!!.onClickGoogleLogin(this, googleSignInClient)
    }

    companion object {
        /**
         * Companion fields are static, so every instance shares them and they keep their values
         * across fragment instances in the same process.
         */
        var selectedtype: String? = null
        var selectedSocialType: String? = null
        var selectedAge = ""
        var selectedLearnAbout = ""
        var selectedYourMotivation = ""
        var selectedLanguageId = ""
        var selectedLanguageName = ""
        var TYPE_SOCIAL_SIGNUP = "TYPE_SOCIAL_SIGNUP"
        var TYPE_SOCIAL_SIGNUP_FACEBOOK = "TYPE_SOCIAL_SIGNUP_FACEBOOK"
        var TYPE_SOCIAL_SIGNUP_GMAIL = "TYPE_SOCIAL_SIGNUP_GMAIL"
        private var selectedTypeScreen = "selectedtype"
        private var selectedTypeScreenSocial = "selectedtypesocial"
        var TYPE_SIGNUP = "TYPE_SIGNUP"
        /**
         * Copies only "type" and "social_type" from the given bundle; onViewCreated later reads
         * "type" through requireArguments.
         */
        fun newInstance(bundle: Bundle): BasicRegisterFragment {
            val pinFragment = BasicRegisterFragment()
            val arg = Bundle()
            arg.putString("type", bundle.getString("type"))
            arg.putString("social_type", bundle.getString("social_type"))
            pinFragment.arguments = arg
            return pinFragment
        }
    }
}

/*
 * Plays a splash video and waits 3 seconds. If a user is already logged in and no dialog is
 * showing, it then logs a login event to Smartech and Firebase and opens the dashboard. Logged-in
 * users have the login and sign-up buttons hidden; other users can use those buttons to move on
 * through changeFragment. The delayed task lives on handler, and onDestroyView clears both the
 * pending task and the binding so nothing runs against a released view.
 */
package com.pelnerex.fragments.onboard

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.databinding.FragmentStartBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.FlowController
import com.netcore.android.Smartech
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

class StartFragment : BaseFragment() {
    companion object {
        val TAG: String = StartFragment::class.java.simpleName
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; binding is valid only between those two
     * calls.
     */
    private var _binding: FragmentStartBinding? = null
    var isShow: Boolean = false

    private val binding get() = _binding!!

    var handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The placeholder is shown again on every start and hidden only once the video renders its
        // first frame.
        binding.framelayout.visibility = View.VISIBLE
        val uri =
            Uri.parse("android.resource://" + requireActivity().packageName + "/" + R.raw.animation)
        binding.surfaceView!!.setVideoURI(uri)
        binding.surfaceView!!.start()

        binding.surfaceView!!.setOnPreparedListener { mp ->
            mp.setOnInfoListener { mp, what, extra ->
                // Hide the placeholder once the first video frame is rendered
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    binding.framelayout.visibility = View.GONE
                }

                // Returning false reports the info event as not handled.
                false
            }
            // Cleared only after preparation, so the view's background stays in place until the
            // video is ready.
            binding.surfaceView!!.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Login state is read once here; the delayed task reads it again when it runs.
        if (AppPref.getIsLogin())  {
            binding.fragmentRegisterLoginStart.visibility = View.GONE
            binding.fragmentRegisterSignupStart.visibility = View.GONE
        } else {
            val preferences: SharedPreferences =
                requireActivity().getSharedPreferences("ONETIMEPREF", Context.MODE_PRIVATE)
            val editor = preferences.edit()
        }

        // Runs 3000 ms later on the handler; it does nothing for users who are not logged in.
        handler.postDelayed(
            {
                // The dialog flag is checked only once, so if a dialog is showing at the 3-second
                // mark, no navigation happens and the check is not retried.
                if (!PelneRexAppilcation.getInstance().isShowingDialog) {
                    if (AppPref.getIsLogin()) {
                        val date = Date()
                        val formattedDate: String =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.z").format(date)
                        var loginMap = HashMap<String, Any?>()
                        loginMap.put("Email", AppPref.getUserEmail())
                        loginMap.put("User_Id", AppPref.getUserId())

                        loginMap.put("Time of Login", formattedDate)
                        Smartech.getInstance(WeakReference(requireActivity()))
                            .trackEvent("Successful Login", loginMap)

                        //Firebase
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
                        val prop = Bundle().apply {
                            putString("email", AppPref.getUserEmail())
                            putString("user_id", AppPref.getUserId())
                            putString("time_of_login", formattedDate)
                        }
                        firebaseAnalytics.logEvent("successful_login", prop)
                        // activity is null once the fragment is detached, and in that case the
                        // jump is skipped.
                        activity?.let {
                            FlowController.jumpToDashboard(it)

                        }
                    }
                }

            }, 3000
        )

        // Sends an empty Bundle and a new Fragment(); ChangeFragment.LOGIN is the value that
        // selects the destination.
        binding!!.fragmentRegisterLoginStart.setOnClickListener {
            changeFragment!!.changefragment(
                Bundle(), ChangeFragment.LOGIN, Fragment()
            )
        }

        binding!!.fragmentRegisterSignupStart.setOnClickListener {
            changeFragment!!.changefragment(
                Bundle(), ChangeFragment.SIGN_UP, Fragment()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback, including the 3-second navigation task.
        handler.removeCallbacksAndMessages(null)
        _binding = null
    }
}

/*
 * Shows the splash layout and, two seconds after its view is created, asks the host (through
 * changeFragment from BaseFragment) to open the START screen, passing an empty Bundle and a bare
 * Fragment. The pending switch is bound to the view's lifetime.
 */
package com.pelnerex.fragments.onboard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelnerex.R
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.interfaces.ChangeFragment

/**
 * Shows the splash image, then after a short delay opens the start screen through
 * changeFragment.
 */
class SplashFragment : BaseFragment() {

    /**
     * Bound to the main looper, so the delayed switch runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler.postDelayed({
            changeFragment.changefragment(Bundle(), ChangeFragment.START, Fragment())
        }, 2000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing null drops every pending callback. If the view is destroyed before two seconds
        // pass, the START switch never fires.
        handler.removeCallbacksAndMessages(null)
    }
}

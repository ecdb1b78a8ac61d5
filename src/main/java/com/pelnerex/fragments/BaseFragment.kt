/*
 * Base for fragments that, on attach, store the Context and the host activity cast to
 * ChangeFragment.
 */
package com.pelnerex.fragments

import android.content.Context

import androidx.fragment.app.Fragment

import com.pelnerex.interfaces.ChangeFragment

abstract class BaseFragment : Fragment() {
    lateinit var contextt: Context
    lateinit var changeFragment: ChangeFragment
    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextt = context
        // Throws ClassCastException if the host activity does not implement ChangeFragment.
        changeFragment = activity as ChangeFragment
    }
}

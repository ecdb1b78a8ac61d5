/*
 * Switches fragments by a numeric choice code. The changefragment implementer receives a Bundle of
 * arguments, one of the choice constants below and a Fragment. The constants are plain Int values
 * in a companion object, so callers pass them as ChangeFragment.LOGIN and so on.
 */
package com.pelnerex.interfaces

import android.os.Bundle
import androidx.fragment.app.Fragment

interface ChangeFragment {
    fun changefragment(bundle: Bundle, choice: Int, fragmentt: Fragment)

    /**
     * The codes run from 1 to 40 with no gaps or repeats, so a new screen needs a new, unused
     * number.
     */
    companion object {
        val LOGIN = 1
        val REGISTER = 2
        val FORGOTPASSWORD = 3
        val DASHBOARD = 4
        val hamburgerMenu = 5
        val BUCKETS = 6
        val COURSE = 7
        val SETTINGS = 8
        val BASICROADMAP = 9
        val COMPLETEPROFILE = 10
        val BUYPACKAGE = 11
        val LEVELCHAPTER = 12
        val CHAPTERDETAILS = 13
        val CHAPTERDETAILSSTARTENDSHORTDESC = 14
        val COMPLETECHAPTER = 15
        val WORDBOX = 16
        val CHAPTER_BUCKETS = 17
        val VOCAB_BUCKETS = 18
        val BASIC_PROFILE = 19
        val START = 20
        val SPLASH = 21
        val CHANGEPASSWORD = 22
        val FAQS = 23
        val CONTACTUS = 24
        val ABOUTUS = 25
        val ACCOUNTSETTINGS = 26
        val MRPROFILE = 27
        val LEVELCOMPLETE = 28
        val BASICREGISTER = 29
        val LEVELCHAPTERREPLACE = 30
        val LEADERBOARD = 31
        val GURUDAKSHINA = 32
        val PAYMENT = 33
        val TRANSACTIONS = 34
        val WEBINARS = 35
        val WEBINARDETAILS = 36
        val VOCAB_BUCKETS_PARENTS = 37
        val START_SCREEN = 38
        val SIGN_UP = 39
        val LEVEL = 40
    }
}

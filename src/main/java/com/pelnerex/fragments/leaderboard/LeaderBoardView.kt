/*
 * Callbacks a leaderboard presenter uses to report progress, results and errors.
 */
package com.pelnerex.fragments.leaderboard

interface LeaderBoardView {
    fun showProgress()
    fun hideProgress()
    fun apiResponse(data: Any)
    fun apiMessage(msg: String)
}

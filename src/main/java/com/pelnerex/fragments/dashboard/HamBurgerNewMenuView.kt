/*
 * Callbacks a presenter uses to drive a menu screen's progress, messages and language list.
 */
package com.pelnerex.fragments.dashboard

import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData

interface HamBurgerNewMenuView {
    fun showProgress()
    fun hideProgress()
    fun apiResponse(data: Any)
    fun apiMessage(msg: String)
    fun updateLanguage(data: ArrayList<FetchLanguageData>)

}

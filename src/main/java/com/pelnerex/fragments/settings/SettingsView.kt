/*
 * Callbacks the settings presenter uses to drive progress, messages and the fetched language list.
 */
package com.pelnerex.fragments.settings

import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData

interface SettingsView {
    fun showProgress()
    fun hideProgress()
    fun apiMessage(msg: String)
    fun updateLanguage(data: ArrayList<FetchLanguageData>)

}

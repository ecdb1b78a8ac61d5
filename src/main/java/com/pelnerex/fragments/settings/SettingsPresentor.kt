/*
 * Runs the language-list request for a SettingsView and routes the outcome: progress is shown
 * before the call and hidden on either result, data goes on when the code is SUCCESS, and the
 * server message goes on otherwise. One Subscription holds the current request; a new fetch
 * cancels the old one, and unSubscribe cancels it.
 */
package com.pelnerex.fragments.settings

import android.app.Activity
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguage
import com.pelnerex.tasks.UpdateBasicTasks
import com.pelnerex.utils.ApiStatusCode
import rx.Subscription
import timber.log.Timber

class SettingsPresentor(private val settingsView: SettingsView,private val activity: Activity) {

    private var subscription: Subscription? = null

    fun getActivity() = activity
    fun getSettingsView() = settingsView

    fun fetchLanguage() {
        settingsView.showProgress()
        subscription?.unsubscribe()
        subscription = UpdateBasicTasks.fetchLanguage(object: CallbackApis<FetchLanguage> {
            override fun returnResult(result: FetchLanguage) {
                settingsView.hideProgress()
                if(result.error_code == ApiStatusCode.SUCCESS){
                    settingsView.updateLanguage(result.data)
                }else{
                    settingsView.apiMessage(result.message)
                }
            }
            override fun error(throwable: Throwable) {
                // Errors are only logged; the view gets no message.
                Timber.v(throwable)
                settingsView.hideProgress()
            }
        })
    }

    fun unSubscribe() {
        subscription?.unsubscribe()
    }
}

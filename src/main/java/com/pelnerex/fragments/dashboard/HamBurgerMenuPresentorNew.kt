/*
 * Presenter for a hamburger menu that sends the device push token to the server and loads the list
 * of learnable languages for a HamBurgerNewMenuView. Both calls go through task helpers that take
 * a CallbackApis object and return an rx Subscription. That subscription is kept in one shared
 * field, so each call replaces the reference from the call before it. fetchLanguage brackets the
 * request with showProgress and hideProgress, and hides the progress on both the result path and
 * the error path before it reports anything.
 */
package com.pelnerex.fragments.dashboard

import android.app.Activity

import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.CourseTask.PushTokenPost
import com.pelnerex.model.CourseTask.PushTokenResponse
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguage
import com.pelnerex.tasks.OnCourseTasks
import com.pelnerex.tasks.UpdateBasicTasks
import com.pelnerex.utils.ApiStatusCode
import com.pelnerex.utils.AppPref

import rx.Subscription

import timber.log.Timber

class HamBurgerMenuPresentorNew(var hamBurgerMenuView: HamBurgerNewMenuView,
                                val activity: Activity
) {


    /**
     * Holds only the most recent Subscription from either sendPushToken or fetchLanguage.
     */
    private var subscription: Subscription? = null


    fun sendPushToken(pushToken: String) {
        // Pairs the user id stored in AppPref with the given token; nothing is done with either
        // the response or the failure.
        subscription =
                OnCourseTasks.pushPushTokenToServer(PushTokenPost(AppPref.getUserId(), pushToken), object :
                    CallbackApis<PushTokenResponse> {
                    override fun error(throwable: Throwable) {
                    }

                    override fun returnResult(pushTokenResponse: PushTokenResponse) {
                    }

                })
    }

    fun fetchLanguage() {
        hamBurgerMenuView.showProgress()
        subscription=
                UpdateBasicTasks.fetchLanguageHome(object :
                    CallbackApis<FetchLanguage> {
                    override fun returnResult(t: FetchLanguage) {
                        hamBurgerMenuView.hideProgress()
                        // A SUCCESS code sends the language list to the view; any other code shows
                        // the server's message text instead.
                        if (t.error_code== ApiStatusCode.SUCCESS)
                        {
                            hamBurgerMenuView.updateLanguage(t.data)

                        }else{
                            hamBurgerMenuView.apiMessage(t.message)


                        }

                    }

                    override fun error(throwable: Throwable) {
                        Timber.v(throwable)
                        hamBurgerMenuView.hideProgress()
                        // localizedMessage can be null, so the throwable's toString is shown in
                        // that case.
                        hamBurgerMenuView.apiMessage(throwable.localizedMessage ?: throwable.toString())


                    }

                })
    }

}

/*
 * Starts the app's screens. Entry routes to onboarding or the dashboard take any Context and
 * replace the whole task, and their deep-link variants add a redirect target and a deep-link flag
 * as extras. In-app routes start from an Activity: some just push a screen with its extras, while
 * others use startActivityForResult, so the result returns to the caller's onActivityResult under
 * the request code given here.
 */
package com.pelnerex.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.pelnerex.activities.ChapterBucketActivity
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.activities.DemoActvity
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.activities.PromoCodeListActivity
import com.pelnerex.activities.QuestionAnswerActvity
import com.pelnerex.activities.SettingActvity
import com.pelnerex.activities.SubscriptionActivity
import com.pelnerex.activities.TutorialActivity
import com.pelnerex.activities.VocabBucketActivity

class FlowController {

    companion object {

        /**
         * Puts true under OnBoardActivity.isDeepLink and redirectTo under
         * OpenSendNotificationOpenedHandler.REDIRECT_TO.
         */
        fun jumpToOnBoardForDeepLink(context: Context, redirectTo: String) {
            val intent = Intent(context, OnBoardActivity::class.java)
            intent.putExtra(OnBoardActivity.isDeepLink, true)
            intent.putExtra(OpenSendNotificationOpenedHandler.REDIRECT_TO, redirectTo)
            // CLEAR_TASK only takes effect together with NEW_TASK; the pair empties the back stack
            // so Back cannot return to earlier screens, and NEW_TASK also lets a non-activity
            // Context start it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun jumpToOnBoard(context: Context) {
            val intent = Intent(context, OnBoardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun jumpToDashboard(context: Context) {
            val intent = Intent(context, DashboardActvity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Uses the same two extras as the onboarding deep link, but opens the dashboard.
         */
        fun jumpToDashboardForDeepLink(context: Context, redirectTo: String) {
            val intent = Intent(context, DashboardActvity::class.java)
            intent.putExtra(OpenSendNotificationOpenedHandler.REDIRECT_TO, redirectTo)
            intent.putExtra(OnBoardActivity.isDeepLink, true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun jumpToSetting(activity: Activity) {
            val intent = Intent(activity, SettingActvity::class.java)
            // The result comes back under REQUEST_CODE_SETTING, which is 4.
            activity.startActivityForResult(intent, RequestCodes.REQUEST_CODE_SETTING)
        }

        fun jumpToQuestionAnswer(activity: Activity) {
            val intent = Intent(activity, QuestionAnswerActvity::class.java)
            // The result comes back under REQUEST_CODE_QUESTION_ANSWER_END, which is 2.
            activity.startActivityForResult(intent, RequestCodes.REQUEST_CODE_QUESTION_ANSWER_END)
        }

        /**
         * Passes the selected bucket as an Int extra, and no result is expected.
         */
        fun jumpToChapterBucketActivity(activity: Activity, selectedChapterBucket: Int) {
            val chapterBucketActivity = Intent(activity, ChapterBucketActivity::class.java)
            chapterBucketActivity.putExtra(ChapterBucketActivity.selectedchapterbucket, selectedChapterBucket)
            activity.startActivity(chapterBucketActivity)
        }

        /**
         * Both title and cate_id travel as String extras under VocabBucketActivity's keys.
         */
        fun jumpToVocabBucketCategoryActivity(activity: Activity, title: String, cate_id: String) {
            val vocabBucketCategoryActivity = Intent(activity, VocabBucketActivity::class.java)
            vocabBucketCategoryActivity.putExtra(VocabBucketActivity.title, title)
            vocabBucketCategoryActivity.putExtra(VocabBucketActivity.cate_id, cate_id)
            activity.startActivity(vocabBucketCategoryActivity)
        }

        fun jumpToDemo(activity: Activity?) {
            val intent = Intent(activity, DemoActvity::class.java)
            // Shares request code 2 with jumpToQuestionAnswer, so the caller cannot tell from the
            // code alone which screen returned.
            activity!!.startActivityForResult(intent, RequestCodes.REQUEST_CODE_QUESTION_ANSWER_END)
        }

        fun jumpToTutorial(activity: Activity?) {
            val intent = Intent(activity, TutorialActivity::class.java)
            // The request code comes from TutorialActivity, not RequestCodes.
            activity!!.startActivityForResult(intent, TutorialActivity.REQUEST_CODE)
        }

        fun jumpToSubscription(activity: Activity) {
            val intent = Intent(activity, SubscriptionActivity::class.java)
            activity.startActivity(intent)
        }

        fun jumpToPromoCodeList(activity: Activity) {
            val intent = Intent(activity, PromoCodeListActivity::class.java)
            // Literal request code 1000, kept outside RequestCodes.
            activity.startActivityForResult(intent, 1000)
        }
    }
}

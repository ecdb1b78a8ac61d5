/*
 * Sends onboarding and account requests (sign-up, regular and social sign-in, profile and password
 * changes, subscription, payment, promo codes and password recovery) and hands each outcome to a
 * caller-supplied CallbackApis. Every method follows the same path: it gets a service from
 * Utils.getApiOnboardingInvokerService, calls one request method on it, runs the subscription on
 * Schedulers.io() and delivers events on the Android main thread. On that path onNext goes to
 * returnResult and onError goes to error. The methods keep no state of their own; the only shared
 * input is the user id that AppPref supplies at call time. Each method returns the RxJava
 * Subscription so the caller can unsubscribe, for example when a screen closes, and receive no
 * further callbacks.
 */
package com.pelnerex.tasks

import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.changepassword.ChangePasswordPost
import com.pelnerex.model.OnBoard.changepassword.ChangePasswordResponse
import com.pelnerex.model.OnBoard.completeprofile.CompleteProfileResponse
import com.pelnerex.model.OnBoard.completeprofile.CompleteProfileWithOutPhotoPost
import com.pelnerex.model.OnBoard.forgotpassword.ForgotPasswordPost
import com.pelnerex.model.OnBoard.forgotpassword.ForgotPasswordResponse
import com.pelnerex.model.OnBoard.login.LoginApiPost
import com.pelnerex.model.OnBoard.login.LoginApiResponse
import com.pelnerex.model.OnBoard.paymentsuccess.PaymentSuccessApiPost
import com.pelnerex.model.OnBoard.paymentsuccess.PaymentSuccessApiResponse
import com.pelnerex.model.OnBoard.paymentsuccess.applypromocode.ApplyPromoCodePost
import com.pelnerex.model.OnBoard.paymentsuccess.applypromocode.ApplyPromoCodeResponse
import com.pelnerex.model.OnBoard.paymentsuccess.fetchpromocode.FetchPromoCodePost
import com.pelnerex.model.OnBoard.paymentsuccess.fetchpromocode.FetchPromoCodeResponse
import com.pelnerex.model.OnBoard.register.RegisterApiPost
import com.pelnerex.model.OnBoard.register.RegisterApiResponse
import com.pelnerex.model.OnBoard.socialsignup.SocialSignInApiPost
import com.pelnerex.model.OnBoard.socialsignup.SocialSignUpApiPost
import com.pelnerex.model.OnBoard.socialsignup.SocialSignUpApiResponse
import com.pelnerex.model.OnBoard.subscription.SubscriptionResponse
import com.pelnerex.model.learnabout.LearnAboutApiPost
import com.pelnerex.model.learnabout.LearnAboutApiResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Utils
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Holds no instance state; every entry point is in the companion object, so callers use
 * OnBoardTasks.register(...) and the others without creating an instance.
 */
class OnBoardTasks {

    /**
     * Companion members act like static functions, and each call builds its own service and
     * subscription, so two calls in flight share nothing here.
     */
    companion object {

        /**
         *
         * A method to call the API to Register User
         */
        fun register(
            registerModel: RegisterApiPost,
            callback: CallbackApis<RegisterApiResponse>
        ): Subscription {

            // The user id is read from AppPref each time register is called, not cached. Calling
            // subscribe starts the chain at once, with upstream work on the io scheduler and
            // callbacks on the main thread, so the callback may update views directly.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false)
                    .register(registerModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<RegisterApiResponse>() {

                        // Left empty because CallbackApis has only result and error hooks, so
                        // completion is never reported; callers should treat returnResult or error
                        // as the end of the request.
                        override fun onCompleted() {

                        }

                        // Network and parsing failures arrive here. RxJava 1 wraps this subscriber
                        // in a SafeSubscriber, so an exception thrown by callback.returnResult
                        // inside onNext is also routed here, and error can follow a result.
                        override fun onError(e: Throwable) {
                            callback.error(e)
                        }

                        // Forwards each emitted response unchanged, with no status or content
                        // check, so the callback must inspect the response body itself.
                        override fun onNext(t: RegisterApiResponse) {
                            callback.returnResult(t)
                        }


                    })
        }


        /**
         *
         * A method to call the API to Social SignUp User
         */
        fun socialSignup(
            socialSignUpApiPost: SocialSignUpApiPost,
            callback: CallbackApis<SocialSignUpApiResponse>
        ): Subscription {

            // Uses the same io-then-main-thread pipeline as register; only the service method and
            // the posted body differ.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false)
                    .socialSignUp(socialSignUpApiPost)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<SocialSignUpApiResponse>() {

                        override fun onCompleted() {

                        }

                        // Passes the Throwable through as received, so the caller tells network
                        // failures from server errors by its type.
                        override fun onError(e: Throwable) {
                            callback.error(e)
                        }

                        override fun onNext(t: SocialSignUpApiResponse) {
                            callback.returnResult(t)
                        }

                    })
        }

        /**
         *
         * A method to call the API to Social SignIn User
         */
        fun socialSignIn(
            socialSignInApiPost: SocialSignInApiPost,
            callback: CallbackApis<SocialSignUpApiResponse>
        ): Subscription {

            // Calls the service's socialLogin and expects SocialSignUpApiResponse, the same type
            // socialSignup uses, so one response handler can serve both social flows.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false)
                    .socialLogin(socialSignInApiPost)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<SocialSignUpApiResponse>() {

                        override fun onCompleted() {

                        }

                        // Error handling is the same as in the other methods: the Throwable goes
                        // to callback.error.
                        override fun onError(e: Throwable) {
                            callback.error(e)
                        }

                        override fun onNext(t: SocialSignUpApiResponse) {
                            callback.returnResult(t)
                        }

                    })
        }


        /**
         *
         * A method to call the API to Login User
         */
        fun login(loginModel: LoginApiPost, callback: CallbackApis<LoginApiResponse>): Subscription {
            // Login goes through the same service factory with the same arguments as register, so
            // both requests receive the same service configuration.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false)
                    .login(loginModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<LoginApiResponse>() {

                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            callback.error(e)
                        }

                        // The response reaches the main thread, so the callback can store login
                        // data or move to the next screen without switching threads.
                        override fun onNext(t: LoginApiResponse) {
                            callback.returnResult(t)

                        }

                    })
        }

        /**
         *
         * A method to call the API to EditProfile User
         */
        fun editProfile(
            user_id: String,
            about: String,
            dob: String,
            callbackApi: CallbackApis<CompleteProfileResponse>
        ): Subscription {
            // Unlike most methods, this one uses the user_id argument instead of AppPref for both
            // the service and the request body, and it passes true as the third factory argument,
            // as changePassword does. The body is built here from the three strings, so callers
            // never construct CompleteProfileWithOutPhotoPost.
            return Utils.getApiOnboardingInvokerService(user_id, false, true)
                    .editProfile(
                            CompleteProfileWithOutPhotoPost(user_id, about, dob)
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<CompleteProfileResponse>() {

                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            callbackApi.error(e)
                        }

                        // The result type is CompleteProfileResponse even though the call is
                        // editProfile, so handlers written for that response type can be reused
                        // here.
                        override fun onNext(t: CompleteProfileResponse) {
                            callbackApi.returnResult(t)

                        }

                    })
        }

        /**
         *
         * A method to call the API to Change Password of User
         */
        fun changePassword(
            new_password: String,
            old_password: String,
            callbackApi: CallbackApis<ChangePasswordResponse>
        ): Subscription {
            // Takes the user id from AppPref for the service and again for the body. Both
            // parameters are String, and new_password comes before old_password, so callers that
            // swap them compile without error and send the two passwords reversed.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, true)
                    .changePassword(
                            ChangePasswordPost(new_password, old_password, AppPref.getUserId())
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<ChangePasswordResponse>() {

                        override fun onCompleted() {

                        }

                        // Failures of the password change go to callbackApi.error just like the
                        // other errors; no retry is attempted.
                        override fun onError(e: Throwable) {
                            callbackApi.error(e)
                        }

                        override fun onNext(t: ChangePasswordResponse) {
                            callbackApi.returnResult(t)

                        }

                    })
        }

        /**
         *
         * A method to call the API to get Subscription User
         */
        fun getSubscription(callbackApi: CallbackApis<SubscriptionResponse>): Subscription {
            // Sends no request body; the only input is the AppPref user id passed to the service
            // factory.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false)
                    .fetchSubscription()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<SubscriptionResponse>() {

                        override fun onCompleted() {
                        }

                        override fun onError(e: Throwable) {
                            callbackApi.error(e)
                        }

                        // The subscription data is delivered once per emission on the main thread,
                        // and nothing is stored here.
                        override fun onNext(t: SubscriptionResponse) {
                            callbackApi.returnResult(t)
                        }
                    })
        }

        /**
         *
         * A method to call the API to update Payment Success
         */
        fun updatePaymentSuccess(
            paymentSuccess: PaymentSuccessApiPost,
            callbackApi: CallbackApis<PaymentSuccessApiResponse>
        ): Subscription {
            // Passes the caller-built PaymentSuccessApiPost through unchanged, so every payment
            // field must be filled before this is called.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false)
                    .paymentSuccess(paymentSuccess)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<PaymentSuccessApiResponse>() {

                        override fun onCompleted() {
                        }

                        override fun onError(e: Throwable) {
                            callbackApi.error(e)
                        }

                        // The server's answer about the payment reaches the caller only through
                        // returnResult, since onCompleted does nothing.
                        override fun onNext(t: PaymentSuccessApiResponse) {
                            callbackApi.returnResult(t)
                        }
                    })

        }

        /**
         *
         * A method to call the API to fetch Promo code
         */
        fun fetchPromoCode(
            fetchPromoCodePost: FetchPromoCodePost,
            callbackApi: CallbackApis<FetchPromoCodeResponse>
        ): Subscription {
            // Fetching and applying promo codes are separate requests with separate response
            // types; this method only fetches, and applyPromoCode sends the chosen code.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false)
                    .fetchPromoCode(fetchPromoCodePost)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<FetchPromoCodeResponse>() {

                        override fun onCompleted() {
                        }

                        override fun onError(e: Throwable) {
                            callbackApi.error(e)

                        }

                        override fun onNext(t: FetchPromoCodeResponse) {
                            callbackApi.returnResult(t)
                        }

                    })
        }

        /**
         *
         * A method to call the API to Apply Promo code
         */
        fun applyPromoCode(
            applyPromoCodePost: ApplyPromoCodePost,
            callbackApi: CallbackApis<ApplyPromoCodeResponse>
        ): Subscription {
            // Sends the ApplyPromoCodePost as given; this method checks nothing about the code.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false)
                    .applyPromoCode(applyPromoCodePost)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<ApplyPromoCodeResponse>() {

                        override fun onCompleted() {
                        }

                        override fun onError(e: Throwable) {
                            callbackApi.error(e)
                        }

                        // The response goes to the caller untouched, so the caller must inspect it
                        // to learn whether the code was accepted.
                        override fun onNext(t: ApplyPromoCodeResponse) {
                            callbackApi.returnResult(t)
                        }

                    })
        }


        /**
         *
         * A method to call the API to Forgot Password
         */
        fun forgotPassword(emailid: String, callbackApis: CallbackApis<ForgotPasswordResponse>): Subscription {
            // Wraps the email string in ForgotPasswordPost with no validation here, so an empty or
            // malformed address is still sent and any rejection comes back through the callback.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false)
                    .forgotPassword(
                            ForgotPasswordPost(emailid)
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<ForgotPasswordResponse>() {

                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            callbackApis.error(e)
                        }

                        override fun onNext(t: ForgotPasswordResponse) {
                            callbackApis.returnResult(t)

                        }

                    })
        }

        /**
         *
         * A method to call the API to update SocialSignUp
         */
        fun updateSocialSignUp(
            learnAboutApiPost: LearnAboutApiPost,
            callbackApis: CallbackApis<LearnAboutApiResponse>
        ): Subscription {
            // Posts a LearnAboutApiPost and reports a LearnAboutApiResponse, using the same
            // pipeline and service arguments as the other AppPref-based calls.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false)
                    .updateSocialSignUp(learnAboutApiPost)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<LearnAboutApiResponse>() {

                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            callbackApis.error(e)
                        }

                        // This is the last forwarding step in the file; as elsewhere,
                        // unsubscribing the returned Subscription before the response arrives
                        // means neither returnResult nor error is called.
                        override fun onNext(t: LearnAboutApiResponse) {
                            callbackApis.returnResult(t)

                        }

                    })
        }
    }
}

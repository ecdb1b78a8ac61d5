/*
 * Declares the backend's HTTP endpoints for Retrofit, which builds the implementation at runtime
 * from these annotations. Paths without a leading slash resolve against the base URL. Paths
 * starting with a slash replace the base URL's path from the host root. Most methods return an rx
 * Observable, which sends the request only when subscribed and emits the parsed reply. The
 * multipart completeProfile returns a Call instead, which is sent on execute or enqueue. Request
 * data travels as bodies serialized by the configured converter, as form fields, as query
 * parameters or as multipart parts. Several paths are shared by more than one method; these differ
 * only in the fields sent or in the type the reply is parsed into.
 */
package com.pelnerex.apis

import com.pelnerex.model.CourseTask.FetchCoursesResponse
import com.pelnerex.model.CourseTask.PushTokenPost
import com.pelnerex.model.CourseTask.PushTokenResponse
import com.pelnerex.model.OnBoard.Payment.FetchTransactionsResponse
import com.pelnerex.model.OnBoard.Payment.VerifyEmailPostResponse
import com.pelnerex.model.OnBoard.basicprofile.fluency.FetchFluency
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguage
import com.pelnerex.model.OnBoard.basicprofile.reason.FetchReason
import com.pelnerex.model.OnBoard.changepassword.ChangePasswordPost
import com.pelnerex.model.OnBoard.changepassword.ChangePasswordResponse
import com.pelnerex.model.OnBoard.completeprofile.CompleteProfilePost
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
import com.pelnerex.model.OnBoard.updateBasic.UpdateBasicPost
import com.pelnerex.model.OnBoard.updateBasic.UpdateBasicPostResponse
import com.pelnerex.model.chaptertask.FetchChapterResponse
import com.pelnerex.model.chaptertask.FetchChapterTaskApi
import com.pelnerex.model.demoTask.FetchDemoApiPost
import com.pelnerex.model.demoTask.FetchDemoResponse
import com.pelnerex.model.hamburgerTask.GetUserGemsResponse
import com.pelnerex.model.leaderboardtask.FetchAllFriendsResponse
import com.pelnerex.model.leaderboardtaskdemoTask.FetchFriendsAPIPost
import com.pelnerex.model.learnabout.LearnAboutApiPost
import com.pelnerex.model.learnabout.LearnAboutApiResponse
import com.pelnerex.model.levelTask.FetchCourseLevelResponse
import com.pelnerex.model.profileTask.FetchUserProfileResponse
import com.pelnerex.model.submitScore.LevelCompleteApi
import com.pelnerex.model.submitScore.SubmitScoreApi
import com.pelnerex.model.submitScore.SubmitScoreApiResponse
import com.pelnerex.model.webinarTask.AutherDetailResponse
import com.pelnerex.model.webinarTask.WebinarDetailResponse
import com.pelnerex.model.webinarTask.WebinarListResponse
import com.pelnerex.model.webinarTask.WebinarTransactionResponse
import com.pelnerex.model.wordbox.ChaptersBucketsResponse
import com.pelnerex.model.wordbox.VocabCategoryParentsResponse
import com.pelnerex.model.wordbox.VocabCategoryPost
import com.pelnerex.model.wordbox.VocabCategoryResponse
import com.pelnerex.model.wordbox.VocabResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

import rx.Observable

/**
 * It contains APIs for our app.
 */
interface RetrofitApi
{

    // Records a payment as form-encoded fields. The webinar, short-course and learning variants
    // post to the same path, each adding its own id field. This one reads the reply as
    // VerifyEmailPostResponse.
    @FormUrlEncoded
    @POST("transactions/add-transaction")
    fun addTransactionData(@Field("user_id") userId: String,
                           @Field("amount") amount: String,
                           @Field("payment_type") paymentType: String,
                           @Field("transaction_id") transactionId: String,
                           @Field("currency_code") currencyCode: String,
                           @Field("payment_status") paymentStatus: String): Observable<VerifyEmailPostResponse>

    // Webinar purchase on the shared add-transaction path. Because amount and transactionId are
    // nullable, a null value is left out of the form body rather than sent empty. The reply is
    // parsed as WebinarTransactionResponse, not the shared verify-email type.
    @FormUrlEncoded
    @POST("transactions/add-transaction")
    fun addTransactionWebinarData(@Field("user_id") userId: String,
                                  @Field("webinar_id") webinar_id: String,
                                  @Field("amount") amount: String?,
                                  @Field("payment_type") paymentType: String,
                                  @Field("transaction_id") transactionId: String?,
                                  @Field("currency_code") currencyCode: String,
                                  @Field("payment_status") paymentStatus: String): Observable<WebinarTransactionResponse>

    // The whole ApplyPromoCodePost object becomes the request body, so the fields sent are defined
    // by that model.
    @POST("users/apply-promo-code")
    fun applyPromoCode(@Body applyPromoCodePost: ApplyPromoCodePost): Observable<ApplyPromoCodeResponse>

    // Body-based call; what is checked and returned comes from ChangePasswordPost and
    // ChangePasswordResponse.
    @POST("users/change-password")
    fun changePassword(@Body changePasswordPost: ChangePasswordPost): Observable<ChangePasswordResponse>

    // Multipart overload that carries the photo. The image part must already hold its own name and
    // headers, because @Part on a MultipartBody.Part takes no name. The access token goes as a
    // part named x-access-token, not as an HTTP header. It returns a Call, so the caller must run
    // it with execute or enqueue.
    @Multipart
    @POST("users/complete-profile")
    fun completeProfile(@Part image: MultipartBody.Part,
                        @Part("user_id") user_id: String,
                        @Part("about") about: String,
                        @Part("dob") dob: String,
                        @Part("x-access-token") xaccesstoken: String): Call<CompleteProfileResponse>

    // Posts the chapter request body and parses the question set into FetchChapterResponse.
    @POST("chapters/fetch-chapter-questions2")
    fun fetchChapterQuestions(@Body fetchChapterTaskApi: FetchChapterTaskApi): Observable<FetchChapterResponse>

    // Overload of completeProfile without a file part, on the same path. Kotlin picks between the
    // overloads by argument type. This one returns an Observable, unlike the multipart one.
    @POST("users/complete-profile")
    fun completeProfile(@Body completeProfilePost: CompleteProfilePost): Observable<CompleteProfileResponse>

    // Sends a profile update without a photo to the same complete-profile path. It shares
    // CompleteProfileResponse with both completeProfile overloads.
    @POST("users/complete-profile")
    fun editProfile(@Body completeProfileWithOutPhotoPost: CompleteProfileWithOutPhotoPost): Observable<CompleteProfileResponse>

    // The user id is appended as a query parameter, for example user_id=42 gives
    // fetch-unlock-buckets?user_id=42.
    @GET("chapters/fetch-unlock-buckets")
    fun fetchChaptersBuckets(@Query("user_id") userId: String): Observable<ChaptersBucketsResponse>

    // Same URL as fetchCourses, but the reply is parsed into FetchCourseLevelResponse. The
    // parameter named courseId is sent as language_id.
    @GET("courses/v2-fetch-course-level-new")
    fun fetchCourseLeve2(@Query("language_id") courseId: String): Observable<FetchCourseLevelResponse>

    // Non-v2 course-level path that needs both user_id and course_id as query parameters.
    @GET("courses/fetch-course-level")
    fun fetchCourseLevel(@Query("user_id") userId: String,
                         @Query("course_id") courseId: String): Observable<FetchCourseLevelResponse>

    // Hits the same v2 URL as fetchCourseLeve2 but reads the reply as FetchCoursesResponse. Here
    // too, courseId goes out as language_id.
    @GET("courses/v2-fetch-course-level-new")
    fun fetchCourses(@Query("language_id") courseId: String): Observable<FetchCoursesResponse>

    // Demo content request; what is sent comes entirely from FetchDemoApiPost.
    @POST("languages/fetch-demo")
    fun fetchDemo(@Body fetchDemoApiPost: FetchDemoApiPost): Observable<FetchDemoResponse>

    // Parameterless lookup. Each new subscription issues a fresh GET, so repeated subscribers
    // cause repeated requests.
    @GET("fluencies/fetch-fluencies")
    fun fetchFluency(): Observable<FetchFluency>

    // Friends list for the leaderboard model. The request body type comes from a separate model
    // package from the response type.
    @POST("users/fetch-all-friends")
    fun fetchFriendsList(@Body fetchFriendsAPIPost: FetchFriendsAPIPost):
            Observable<FetchAllFriendsResponse>

    // Parameterless language list; subscribing again sends the request again.
    @GET("languages/fetch-languages")
    fun fetchLanguage(): Observable<FetchLanguage>

    // Vocabulary categories filtered by the language_id query parameter.
    @GET("bucketcategory/fetch-vocab-cat-specific-language")
    fun fetchVocab(@Query("language_id") language_id: String): Observable<VocabResponse>

    // Parent vocabulary categories for one language, passed as language_id.
    @GET("bucketcategory/fetch-vocab-bucket-parent")
    fun fetchVocabCategoryParents(@Query("language_id") language_id: String): Observable<VocabCategoryParentsResponse>

    // Looks up a vocabulary bucket category by id, given in the VocabCategoryPost body rather than
    // in the URL.
    @POST("vocabbucket/vocab-bucket-cat-by-id")
    fun fetchVocabBucketCatbyId(@Body vocabCategoryPost: VocabCategoryPost): Observable<VocabCategoryResponse>


    // Promo lookup that posts a body instead of using a query string.
    @POST("promos/get_specific_promo")
    fun fetchPromoCode(@Body fetchPromoCodePost: FetchPromoCodePost): Observable<FetchPromoCodeResponse>


    // Parameterless list of reasons, parsed into FetchReason.
    @GET("reasons/fetch-reasons")
    fun fetchReason(): Observable<FetchReason>

    // Subscription packages come from a dictionary path but are parsed into SubscriptionResponse.
    @GET("dictionary/fetch-packages")
    fun fetchSubscription(): Observable<SubscriptionResponse>

    // v2 profile path, keyed only by the user_id query parameter.
    @GET("users/v2-user-profile")
    fun fetchUserProfile(@Query("user_id") user_id: String): Observable<FetchUserProfileResponse>

    // The leading slash makes this resolve from the host root, so any path segment in the base URL
    // is not prefixed.
    @GET("/v1/api/webinars/fetch-authors")
    fun fetchWebinarsAutherDeatil(): Observable<AutherDetailResponse>

    // Absolute path; one webinar is selected with the webinar_id query parameter.
    @GET("/v1/api/webinars/fetch-webinars-id")
    fun fetchWebinarsDetails(@Query("webinar_id") webinar_id: String): Observable<WebinarDetailResponse>

    // Absolute path with no parameters; returns the full webinar list model.
    @GET("/v1/api/webinars/fetch-webinars")
    fun fetchWebinarsList(): Observable<WebinarListResponse>


    // The parameter is named applyPromoCodePost, but it carries a ForgotPasswordPost body.
    @POST("users/forgotPassword")
    fun forgotPassword(@Body applyPromoCodePost: ForgotPasswordPost): Observable<ForgotPasswordResponse>

    // Gem balance for the user, sent as a user_id query parameter.
    @GET("users/get-user-gems")
    fun getUserGems(@Query("user_id") user_id: String): Observable<GetUserGemsResponse>


    // Transaction history for the user, selected with user_id and parsed into
    // FetchTransactionsResponse.
    @GET("transactions/fetch-transaction")
    fun getUserTransactions(@Query("user_id") user_id: String): Observable<FetchTransactionsResponse>


    // Form-encoded single email field. It shares VerifyEmailPostResponse with the transaction
    // calls.
    @FormUrlEncoded
    @POST("users/isVerifiedEmail")
    fun isVerifiedEmail(@Field("email") email: String): Observable<VerifyEmailPostResponse>

    // Credentials travel in the LoginApiPost body, so they do not appear in the URL.
    @POST("users/login")
    fun login(@Body loginApiPost: LoginApiPost): Observable<LoginApiResponse>

    // Payment confirmation posted as a body to a separate payment path, not the add-transaction
    // path.
    @POST("payment/savePaymentTransaction")
    fun paymentSuccess(@Body paymentSuccessApiPost: PaymentSuccessApiPost): Observable<PaymentSuccessApiResponse>

    // Sends the device's push token inside a PushTokenPost body.
    @POST("users/save-device-token")
    fun pushPushToken(@Body pushTokenPost: PushTokenPost): Observable<PushTokenResponse>

    // Sign-up uses an absolute path, unlike login and the social calls, which resolve against the
    // base URL.
    @POST("/v1/api/users/sign-up")
    fun register(@Body registerApiPost: RegisterApiPost): Observable<RegisterApiResponse>

    // Social sign-in parses its reply into the same SocialSignUpApiResponse type as socialSignUp.
    @POST("users/social-login-new")
    fun socialLogin(@Body socialSignInApiPost: SocialSignInApiPost): Observable<SocialSignUpApiResponse>

    // Social sign-up on its own path; the reply type is shared with socialLogin.
    @POST("users/social-signup")
    fun socialSignUp(@Body socialSignUpApiPost: SocialSignUpApiPost): Observable<SocialSignUpApiResponse>

    // Level completion posts a LevelCompleteApi body and returns the same response type as
    // submitScore.
    @POST("userscore/submit-level")
    fun submitLevel(@Body levelCompleteApi: LevelCompleteApi): Observable<SubmitScoreApiResponse>

    // Score submission; it shares SubmitScoreApiResponse with submitLevel.
    @POST("userscore/save-user-score")
    fun submitScore(@Body submitScoreApi: SubmitScoreApi): Observable<SubmitScoreApiResponse>

    // Posts a LearnAboutApiPost body to the social-info update path.
    @POST("users/user-update-social-info")
    fun updateSocialSignUp(@Body learnAboutApiPost: LearnAboutApiPost): Observable<LearnAboutApiResponse>

    // Basic profile update, posted as an UpdateBasicPost body.
    @POST("users/user-update-basic")
    fun updatebasicProfile(@Body updateBasicPost: UpdateBasicPost): Observable<UpdateBasicPostResponse>

    // Content screens (area C): my courses, day-wise resources, notifications, Saptvarna, short courses.
    @GET("/v1/api/webinars/fetch-my-courses")
    fun fetchMyCourses(@Query("user_id") user_id: String): Observable<com.pelnerex.model.mycourse.MyCourseResponse>

    // Absolute path; returns the resources of one webinar_id, parsed into the day-wise course
    // model.
    @GET("/v1/api/webinars/fetch-webinar-resources")
    fun fetchMyCourseDaywise(@Query("webinar_id") webinar_id: String): Observable<com.pelnerex.model.mycourse.MyCourseDayWiseResponse>

    // Parameterless; nothing identifying the user is sent in the URL.
    @GET("notifications/fetch-notifications")
    fun fetchNotifications(): Observable<com.pelnerex.model.mycourse.NotificationResponse>

    // Saptvarna items for one language, selected by language_id.
    @GET("saptvarna/fetch-saptvarna")
    fun fetchSaptvarnaList(@Query("language_id") language_id: String): Observable<com.pelnerex.model.learningresponse.SaptvarnaResponse>

    // Short-course list for one language, parsed into ShortCourseResponse.
    @GET("shortcourses/fetch-short-courses")
    fun fetchShortCourses(@Query("language_id") language_id: String): Observable<com.pelnerex.model.shortcouseresponse.ShortCourseResponse>

    // Three query parameters together pick one short course for one user and language, for example
    // user_id=7&language_id=2&scourse_id=9.
    @GET("shortcourses/fetch-short-course-details")
    fun fetchShortCourseDetails(@Query("user_id") user_id: String,
                                @Query("language_id") language_id: String,
                                @Query("scourse_id") scourse_id: String): Observable<com.pelnerex.model.shortcouseresponse.ShortCourseDetailResponse>

    // Same endpoint as addTransactionData plus a scourse_id field (short-course purchase).
    @FormUrlEncoded
    @POST("transactions/add-transaction")
    fun addTransactionShortCourseData(@Field("user_id") userId: String,
                                      @Field("scourse_id") scourse_id: String,
                                      @Field("amount") amount: String?,
                                      @Field("payment_type") paymentType: String,
                                      @Field("transaction_id") transactionId: String?,
                                      @Field("currency_code") currencyCode: String,
                                      @Field("payment_status") paymentStatus: String): Observable<VerifyEmailPostResponse>

    // Learning list per language; it mirrors fetchShortCourses with a different path and model.
    @GET("learnings/fetch-learnings")
    fun fetchLearnings(@Query("language_id") language_id: String): Observable<com.pelnerex.model.learningresponse.LearningResponse>

    // Same three-parameter pattern as fetchShortCourseDetails, with learning_id in place of
    // scourse_id.
    @GET("learnings/fetch-learning-details")
    fun fetchLearningDetails(@Query("user_id") user_id: String,
                             @Query("language_id") language_id: String,
                             @Query("learning_id") learning_id: String): Observable<com.pelnerex.model.learningresponse.LearningListResponse>

    // Same endpoint as addTransactionData plus a learning_id field (learning purchase).
    @FormUrlEncoded
    @POST("transactions/add-transaction")
    fun addTransactionLearningData(@Field("user_id") userId: String,
                                   @Field("learning_id") learning_id: String,
                                   @Field("amount") amount: String?,
                                   @Field("payment_type") paymentType: String,
                                   @Field("transaction_id") transactionId: String?,
                                   @Field("currency_code") currencyCode: String,
                                   @Field("payment_status") paymentStatus: String): Observable<VerifyEmailPostResponse>

    // One two-minute read, selected by the two_min_id query parameter.
    @GET("chapters/fetch-two-min-read")
    fun fetchTwoMinRead(@Query("two_min_id") two_min_id: String): Observable<com.pelnerex.model.chaptertask.TwoMinReadResponse>

    // Forum (area B): categories, posts (an empty cat_id means every category), post details,
    // likes, poll votes, comments and experts. The post actions answer with the updated post.
    @GET("forums/fetch-categories")
    fun fetchForumCategories(@Query("language_id") language_id: String): Observable<com.pelnerex.model.forums.ForumCategoryResponse>

    // An empty cat_id is still sent, as cat_id= in the query. Retrofit drops a query parameter
    // only when its value is null, and this parameter is non-null.
    @GET("forums/fetch-posts")
    fun fetchForumPosts(@Query("user_id") user_id: String,
                        @Query("language_id") language_id: String,
                        @Query("cat_id") cat_id: String): Observable<com.pelnerex.model.forums.ForumPostResponse>

    // Takes both user_id and post_user_id; only post_user_id filters whose posts are listed.
    @GET("forums/fetch-user-posts")
    fun fetchForumUserPosts(@Query("user_id") user_id: String,
                            @Query("language_id") language_id: String,
                            @Query("post_user_id") post_user_id: String): Observable<com.pelnerex.model.forums.ForumPostResponse>

    // A single post is returned in the same ForumPostResponse type used for lists.
    @GET("forums/fetch-post-details")
    fun fetchForumPostDetails(@Query("user_id") user_id: String,
                              @Query("post_id") post_id: String): Observable<com.pelnerex.model.forums.ForumPostResponse>

    // Form-encoded like request keyed by user_id and post_id; the reply is a ForumPostResponse.
    @FormUrlEncoded
    @POST("forums/like-post")
    fun likeForumPost(@Field("user_id") user_id: String,
                      @Field("post_id") post_id: String): Observable<com.pelnerex.model.forums.ForumPostResponse>

    // The chosen poll option is sent as a string field, selected_option.
    @FormUrlEncoded
    @POST("forums/vote-post")
    fun voteForumPost(@Field("user_id") user_id: String,
                      @Field("post_id") post_id: String,
                      @Field("selected_option") selected_option: String): Observable<com.pelnerex.model.forums.ForumPostResponse>

    // The comment text is sent as a form field, so the form encoding escapes it.
    @FormUrlEncoded
    @POST("forums/add-comment")
    fun addForumComment(@Field("user_id") user_id: String,
                        @Field("post_id") post_id: String,
                        @Field("text") text: String): Observable<com.pelnerex.model.forums.ForumPostResponse>

    // The comment is identified by post_id together with comment_id.
    @FormUrlEncoded
    @POST("forums/delete-comment")
    fun deleteForumComment(@Field("user_id") user_id: String,
                           @Field("post_id") post_id: String,
                           @Field("comment_id") comment_id: String): Observable<com.pelnerex.model.forums.ForumPostResponse>

    // The reply is typed as ForumCreatePostResponse, the same model that createForumPost uses.
    @FormUrlEncoded
    @POST("forums/follow-expert")
    fun followForumExpert(@Field("user_id") user_id: String,
                          @Field("expert_id") expert_id: String): Observable<com.pelnerex.model.forums.ForumCreatePostResponse>

    // Expert profile looked up with both the requesting user_id and the expert_id.
    @GET("forums/fetch-expert-profile")
    fun fetchForumExpertProfile(@Query("user_id") user_id: String,
                                @Query("expert_id") expert_id: String): Observable<com.pelnerex.model.forums.ExpertResponse>

    // A new text post of the user, filed under cat_id in language_id; data holds its _id.
    @FormUrlEncoded
    @POST("forums/create-post")
    fun createForumPost(@Field("user_id") user_id: String,
                        @Field("language_id") language_id: String,
                        @Field("cat_id") cat_id: String,
                        @Field("text") text: String): Observable<com.pelnerex.model.forums.ForumCreatePostResponse>

}

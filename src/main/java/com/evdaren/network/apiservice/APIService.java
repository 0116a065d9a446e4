/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface. Each method maps to one
 * request, and its annotations fix the verb, the path template and how each argument travels: as a
 * path segment, a query pair, a form field, a multipart part or a converted body. Calls return
 * RxJava 1 Observables, so nothing is sent until a subscriber attaches, and each new subscription
 * sends the request again. The methods share no state. What links them is the identifiers they
 * take in common, such as conversationId across the chat and class calls, or testId and
 * testMappingId across the start, pause, preview, submit and result calls.
 */
package com.evdaren.network.apiservice;

import com.evdaren.network.models.AddressPayload;
import com.evdaren.network.models.CartBookPayLoad;
import com.evdaren.network.models.CartPayload;
import com.evdaren.network.models.ChatInsertModel;
import com.evdaren.network.models.DecryptionKeyResponse;
import com.evdaren.network.models.DeviceTokenPayload;
import com.evdaren.network.models.ExercisePauseResponse;
import com.evdaren.network.models.QuestionBookmarkPayload;
import com.evdaren.network.models.QuestionsResponse;
import com.evdaren.network.models.SetProfile;
import com.evdaren.network.models.UnBookmarkQuestionPayload;
import com.evdaren.network.models.UnBookmarkVideoPayload;
import com.evdaren.network.models.UpdateProfilePayload;
import com.evdaren.network.models.UpdateProgramPayLoad;
import com.evdaren.network.models.VideoBookmarksPayload;
import com.evdaren.network.response.AnnouncementResponse;
import com.evdaren.network.response.AppVersionResponse;
import com.evdaren.network.response.ApplyCouponResponse;
import com.evdaren.network.response.BatchDetailsResponse;
import com.evdaren.network.response.BatchFeeResponse;
import com.evdaren.network.response.BatchResponse;
import com.evdaren.network.response.BatchTopicContentResponse;
import com.evdaren.network.response.BatchTopicsResponse;
import com.evdaren.network.response.CheckWatchTime;
import com.evdaren.network.response.ComparativeAnalysisResponse;
import com.evdaren.network.response.CourseContentResponse;
import com.evdaren.network.response.CreateOrderResponse;
import com.evdaren.network.response.EBookResponse;
import com.evdaren.network.response.EBookResponse2;
import com.evdaren.network.response.ECommBookResponse;
import com.evdaren.network.response.ExercisePreviewResponse;
import com.evdaren.network.response.ExerciseResultResponse;
import com.evdaren.network.response.FAQResponse;
import com.evdaren.network.response.FeedChatResponse;
import com.evdaren.network.response.FeedCommentResponse;
import com.evdaren.network.response.FeedDetailResponse;
import com.evdaren.network.response.FeedResponse;
import com.evdaren.network.response.GenerateZipResponse;
import com.evdaren.network.response.GetChatResponse;
import com.evdaren.network.response.GetProfileResponse;
import com.evdaren.network.response.GetProgramResponse;
import com.evdaren.network.response.ImageUploadResponse;
import com.evdaren.network.response.InsertChatResponse;
import com.evdaren.network.response.JoinClassResponse;
import com.evdaren.network.response.LeaderBoardResponse;
import com.evdaren.network.response.LoginBody;
import com.evdaren.network.response.LoginResponse;
import com.evdaren.network.response.LogoutResponse;
import com.evdaren.network.response.NotificationResponse;
import com.evdaren.network.response.PaymentInfoResponse;
import com.evdaren.network.response.PaymentResponse;
import com.evdaren.network.response.PreferenceResponse;
import com.evdaren.network.response.PurchasedBooksResponse;
import com.evdaren.network.response.PurchasedHardBooksResponse;
import com.evdaren.network.response.QBankContentResponse;
import com.evdaren.network.response.QBankListResponse;
import com.evdaren.network.response.QRDetailResponse;
import com.evdaren.network.response.QuestionBookmarkResponse;
import com.evdaren.network.response.RecentActivityResponse;
import com.evdaren.network.response.RecentScheduleResponse;
import com.evdaren.network.response.ReferResponse;
import com.evdaren.network.response.RegisterResponse;
import com.evdaren.network.response.StartExerciseResponse;
import com.evdaren.network.response.StartTestResponse;
import com.evdaren.network.response.StoreDetailResponse;
import com.evdaren.network.response.StoreListResponse;
import com.evdaren.network.response.SubjectListResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.TestCategoryResponse;
import com.evdaren.network.response.TestDataResponse;
import com.evdaren.network.response.TestInstructionsResponse;
import com.evdaren.network.response.TestListResponse;
import com.evdaren.network.response.TestPreviewResponse;
import com.evdaren.network.response.TestRankResponse;
import com.evdaren.network.response.TestResultResponse;
import com.evdaren.network.response.TestStatusResponse;
import com.evdaren.network.response.UpdateProfileResponse;
import com.evdaren.network.response.UpdateProgramResponse;
import com.evdaren.network.response.UserActivityResponse;
import com.evdaren.network.response.UserPerformanceResponse;
import com.evdaren.network.response.ValidateResponse;
import com.evdaren.network.response.VerifyOTPResponse;
import com.evdaren.network.response.VideoBookmarkResponse;
import com.evdaren.network.response.VideoQualityResponse;
import com.evdaren.network.response.VimeoVideoQualityResponse;
import com.evdaren.network.response.WalletResponse;
import com.evdaren.network.response.WebPrefResponse;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime from these annotations. Paths starting with "/"
 * resolve from the host root and drop any path in the base URL. The few without the slash
 * (payment-info, app-versions, my-profile, result rank, files, video OTP, video qualities,
 * refer-info) resolve relative to the base URL. Because every method returns Response<T>, an HTTP
 * error status such as 401 or 500 reaches onNext as a Response whose isSuccessful() is false.
 * onError carries only I/O and conversion failures.
 */
public interface APIService {

    /**
     * The mobile number travels under the form key username, not mobile as in resendOTP and
     * registerUser. A null argument drops that field from the body instead of sending it empty.
     */
    @FormUrlEncoded // for post request
    @POST("/v1/users/get-otp")
    Observable<Response<SuccessResponse>> getOTP(@Field("username") String mobileNumber
            , @Field("organizationId") String organizationId);

    /**
     * The LoginBody goes through the converter registered on the Retrofit instance. A null body
     * throws IllegalArgumentException and no request is made.
     */
    @POST("/v1/oauth/token")
    Observable<Response<LoginResponse>> loginUser(@Body LoginBody loginBody);

    /**
     * The organisation id is URL-encoded into the path and only the mobile number goes in the
     * form. A null organisationId throws IllegalArgumentException, because Retrofit rejects null
     * path values.
     */
    @FormUrlEncoded
    @POST("/v1/users/register/{organisationId}")
    Observable<Response<RegisterResponse>> registerUser(@Path("organisationId") String organisationId,
                                                        @Field("mobile") String mobile);

    /**
     * Sends only deviceId in a form body. No token parameter is declared here or on any other
     * method.
     */
    @FormUrlEncoded
    @POST("/v1/oauth/logout")
    Observable<Response<LogoutResponse>> logout(@Field("deviceId") String deviceId);

    /**
     * Has no parameters, so every call sends an identical request. The user is identified only by
     * whatever headers the HTTP client adds.
     */
    @GET("/v1/users/self")
    Observable<Response<ValidateResponse>> validateUserToken();

    /**
     * Sends the number under mobile, where getOTP uses username. Both also send organizationId.
     */
    @FormUrlEncoded
    @POST("/v1/users/resend-otp")
    Observable<Response<SuccessResponse>> resendOTP(@Field("mobile") String mobile, @Field("organizationId") String organizationId);

    /**
     * userId fills the path and the code goes in the form body, so the user id has to be known
     * before the code can be checked.
     */
    @FormUrlEncoded
    @POST("/v1/users/{userId}/verify-otp")
    Observable<Response<VerifyOTPResponse>> verifyOTP(@Path("userId") String userId, @Field("otp") String otp);

    /**
     * Both ids fill path segments and the SetProfile object is converted as the body. Nothing is
     * form-encoded, so the field names come from the model's serialization.
     */
    @POST("/v1/users/{userId}/register/{organizationId}/set-profile")
    Observable<Response<SuccessResponse>> setProfile(@Path("userId") String userId,
                                                                 @Path("organizationId") String organizationId,
                                                                 @Body SetProfile setProfile);

    /**
     * Each RequestBody becomes a multipart part named by its annotation, and its media type is
     * whatever the caller gave when creating it. reportVideoEnquiry posts to the same endpoint
     * with two extra parts, testId and questionId.
     */
    @Multipart
    @POST("/v1/enquiry/public-enquiry-ticket")
    Observable<Response<SuccessResponse>> reportEnquiry( @Part("name") RequestBody name,
                                                  @Part("phone") RequestBody phone,
                                                  @Part("email") RequestBody email,
                                                  @Part("subject") RequestBody subject,
                                                  @Part("message") RequestBody message,
                                                  @Part("organizationId") RequestBody organizationId);


    @Multipart
    @POST("/v1/enquiry/public-enquiry-ticket")
    Observable<Response<SuccessResponse>>  reportVideoEnquiry(@Part("name") RequestBody name,
                                                              @Part("phone") RequestBody phone,
                                                              @Part("email") RequestBody email,
                                                              @Part("subject") RequestBody subject,
                                                              @Part("message") RequestBody message,
                                                              @Part("organizationId") RequestBody organizationId,
                                                              @Part("testId") RequestBody testId,
                                                              @Part("questionId") RequestBody questionId);



    /**
     * The parameter spelled oraganizationId binds to {organisationId} through its annotation.
     * Retrofit matches placeholders by annotation value and never by Java parameter name, and this
     * holds for every method below.
     */
    @GET("v1/organizations/{organisationId}/payment-info")
    Observable<Response<PaymentInfoResponse>> getPaymentInfo(@Path("organisationId") String oraganizationId);

    @GET("v1/organizations/{organisationId}/app-versions")
    Observable<Response<AppVersionResponse>> getAppVersion(@Path("organisationId") String oraganizationId);

    @GET("v1/users/my-profile")
    Observable<Response<GetProfileResponse>> getProfile();

    /**
     * One of five PUT /v1/users methods. This one sends names and email as form fields,
     * updateUserImage sends only imageId, and updateUserProfile, updateProgram and
     * updateUserAddress send converted bodies. A null argument is left out of the form, so passing
     * null for email sends only the two names.
     */
    @FormUrlEncoded
    @PUT("/v1/users")
    Observable<Response<UpdateProfileResponse>> updateUserName(@Field("firstName") String firstName,
                                                               @Field("lastName") String lastName,
                                                               @Field("email") String email);

    @PUT("/v1/users")
    Observable<Response<UpdateProfileResponse>> updateUserProfile(@Body UpdateProfilePayload updateProfilePayload);


    /**
     * The Float amount is turned into text with toString(). So 499f is sent as amount=499.0 and
     * 99.5f as amount=99.5.
     */
    @FormUrlEncoded
    @POST("/v1/batches/{batchId}/get-fee-id")
    Observable<Response<BatchFeeResponse>> getBatchFeeId(@Path("batchId") String batchId, @Field("amount") Float amount);


    /**
     * Posts to the same /v1/orders endpoint as the form-based order methods. Here the body is a
     * converted CartBookPayLoad, so its content type follows the converter instead of form
     * encoding.
     */
    @POST("/v1/orders")
    Observable<Response<CreateOrderResponse>> createOrderForHardBook(@Body CartBookPayLoad payLoad);


    /**
     * Differs from createOrderForContent only in the third form key: the id goes under testId here
     * and under contentId there.
     */
    @FormUrlEncoded
    @POST("/v1/orders")
    Observable<Response<CreateOrderResponse>> createOrderForTest(@Field("paymentSource") String paymentSource,
                                                          @Field("type") String type,
                                                          @Field("testId") String testId);

    @FormUrlEncoded
    @POST("/v1/orders")
    Observable<Response<CreateOrderResponse>> createOrderForContent(@Field("paymentSource") String paymentSource,
                                                                    @Field("type") String type,
                                                                    @Field("contentId") String contentId);

    /**
     * The single typeId string is sent under the plural key typeIds. Several ids can only travel
     * as one value the caller has already joined.
     */
    @FormUrlEncoded
    @PUT("/v1/orders/apply-coupons")
    Observable<Response<ApplyCouponResponse>> applyCoupon(@Field("couponCode") String couponCode, @Field("typeIds") String typeId);

    @FormUrlEncoded
    @PUT("/v1/orders/apply-referrer")
    Observable<Response<SuccessResponse>> applyReferral(@Field("referrerCode") String referrerCode);


    /**
     * Overloaded with the four-argument createOrder near the end of the interface, and Java picks
     * between them by argument count. This form sends couponCode where the other sends feeMapId
     * and type, and it parses the reply as CreateOrderResponse instead of PaymentResponse.
     */
    @FormUrlEncoded
    @POST("/v1/orders")
    Observable<Response<CreateOrderResponse>> createOrder(@Field("paymentSource") String paymentSource,
                                                         @Field("couponCode") String couponCode,
                                                          @Field("paymentKey") String paymentKey);


    /**
     * bookId is path-encoded and the pincode becomes a query pair. For example, bookId b1 with
     * pincode 123456 requests /v1/books/b1/check-delivery?pincode=123456, and a null pincode drops
     * the query entirely.
     */
    @GET("/v1/books/{bookId}/check-delivery")
    Observable<Response<SuccessResponse>> checkDelivery(@Path("bookId") String bookId, @Query("pincode") String pincode);

    @GET("/v1/programs")
    Observable<Response<GetProgramResponse>> getProgram();

    /**
     * A PUT with no body parameter. Retrofit supplies an empty request body, because the PUT
     * method carries one.
     */
    @PUT("/v1/orders/{orderId}/cancel-order")
    Observable<Response<SuccessResponse>> cancelOrder(@Path("orderId") String orderId);

    @FormUrlEncoded
    @PUT("/v1/users")
    Observable<Response<UpdateProfileResponse>> updateUserImage(@Field("imageId") String imageId);

    /**
     * page, sort and type are optional query pairs, and passing null for any one omits it. For
     * example, (2, null, t) yields /v1/news?page=2&type=t.
     */
    @GET("/v1/news")
    Observable<Response<FeedResponse>> getNewsAndBlog(@Query("page") Integer page, @Query("sort") String sort, @Query("type") String type);


    @GET("/v1/news/{newsId}")
    Observable<Response<FeedDetailResponse>> getNewsAndBlogDetail(@Path("newsId") String newsId);

    /**
     * Registers the vote with a GET, so the request has no body and only the news id in its path.
     * Subscribing again sends the vote request again.
     */
    @GET("/v1/news/{newsId}/vote")
    Observable<Response<SuccessResponse>> newsAndBlogUpVote(@Path("newsId") String id);

    /**
     * The news id goes in the path while type and page are query pairs. These match the typeId and
     * type form fields that insertFeedComment posts.
     */
    @GET("/v1/comments/{newsId}")
    Observable<Response<FeedCommentResponse>> getNewsAndBlogComments(@Path("newsId") String newsId, @Query("type") String type,
                                                                     @Query("page") Integer page);

    /**
     * The arguments named newsId and message are sent under the form keys typeId and text.
     */
    @FormUrlEncoded
    @POST("/v1/comments")
    Observable<Response<FeedChatResponse>> insertFeedComment(@Field("typeId") String newsId,
                                                             @Field("type") String type,
                                                             @Field("text") String message);

    @DELETE("/v1/comments/{typeId}")
    Observable<Response<SuccessResponse>> deleteFeedComment(@Path("typeId") String commentId);

    /**
     * This v1 endpoint takes only a page. getBatchList and getFilteredBatchList call the v2 path,
     * and getBatchDetails reuses this v1 path with an id query instead.
     */
    @GET("/v1/batches/my-batches")
    Observable<Response<BatchResponse>> getBatchesList(@Query("page") Integer page);


    @GET("/v1/batches/{batchId}/subject/{subjectId}/schedule/{scheduleId}/check-watch-limit")
    Observable<Response<CheckWatchTime>> checkWatchTime(@Path("batchId") String batchId,
                                                        @Path("subjectId") String subjectId,
                                                        @Path("scheduleId") String scheduleId);

    @GET("/v1/batches/{batchId}/subject/{batchSubjectId}/recent-schedule")
    Observable<Response<RecentScheduleResponse>> getRecentSchedules(@Path("batchId") String batchId,
                                                                    @Path("batchSubjectId") String batchSubjectId);

    /**
     * catIds is marked encoded, so its value is inserted exactly as given, without
     * percent-encoding. A caller who joins several category ids must escape any reserved
     * characters first. bIds and page are encoded normally.
     */
    @GET("/v2/test-categories/tests")
    Observable<Response<TestListResponse>> getBatchTestList(@Query(encoded = true, value = "catIds") String catId
            , @Query("bIds") String b_ids, @Query("page") Integer page);


    @GET("v1/tests/{testId}/{resultId}/get-result-rank")
    Observable<Response<TestRankResponse>> getTestRank(@Path("testId") String testId, @Path("resultId") String resultId);

    @PUT("/v1/users")
    Observable<Response<UpdateProgramResponse>> updateProgram(@Body UpdateProgramPayLoad updateProgramPayLoad);

    /**
     * Retrofit sends one notificationIds[] pair per list element, so ["a","b"] becomes
     * notificationIds[]=a&notificationIds[]=b. An empty list sends no field at all, and null
     * elements are skipped.
     */
    @FormUrlEncoded
    @POST("/v1/notification/mark-read")
    Observable<Response<SuccessResponse>> markRead(@Field("notificationIds[]") ArrayList<String> payload);

    /**
     * Paged by the page query. The same conversationId also addresses insertChat,
     * joinConversation, getRoomInfo and the class join and leave calls.
     */
    @GET("/v1/conversation/{conversationId}/chat")
    Observable<Response<GetChatResponse>> getChatList(@Path("conversationId") String conversationId,
                                                      @Query("page") Integer page);


    /**
     * Parses into JoinClassResponse, the same model joinClass returns, but needs only the
     * conversationId.
     */
    @GET("/v1/conversation/{conversationId}/room-info")
    Observable<Response<JoinClassResponse>> getRoomInfo(@Path("conversationId") String conversationId);

    /**
     * Three ids locate the scheduled class in the path, and conversationId rides as a query pair.
     * A null conversationId sends the join without that pair.
     */
    @GET("/v1/batches/{batchId}/subject/{batchSubjectId}/schedule/{scheduleId}/join-class")
    Observable<Response<JoinClassResponse>> joinClass(@Path("batchId") String batchId,
                                                      @Path("batchSubjectId") String batchSubjectId,
                                                      @Path("scheduleId") String scheduleId,
                                                      @Query("conversationId") String conversationId);


    /**
     * Takes one batchScheduleUserId instead of the three ids joinClass needs. It is a GET, so it
     * carries no body.
     */
    @GET("/v1/batches/{batchScheduleUserId}/leave-class")
    Observable<Response<SuccessResponse>> leaveClass(@Path("batchScheduleUserId") String batchScheduleUserId,
                                                     @Query("conversationId") String conversationId);

    @PUT("/v1/programs/{programId}/subjects/{subjectId}/chapters/{chapterId}/topics/{topicId}/contents/{contentId}/update-watchtime")
    @FormUrlEncoded
    Observable<Response<SuccessResponse>> updateWatchTime(@Path("programId") String programId,
                                                          @Path("subjectId") String subjectId,
                                                          @Path("chapterId") String chapterId,
                                                          @Path("topicId") String topicId,
                                                          @Path("contentId") String contentId,
                                                          @Field("watchTime") Long watchTime,
                                                          @Field("index") Integer index,
                                                          @Field("status") String status);

    /**
     * PUT with only a path value, so Retrofit sends an empty body.
     */
    @PUT("/v1/conversation/{conversationId}/join-conversation")
    Observable<Response<SuccessResponse>> joinConversation(@Path("conversationId") String conversationId);

    /**
     * Unlike the other conversation calls, this one posts a converted ChatInsertModel body.
     */
    @POST("/v1/conversation/{conversationId}/chat")
    Observable<Response<InsertChatResponse>> insertChat(@Path("conversationId") String conversationId,
                                                        @Body ChatInsertModel chatInsertModel);


    @Multipart
    @POST("v1/files")
    Observable<Response<ImageUploadResponse>> uploadImage(@Part MultipartBody.Part file);


    @GET("/v1/notification")
    Observable<Response<NotificationResponse>> getNotification(@Query("page") Integer page);

    @GET("/v1/performances")
    Observable<Response<UserPerformanceResponse>> getUserPerformance();

    /**
     * The query is fixed in the path, so every call asks for page 1, limit 5 and query=nested.
     * getUserActivity hits the same path, lets the caller choose the page and parses into a
     * different model.
     */
    @GET("/v1/programs/{programId}/recent-activity?page=1&limit=5&query=nested")
    Observable<Response<RecentActivityResponse>> getRecentActivity(@Path("programId") String programId);

    @GET("/v1/programs/{programId}/recent-activity")
    Observable<Response<UserActivityResponse>> getUserActivity(@Path("programId") String programId,
                                                                       @Query("page") Integer page);


    @GET("/v1/books/e-books")
    Observable<Response<PurchasedBooksResponse>> getPurchasedEBooks(@Query("page") Integer page);


    /**
     * Reads the generic /v1/orders list. type is sent pre-encoded and every other filter is
     * dropped when null, so (1, t, null, null, null) requests /v1/orders?page=1&type=t.
     */
    @GET("/v1/orders")
    Observable<Response<PurchasedHardBooksResponse>> getPurchasedHardBooks(@Query("page") Integer page,
                                                                           @Query(value = "type",
                                                                                   encoded = true) String courseType,
                                                                           @Query("bookType") String bookType,
                                                                           @Query("packageType") String packageType,
                                                                           @Query("typeIds") String typeId);


    @GET("/v1/books")
    Observable<Response<EBookResponse>> getEBooks(@Query("type") String type, @Query("page") Integer page);

    /**
     * getBookDetail and getECommBooks share /v1/books/getEComBooks, and each parses the reply into
     * its own class. Here the argument named type is sent as bookId, while getECommBooks sends
     * type and page.
     */
    @GET("/v1/books/getEComBooks")
    Observable<Response<EBookResponse2>> getBookDetail(@Query("bookId") String type);

    @GET("/v1/books/getEComBooks")
    Observable<Response<ECommBookResponse>> getECommBooks(@Query("type") String type, @Query("page") Integer page);

    @GET("/v2/programs/{programId}/subjects")
    Observable<Response<SubjectListResponse>> getSubjectList(@Path("programId") String programId,
                                                             @Query("page") Integer page,
                                                             @Query("ut") String ut);

    @GET("/v2/test-categories")
    Observable<Response<TestCategoryResponse>> getTestCategoryList(@Query("programId") String programId,
                                                                   @Query("page") Integer page,
                                                                   @Query("ut") String ut);

    @GET("/v2/test-categories/{testCategoryId}/tests")
    Observable<Response<TestListResponse>> getTestList(@Path("testCategoryId") String testCategoryId,
                                                       @Query("page") Integer page);

    @GET("/v2/test-categories/{categoryId}/tests/{testId}/instructions")
    Observable<Response<TestInstructionsResponse>> getTestInstructions(@Path("categoryId") String categoryId,
                                                                       @Path("testId") String testId);

    /**
     * The ExercisePauseResponse model is converted and sent as the request body, so a class named
     * as a response travels outward here.
     */
    @POST("/v2/tests/{testId}/mapping/{testMappingId}/pause")
    Observable<Response<SuccessResponse>> pauseTest(@Path("testId") String testId,
                                                    @Path("testMappingId") String testMappingId ,
                                                    @Body ExercisePauseResponse pauseResponse);

    /**
     * Same preview path as getExercisePreview. This form adds a mode query and parses into
     * TestPreviewResponse.
     */
    @GET("/v2/tests/{testId}/mapping/{testMappingId}/preview")
    Observable<Response<TestPreviewResponse>> getTestPreview(@Path("testId") String testId,
                                                             @Path("testMappingId") String testMappingId,
                                                             @Query("mode") String mode);


    /**
     * Three methods share start-test: startTest sends mode, downloadTest adds type, and
     * startExercise sends neither and parses the reply as StartExerciseResponse. With a null mode,
     * startTest sends exactly the request startExercise sends.
     */
    @GET("/v2/tests/{testId}/start-test")
    Observable<Response<StartTestResponse>> startTest(@Path("testId") String testId,
                                                      @Query("mode") String mode);

    @GET("/v2/tests/{testId}/start-test")
    Observable<Response<StartExerciseResponse>> startExercise(@Path("testId") String testId);

    @GET("/v2/tests/{testId}/start-test")
    Observable<Response<StartTestResponse>> downloadTest(@Path("testId") String testId,
                                                         @Query("mode") String mode,
                                                         @Query("type") String type);

    /**
     * quality is a query pair. When it is null the pair is omitted and the path alone names the
     * video.
     */
    @GET("/v1/videos/{videoId}/generate-zip")
    Observable<Response<GenerateZipResponse>> generateZip(@Path("videoId") String videoId,
                                                          @Query("quality") String quality);


    /**
     * The whole QuestionsResponse model is converted into the body, keyed by the testMappingId in
     * the path.
     */
    @POST("/v1/tests/{testMappingId}/submit-test ")
    Observable<Response<SuccessResponse>> submitTest(@Path("testMappingId") String testMappingId,
                                                     @Body QuestionsResponse response);

    /**
     * Four methods post to my-bookmarks with the same verb and path: setting and unsetting, for
     * questions and for videos. Only the converted body model differs between them.
     */
    @POST("/v1/bookmarks/my-bookmarks")
    Observable<Response<SuccessResponse>> setQuestionBookmarks(@Body QuestionBookmarkPayload bookmarkPayload);


    /**
     * type=Question is fixed in the path and subjectId is appended after it. So s1 requests
     * my-bookmarks?type=Question&subjectId=s1, and null leaves only the fixed type.
     */
    @GET("/v1/bookmarks/my-bookmarks?type=Question")
    Observable<Response<QuestionBookmarkResponse>> getQuestionBookmarks(@Query("subjectId") String subjectId);

    @GET("/v1/bookmarks/my-bookmarks?type=Concept")
    Observable<Response<VideoBookmarkResponse>> getVideoBookmarks(@Query("subjectId") String subjectId);

    @POST("/v1/bookmarks/my-bookmarks")
    Observable<Response<SuccessResponse>> setVideoBookmarks(@Body VideoBookmarksPayload videoBookmarksPayload);

    @POST("/v1/bookmarks/my-bookmarks")
    Observable<Response<SuccessResponse>> unBookmarkVideo(@Body UnBookmarkVideoPayload unBookmarkVideoPayload);

    @POST("/v1/bookmarks/my-bookmarks")
    Observable<Response<SuccessResponse>> unBookmarkQuestion(@Body UnBookmarkQuestionPayload unBookmarkQuestionPayload);

    @GET("/v1/tests/{testId}")
    Observable<Response<TestDataResponse>> getTestData(@Path("testId") String testId);


    /**
     * The Java parameter testId fills {testMappingId}, so this call takes a mapping id.
     * getTestResult sends the same path and parses into TestResultResponse.
     */
    @GET("/v1/tests/{testMappingId}/my-result")
    Observable<Response<ExerciseResultResponse>> getExerciseResult(@Path("testMappingId") String testId);

    /**
     * Same chapters path as getQbankChaptersList. That method omits ut and parses into
     * QBankListResponse.
     */
    @GET("/v2/programs/{programId}/subjects/{subjectId}/chapters")
    Observable<Response<SubjectListResponse>> getChaptersList(@Path("programId") String programId,
                                                              @Path("subjectId") String subjectId,
                                                              @Query("page") Integer page,
                                                              @Query("ut") String ut);

    @GET("/v2/programs/{programId}/subjects/{subjectId}/chapters/{chapterId}/topics")
    Observable<Response<SubjectListResponse>> getTopicsList(@Path("programId") String programId,
                                                            @Path("subjectId") String subjectId,
                                                            @Path("chapterId") String chapterId,
                                                            @Query("page") Integer page,
                                                            @Query("ut") String ut);

    /**
     * All four values are query pairs and nulls are omitted. For example, (t1, 1, null, null)
     * requests /v2/programs/contents?topicId=t1&page=1.
     */
    @GET("/v2/programs/contents")
    Observable<Response<CourseContentResponse>> getCourseContent(@Query("topicId") String topicId,
                                                                 @Query("page") Integer page,
                                                                 @Query("ut") String ut,
                                                                 @Query("type") String type);

    /**
     * Both values are optional query pairs, and a null type leaves only vimeoId in the query.
     */
    @GET("/v1/files/vimeo/getVideoQuality")
    Observable<Response<VimeoVideoQualityResponse>> getVimeoVideoQualities(@Query("vimeoId") String vimeoId,
                                                                           @Query("type") String type);

    @GET("/v2/packages")
    Observable<Response<StoreListResponse>> getStoreList(@Query("program") String program);

    /**
     * getSubjectDetails and getTestDetails share /v2/packages/detail and send program alongside
     * either subjectId or testCategoryId. In getTestDetails the argument testSubjectIds goes under
     * testCategoryId.
     */
    @GET("/v2/packages/detail")
    Observable<Response<StoreDetailResponse>> getSubjectDetails(@Query("program") String program,
                                                                @Query("subjectId") String subjectId);

    @GET("/v2/packages/detail")
    Observable<Response<StoreDetailResponse>> getTestDetails(@Query("program") String program,
                                                             @Query("testCategoryId") String testSubjectIds);

    @GET("/v2/programs/{programId}/subjects/{subjectId}/chapters")
    Observable<Response<QBankListResponse>> getQbankChaptersList(@Path("programId") String programId,
                                                                 @Path("subjectId") String subjectId,
                                                                 @Query("page") Integer page);

    @GET("/v2/programs/{programId}/subjects/{subjectId}/chapters/{chapterId}/topics")
    Observable<Response<SubjectListResponse>> getQbankTopicsList(@Path("programId") String programId,
                                                                 @Path("subjectId") String subjectId,
                                                                 @Path("chapterId") String chapterId,
                                                                 @Query("page") Integer page);

    /**
     * Takes every id as a path segment. getCourseContent and getQbankContentList instead reach
     * contents through query values on /v2/programs/contents.
     */
    @GET("/v2/programs/{programId}/subjects/{subjectId}/chapters/{chapterId}/topics/{topicId}/contents")
    Observable<Response<CourseContentResponse>> getQbankCourseContent(@Path("programId") String programId,
                                                                      @Path("subjectId") String subjectId,
                                                                      @Path("chapterId") String chapterId,
                                                                      @Path("topicId") String topicId,
                                                                      @Query("type") String type,
                                                                      @Query("page") Integer page);

    /**
     * The argument named topicId is sent as chapterId, whereas getCourseContent on the same path
     * sends topicId.
     */
    @GET("/v2/programs/contents")
    Observable<Response<QBankContentResponse>> getQbankContentList(@Query("chapterId") String topicId,
                                                                   @Query("type") String type,
                                                                   @Query("page") Integer page);

    @GET("/v2/programs/{programId}/subjects")
    Observable<Response<QBankListResponse>> getQbankSubjectList(@Path("programId") String programId,
                                                                @Query("page") Integer page);

    /**
     * limit is an Integer, so null omits it from the query.
     */
    @GET("/v1/tests/{testId}/results")
    Observable<Response<LeaderBoardResponse>> getQbankLeaderBoard(@Path("testId") String testId,
                                                                  @Query("limit") Integer limit);

    /**
     * page and mode are primitive ints, so they are always sent, 0 included. They cannot be
     * omitted the way null Integer pages are elsewhere.
     */
    @GET("/v2/batches/my-batches")
    Observable<Response<BatchResponse>> getBatchList(@Query("page") int page,
                                                     @Query("programId") String programId,
                                                     @Query("ut") String ut,
                                                     @Query("mode") int batchFilter);

    /**
     * The argument named ut is sent as name, which makes this a name filter on the same v2
     * my-batches endpoint that getBatchList uses.
     */
    @GET("/v2/batches/my-batches")
    Observable<Response<BatchResponse>> getFilteredBatchList(@Query("page") int page,
                                                             @Query("programId") String programId,
                                                             @Query("name") String ut,
                                                             @Query("mode") int batchFilter);


    /**
     * id fills {batchId}. Of the four query values, only the non-null ones are sent.
     */
    @GET("/v2/batches/{batchId}/subject/{batchSubjectId}/contents")
    Observable<Response<BatchTopicContentResponse>> getBatchTopicContent(@Path("batchId") String id,
                                                                         @Path("batchSubjectId") String batchSubjectId,
                                                                         @Query("page") Integer page,
                                                                         @Query("tag") String tag,
                                                                         @Query("contentType") String contentType,
                                                                         @Query("ut") String ut);


    /**
     * batchId2 fills {batchSubjectId}, and neither path value may be null.
     */
    @GET("/v2/batches/{batchId}/subject/{batchSubjectId}/topics")
    Observable<Response<BatchTopicsResponse>> getBatchTopics(@Path("batchId") String batchId,
                                                             @Path("batchSubjectId") String batchId2,
                                                             @Query("page") Integer page,
                                                             @Query("ut") String ut);

    /**
     * Reuses the v1 my-batches path of getBatchesList with an id query instead of a page, and
     * parses into BatchDetailsResponse.
     */
    @GET("/v1/batches/my-batches")
    Observable<Response<BatchDetailsResponse>> getBatchDetails(@Query("id") String id);

    /**
     * A GET with no body. Each new subscription repeats the enrolment request.
     */
    @GET("/v1/batches/{batchId}/enroll-student")
    Observable<Response<SuccessResponse>> batchEnroll(@Path("batchId") String batchId);

    /**
     * PUT with only path values, so Retrofit sends an empty body. The path matches
     * updateWatchTime's path except for the final segment.
     */
    @PUT("/v1/programs/{programId}/subjects/{subjectId}/chapters/{chapterId}/topics/{topicId}/contents/{contentId}/complete")
    Observable<Response<SuccessResponse>> complete(@Path("programId") String programId,
                                                   @Path("subjectId") String subjectId,
                                                   @Path("chapterId") String chapterId,
                                                   @Path("topicId") String topicId,
                                                   @Path("contentId") String contentId);

    @GET("/v1/tests/{testId}/comparative-analysis")
    Observable<Response<ComparativeAnalysisResponse>> getComparativeAnalysisData(@Path("testId") String testId);

    @GET("v1/batches/{orgId}/refer-info")
    Observable<Response<ReferResponse>> getReferInfo(@Path("orgId") String orgId, @Query("ut") String ut);

    /**
     * A POST with no parameters at all, sent with an empty body.
     */
    @POST("/v1/users/add-reward-point")
    Observable<Response<SuccessResponse>> addRewardPoints();

    @GET("/v1/orders/wallet-history")
    Observable<Response<WalletResponse>> getWalletHistory(@Query("ut") String ut);

    @GET("/v2/tests/{testId}/mapping/{testMappingId}/preview")
    Observable<Response<ExercisePreviewResponse>> getExercisePreview(@Path("testId") String testId,
                                                                     @Path("testMappingId") String testMappingId);

    @GET("/v2/tests/{testMappingId}/get-test-status")
    Observable<Response<TestStatusResponse>> getTestStatus(@Path("testMappingId") String testMappingId);

    @GET("/v1/tests/{testMappingId}/my-result")
    Observable<Response<TestResultResponse>> getTestResult(@Path("testMappingId") String testMappingId);

    @PUT("/v1/users")
    Observable<Response<UpdateProfileResponse>> updateUserAddress(@Body AddressPayload addressPayload);

    /**
     * Registers the device through a converted DeviceTokenPayload, while logout identifies the
     * device by a plain deviceId form field.
     */
    @POST("/v1/devices")
    Observable<Response<SuccessResponse>> updateUserDeviceToken(@Body DeviceTokenPayload deviceTokenPayload);

    @GET("/v1/web-preference/{organizationId}")
    Observable<Response<WebPrefResponse>> getWebPref(@Path("organizationId") String organizationId);

    /**
     * Unlike catIds in getBatchTestList, key is not marked encoded, so Retrofit percent-encodes it
     * before sending.
     */
    @GET("v1/videos/get-otp")
    Observable<Response<DecryptionKeyResponse>> getDecryptionKey(@Query("key") String key);

    @GET("/v1/organizations/preferences")
    Observable<Response<PreferenceResponse>> getPreferences(@Query("ut") String ut);

    /**
     * catId fills the path, and organizationId and ut are optional query pairs that are dropped
     * when null.
     */
    @GET("/v1/faq-category/{catId}/list")
    Observable<Response<FAQResponse>> getFAQs(@Path("catId") String catId,
                                              @Query("organizationId") String organizationId,
                                              @Query("ut") String ut);

    @GET("v1/videos/{videoId}/get-qualities")
    Observable<Response<VideoQualityResponse>> getVideoQualities(@Path("videoId") String videoId);

    @GET("/v1/qr-codes/info")
    Observable<Response<QRDetailResponse>> getQRDetail(@Query("key") String key);

    @GET("/v1/batches/{batchId}/announcement")
    Observable<Response<AnnouncementResponse>> getAnnouncements(@Path("batchId") String batchId,
                                                                @Query("page") Integer page);

    /**
     * Sends a single type/typeId pair as form fields. addToCartMulti sends a converted CartPayload
     * instead.
     */
    @FormUrlEncoded
    @POST("/v1/cart")
    Observable<Response<SuccessResponse>> addToCart(@Field("type") String type,
                                                    @Field("typeId") String typeId);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/v1/cart", hasBody = true)
    Observable<Response<SuccessResponse>> clearSpecificCart(@Field("type") String type,
                                                            @Field("typeId") String typeId);

    @DELETE("/v1/cart")
    Observable<Response<SuccessResponse>> clearCart();

    /**
     * POST with only a path value, so Retrofit sends an empty body and the order id in the path is
     * all this call carries.
     */
    @POST("/v1/orders/{orderId}/pay-via-wallet")
    Observable<Response<SuccessResponse>> payViaWallet(@Path("orderId") String orderId);

    /**
     * Overload of the three-argument createOrder. It sends feeMapId and type instead of couponCode
     * and parses the reply as PaymentResponse. A null feeMapId drops that field from the form.
     */
    @FormUrlEncoded
    @POST("/v1/orders")
    Observable<Response<PaymentResponse>> createOrder(@Field("paymentSource") String paymentSource,
                                                      @Field("paymentKey") String paymentKey,
                                                      @Field("feeMapId") String feeMapId,
                                                      @Field("type") String type);

    /**
     * The item data comes from the converted CartPayload body, not from the two form fields
     * addToCart uses.
     */
    @POST("/v1/cart/multi")
    Observable<Response<SuccessResponse>> addToCartMulti(@Body CartPayload cartBookPayLoad);

}

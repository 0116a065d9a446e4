/*
 * Retrofit declarations for lecture doubts, each returning an Observable of Response, so the
 * caller must check isSuccessful itself. The calls are addressed only by the ids passed in:
 * batchId, batchSubjectId and scheduleId for slides, roomId with scheduleId for the user's own
 * doubts, and a path id for one doubt's conversation or feedback.
 */
package com.evdaren.network.apiservice;

import com.evdaren.network.models.CreateDoubtModel;
import com.evdaren.network.response.ChatHistoryResponse;
import com.evdaren.network.response.GetSlideResponse;
import com.evdaren.network.response.MyDoubtResponse;
import com.evdaren.network.response.PostDoubtResponse;
import com.evdaren.network.response.SuccessResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Lecture doubts: the slides of a class, posting a doubt, the user's doubts, a doubt's chat and
 * its rating.
 */
public interface DoubtService {

    @GET("/v1/doubts/slides")
    Observable<Response<GetSlideResponse>> getSlides(@Query("batchId") String batchId,
                                                     @Query("batchSubjectId") String batchSubjectId,
                                                     @Query("scheduleId") String scheduleId);

    /**
     * The whole CreateDoubtModel is sent as the request body.
     */
    @POST("/v1/doubts")
    Observable<Response<PostDoubtResponse>> postDoubt(@Body CreateDoubtModel createDoubtModel);

    @GET("/v1/doubts/my-doubts")
    Observable<Response<MyDoubtResponse>> getMyDoubts(@Query("roomId") String roomId,
                                                      @Query("scheduleId") String scheduleId);

    @GET("/v1/doubts/conversation/{conversationId}")
    Observable<Response<ChatHistoryResponse>> getChatHistory(@Path("conversationId") String conversationId);

    @FormUrlEncoded
    @PUT("/v1/doubts/{doubtId}/feedback")
    Observable<Response<SuccessResponse>> postFeedBack(@Path("doubtId") String doubtId,
                                                       @Field("rating") String rating);
}

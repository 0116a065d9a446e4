/*
 * Retrofit declarations for lead lookup, creation, update and activity records, plus one signed
 * media URL, each returning an Observable of Response. updateLead and postActivity are both
 * addressed by a prospect id, and updateLead sends the complete Lead again as its body.
 */
package com.evdaren.network.apiservice;

import com.evdaren.network.models.jw.SignedResponse;
import com.evdaren.network.models.lead_square.Lead;
import com.evdaren.network.models.lead_square.LeadData;
import com.evdaren.network.response.LeadSquardIdResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.lead_square.CreateLeadResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The lead (CRM) calls and the signed media URL. getSignedUrl is relative, so it is resolved
 * against the path of the factory's base URL.
 */
public interface LeadsApiService {

    /**
     * Both segments are filled from the arguments and URL-encoded, so a "/" inside type is encoded
     * as part of that segment rather than adding a new one; with a base path ending in /media/,
     * type "v" and mediaId "7" give /media/v/7.
     */
    @GET("{type}/{mediaId}")
    Observable<Response<SignedResponse>> getSignedUrl(@Path("type") String type, @Path("mediaId") String mediaId);

    @GET("/v1/leads/prospect-id")
    Observable<Response<LeadSquardIdResponse>> checkLead(@Query("mobile") String mobile,
                                                        @Query("organizationId") String organizationId);

    @POST("/v1/leads")
    Observable<Response<CreateLeadResponse>> createLead(@Body Lead lead);

    /**
     * Uses POST rather than PUT for the update, with the prospect id in the path.
     */
    @POST("/v1/leads/{prospectId}")
    Observable<Response<SuccessResponse>> updateLead(@Path("prospectId") String prospectId, @Body Lead lead);

    @POST("/v1/leads/activity")
    Observable<Response<SuccessResponse>> postActivity(@Body LeadData leadData);
}

/*
 * Declares four Retrofit GET calls whose results arrive as Observables of Response, so an HTTP
 * error reaches the caller as an unsuccessful Response in onNext, and onError carries only network
 * or conversion failures.
 */
package com.evdaren.network.apiservice;

import com.evdaren.network.response.CampaignResponse;
import com.evdaren.network.response.EnquiryIssuesResponse;
import com.evdaren.network.response.InAppMessagingResponse;
import com.evdaren.network.response.MyEnquiryResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * App-level calls beside APIService: campaigns, in-app messages and the enquiry (contact us)
 * lists. Same Observable-of-Response style as APIService.
 */
public interface AppService {

    /**
     * Paths begin with "/", so Retrofit resolves them against the host root and ignores any path
     * in the base URL.
     */
    @GET("/v1/campaigns/{campaignId}")
    Observable<Response<CampaignResponse>> getCampaignDetail(@Path("campaignId") String campaignId);

    @GET("/v1/in-app-messages")
    Observable<Response<InAppMessagingResponse>> getInAppMsg();

    @GET("/v1/enquiry/issues")
    Observable<Response<EnquiryIssuesResponse>> getEnquiryIssues();

    /**
     * A null page is left out of the query string.
     */
    @GET("/v1/enquiry/my-enquiries")
    Observable<Response<MyEnquiryResponse>> getMyEnquiries(@Query("page") Integer page);
}

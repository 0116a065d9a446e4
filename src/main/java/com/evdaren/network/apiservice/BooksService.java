/*
 * Two Retrofit queries against the same study-materials path, each returning an Observable of the
 * raw Response.
 */
package com.evdaren.network.apiservice;

import com.evdaren.network.response.StudyMaterialResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Study materials (the video solutions sold per subject of the QR program).
 */
public interface BooksService {

    @GET("/v1/study-materials")
    Observable<Response<StudyMaterialResponse>> getStudyMaterials(@Query("programId") String programId,
                                                                  @Query("page") Integer page);

    /**
     * Adds a subjectId filter; Retrofit leaves out any null query value, so with a null subjectId
     * this sends the same request as getStudyMaterials.
     */
    @GET("/v1/study-materials")
    Observable<Response<StudyMaterialResponse>> getStudyMaterialsDetail(@Query("programId") String programId,
                                                                        @Query("page") Integer page,
                                                                        @Query("subjectId") String subjectId);
}

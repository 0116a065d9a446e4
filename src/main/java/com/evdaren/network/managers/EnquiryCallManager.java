/*
 * Runs the enquiry requests on Schedulers.io and delivers each result on the Android main thread
 * into a MutableLiveData created for that call. The LiveData is returned at once and stays unset
 * until the response arrives. Every method follows the same three-way rule: a 2xx body is posted
 * as it is, a non-2xx error body is parsed with Gson into the same type so its fields can still be
 * shown, and a transport failure or an unreadable error body posts null. The issue list and the
 * paged enquiries go through AppService; the two report methods use the base service's multipart
 * calls, with each field wrapped by part.
 */
package com.evdaren.network.managers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.evdaren.network.models.ReportQuestionResponse;
import com.evdaren.network.response.EnquiryIssuesResponse;
import com.evdaren.network.response.MyEnquiryResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.utils.ServiceFactory;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Contact-us enquiries: the issue list, the user's enquiries and the report ticket. Each returns a
 * new LiveData that later holds the body, the error body parsed into the same type, or null.
 */
public class EnquiryCallManager {

    /**
     * Built once in the constructor with a fixed host; every request this manager makes goes
     * through it.
     */
    public ServiceFactory serviceFactory;

    public EnquiryCallManager(Context context) {
        serviceFactory = new ServiceFactory("https://api.learning.example", context);
    }

    public LiveData<EnquiryIssuesResponse> getEnquiryIssues() {
        MutableLiveData<EnquiryIssuesResponse> liveData = new MutableLiveData<>();
        // subscribeOn moves the HTTP call off the caller's thread, and observeOn brings the
        // callbacks to the main thread, which setValue requires. The Subscription is not kept, so
        // the request cannot be cancelled from here and runs until it completes.
        serviceFactory.getAppService().getEnquiryIssues()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<EnquiryIssuesResponse>>() {
                    // Nothing to do here: the Response-typed Observable emits a single onNext that
                    // already carries the whole result.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached on network failure, timeout or a body that fails to convert;
                        // observers get null here and cannot tell this case from an unreadable
                        // error body.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<EnquiryIssuesResponse> response) {
                        // isSuccessful means a code from 200 to 299; body() can still be null, for
                        // example on a 204, and is posted as it is.
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                // A non-2xx reply such as a 422 with a JSON message becomes an
                                // EnquiryIssuesResponse too, so observers receive an object either
                                // way and must tell success from failure by its contents; string()
                                // consumes the error body, so it can be read only once.
                                liveData.setValue(new Gson().fromJson(response.errorBody().string(), EnquiryIssuesResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                // The error body could not be read, so this is treated like a
                                // transport failure.
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        return liveData;
    }

    public LiveData<MyEnquiryResponse> getMyEnquiries(Integer page) {
        MutableLiveData<MyEnquiryResponse> liveData = new MutableLiveData<>();
        serviceFactory.getAppService().getMyEnquiries(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<MyEnquiryResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<MyEnquiryResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                // Same error handling as getEnquiryIssues, with the error body
                                // parsed into MyEnquiryResponse.
                                liveData.setValue(new Gson().fromJson(response.errorBody().string(), MyEnquiryResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        return liveData;
    }

    /**
     * Sends the ticket as multipart parts, one per field of the request.
     */
    public LiveData<SuccessResponse> reportEnquiry(ReportQuestionResponse request) {
        MutableLiveData<SuccessResponse> liveData = new MutableLiveData<>();
        // Six parts passed in the order the base service's reportEnquiry declares them; all are
        // RequestBody, so swapping two arguments still compiles but sends each value under the
        // wrong part name.
        serviceFactory.getBaseService().reportEnquiry(part(request.getName()), part(request.getPhone()),
                part(request.getEmail()), part(request.getSubject()), part(request.getMessage()),
                part(request.getOrganizationId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<SuccessResponse> response) {
                        // Only the body is passed on; the status code itself is not kept.
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                liveData.setValue(new Gson().fromJson(response.errorBody().string(), SuccessResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        return liveData;
    }

    /**
     * The same ticket with the test and question it is about.
     */
    public LiveData<SuccessResponse> reportEnquiry(ReportQuestionResponse request, String testId, String questionId) {
        MutableLiveData<SuccessResponse> liveData = new MutableLiveData<>();
        // Eight parts, the six ticket fields followed by testId and questionId, sent through
        // reportVideoEnquiry even though this overload keeps the name reportEnquiry.
        serviceFactory.getBaseService().reportVideoEnquiry(part(request.getName()), part(request.getPhone()),
                part(request.getEmail()), part(request.getSubject()), part(request.getMessage()),
                part(request.getOrganizationId()), part(testId), part(questionId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<SuccessResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                liveData.setValue(new Gson().fromJson(response.errorBody().string(), SuccessResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        return liveData;
    }

    /**
     * A multipart text part, as TestCallManager.reportQuestion builds them; null stays null, and
     * Retrofit then leaves that part out.
     */
    public static RequestBody part(String value) {
        // Every part, text included, is labelled multipart/form-data; an empty string still gives
        // a part with an empty body, unlike null.
        return value == null ? null : RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }
}

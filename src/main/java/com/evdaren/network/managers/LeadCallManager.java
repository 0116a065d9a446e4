/*
 * Sends lead requests through the LeadsApiService of its own ServiceFactory, running them on
 * Schedulers.io and handling the results on the main thread. checkLead and createLead reduce their
 * typed responses to a single id string through the static helpers prospectId and createdId, so
 * observers never see the response objects. The two write calls return nothing and leave all their
 * callbacks empty, so neither success nor failure ever reaches the caller.
 */
package com.evdaren.network.managers;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.evdaren.network.models.lead_square.Field;
import com.evdaren.network.models.lead_square.Lead;
import com.evdaren.network.models.lead_square.LeadData;
import com.evdaren.network.response.LeadSquardIdResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.lead_square.CreateLeadResponse;
import com.evdaren.network.utils.ServiceFactory;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lead (CRM) calls. checkLead and createLead hand back the prospect id as a String: the id from
 * the body, or from the error body parsed into the same type, "" when that has none, and null when
 * the request failed. updateLead and postActivity are fire-and-forget.
 */
public class LeadCallManager {

    public ServiceFactory serviceFactory;

    public LeadCallManager(Context context) {
        serviceFactory = new ServiceFactory("https://api.service.example", context);
    }

    /**
     * Returns at once, and the LiveData stays unset until the lookup ends; "" means the reply,
     * successful or not, carried no id, while null marks a transport or read failure.
     */
    public MutableLiveData<String> checkLead(String mobile, String organizationId) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        serviceFactory.getLeadsApiService().checkLead(mobile, organizationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<LeadSquardIdResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<LeadSquardIdResponse> response) {
                        if (response.isSuccessful()) {
                            // A 2xx with no body, or with no data or relatedProspectId, becomes ""
                            // through prospectId.
                            liveData.setValue(prospectId(response.body()));
                        } else {
                            try {
                                // The error body is parsed as the same type so that a prospect id
                                // in a failure reply is still used; without one the result is "".
                                liveData.setValue(prospectId(new Gson().fromJson(response.errorBody().string(), LeadSquardIdResponse.class)));
                            } catch (IOException e) {
                                e.printStackTrace();
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        return liveData;
    }

    public MutableLiveData<String> createLead(Lead lead) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        serviceFactory.getLeadsApiService().createLead(lead)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CreateLeadResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<CreateLeadResponse> response) {
                        if (response.isSuccessful()) {
                            // createdId takes the id from data.message.id of the body.
                            liveData.setValue(createdId(response.body()));
                        } else {
                            try {
                                liveData.setValue(createdId(new Gson().fromJson(response.errorBody().string(), CreateLeadResponse.class)));
                            } catch (IOException e) {
                                e.printStackTrace();
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        return liveData;
    }

    public void updateLead(String prospectId, Lead lead) {
        serviceFactory.getLeadsApiService().updateLead(prospectId, lead)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The empty onError absorbs network failures, so nothing is thrown back into
                    // the app for this call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Response<SuccessResponse> response) {

                    }
                });
    }

    /**
     * Records an activity of the given event code for the prospect, stamped with the current time.
     */
    public void postActivity(int activityEvent, List<Field> fields, String prospectId) {
        // Locale.US keeps the digits ASCII whatever the device locale; the time is in the device's
        // time zone and the text carries no offset. SimpleDateFormat is not thread-safe, so a new
        // one is built on every call.
        String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        serviceFactory.getLeadsApiService().postActivity(new LeadData(dateTime, activityEvent, prospectId, fields))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Response<SuccessResponse> response) {

                    }
                });
    }

    /**
     * Returns "" rather than null when any level is missing, so null in the LiveData is left to
     * mean a failed request.
     */
    public static String prospectId(LeadSquardIdResponse response) {
        if (response == null || response.getData() == null || response.getData().getRelatedProspectId() == null) {
            return "";
        }
        return response.getData().getRelatedProspectId();
    }

    /**
     * Walks data, then message, then id; any null link, including a null response from an empty
     * 2xx body, gives "".
     */
    public static String createdId(CreateLeadResponse response) {
        if (response == null || response.getData() == null || response.getData().getMessage() == null
                || response.getData().getMessage().getId() == null) {
            return "";
        }
        return response.getData().getMessage().getId();
    }
}

/*
 * Wraps two app-service requests so that each result is delivered as LiveData. Each method creates
 * a fresh MutableLiveData, runs the request on the io scheduler, receives the callbacks on the
 * Android main thread, and returns the LiveData before the response arrives. A 2xx response
 * publishes its body. A non-2xx response publishes its error body, decoded by Gson into the same
 * type. A network failure or an unreadable error body publishes null.
 */
package com.evdaren.network.managers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.evdaren.network.response.CampaignResponse;
import com.evdaren.network.response.InAppMessagingResponse;
import com.evdaren.network.utils.ServiceFactory;

import java.io.IOException;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppServiceCallManager {
    /**
     * Created once in the constructor and used by both requests.
     */
    public ServiceFactory serviceFactory;

    public AppServiceCallManager(Context context) {
        // Every call made through this instance goes to this fixed base URL.
        serviceFactory = new ServiceFactory("https://api.service.example", context);
    }

    public LiveData<CampaignResponse> getCampaignDetail(String userId) {
        final MutableLiveData<CampaignResponse> liveData = new MutableLiveData<>();
        // observeOn(mainThread) is required here because setValue throws IllegalStateException
        // when called off the main thread. The Subscription that subscribe returns is discarded,
        // so the request cannot be cancelled from here.
        serviceFactory.getAppService().getCampaignDetail(userId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Response<CampaignResponse>>() {
              @Override
              public void onCompleted() {
              }

              @Override
              public void onError(Throwable e) {
                  // Null is the only signal that a request failed, so observers must null-check
                  // the value.
                  liveData.setValue(null);
              }

              @Override
              public void onNext(Response<CampaignResponse> response) {
                  if (response.isSuccessful()) {
                      liveData.setValue(response.body());
                  } else {
                      // A server error still yields a CampaignResponse, so a non-null value alone
                      // does not mean the request succeeded.
                      CampaignResponse responseNotification = null;
                      try {
                          responseNotification = new Gson().fromJson(response.errorBody().string(), CampaignResponse.class);
                          liveData.setValue(responseNotification);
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
     * Same flow as getCampaignDetail, for a request that takes no arguments.
     */
    public LiveData<InAppMessagingResponse> getInAppMsg() {
        final MutableLiveData<InAppMessagingResponse> liveData = new MutableLiveData<>();
        serviceFactory.getAppService().getInAppMsg()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Response<InAppMessagingResponse>>() {
              @Override
              public void onCompleted() {
              }

              @Override
              public void onError(Throwable e) {
                  liveData.setValue(null);
              }

              @Override
              public void onNext(Response<InAppMessagingResponse> response) {
                  if (response.isSuccessful()) {
                      liveData.setValue(response.body());
                  } else {
                      InAppMessagingResponse responseNotification = null;
                      try {
                          responseNotification = new Gson().fromJson(response.errorBody().string(), InAppMessagingResponse.class);
                          liveData.setValue(responseNotification);
                      } catch (IOException e) {
                          e.printStackTrace();
                          liveData.setValue(null);
                      }
                  }
              }
          });
        return liveData;
    }
}

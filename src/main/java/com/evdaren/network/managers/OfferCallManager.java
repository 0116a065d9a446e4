package com.evdaren.network.managers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.evdaren.network.response.PreferenceResponse;
import com.evdaren.network.utils.ServiceFactory;

import java.io.IOException;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Organisation offers and preferences. Same delivery as the other managers: body, parsed error
 * body, or null on failure.
 */
public class OfferCallManager {

    public ServiceFactory serviceFactory;

    public OfferCallManager(Context context) {
        serviceFactory = new ServiceFactory("https://api.service.example", context);
    }

    /**
     * ut is the timestamp of the cached copy ("" for none); the server may answer with an empty
     * list when nothing changed since.
     */
    public LiveData<PreferenceResponse> getPreference(String ut) {
        MutableLiveData<PreferenceResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getPreferences(ut)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<PreferenceResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<PreferenceResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                liveData.setValue(new Gson().fromJson(response.errorBody().string(), PreferenceResponse.class));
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

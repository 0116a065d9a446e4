/*
 * Wraps each video-related backend call in a LiveData. Each method builds a fresh MutableLiveData,
 * starts the matching request from serviceFactory.getBaseService() on the RxJava io scheduler, and
 * returns the LiveData at once, before any result exists. Results are handled on the Android main
 * thread, where the Observer writes a value: the parsed body, a list or string taken from it, a
 * body parsed from the error payload, or null on failure. Calls share no state beyond
 * serviceFactory, so each call yields its own LiveData, and callers must observe it to get the
 * outcome.
 */
package com.evdaren.network.managers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.evdaren.network.models.DecryptionKeyResponse;
import com.evdaren.network.response.CheckWatchTime;
import com.evdaren.network.response.GenerateZipResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.VideoQualityData;
import com.evdaren.network.response.VideoQualityResponse;
import com.evdaren.network.response.VimeoVideoQualityData;
import com.evdaren.network.response.VimeoVideoQualityResponse;
import com.evdaren.network.utils.ServiceFactory;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoCallManager {

    /**
     * Holds the factory built in the constructor. Every request method here reads its base service
     * from it, so replacing this field changes where all later calls go.
     */
    public ServiceFactory serviceFactory;

    /**
     * The base address and the Android context are fixed at construction; the context is only
     * handed on to ServiceFactory.
     */
    public VideoCallManager(Context context) {
        serviceFactory = new ServiceFactory("https://api.videoplatform.example", context);
    }

    public LiveData<CheckWatchTime> checkWatchTime(String videoId, String userId, String device) {
        // A new holder per call, so two overlapping checks never overwrite each other's result.
        // Observers get nothing until setValue runs in a callback below.
        MutableLiveData<CheckWatchTime> checkWatchTimeMutableLiveData = new MutableLiveData<>();
        // The request runs on the io scheduler and the callbacks are moved to the main thread.
        // MutableLiveData.setValue must be called on the main thread, so without observeOn these
        // callbacks would fail.
        serviceFactory.getBaseService().checkWatchTime(videoId, userId, device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CheckWatchTime>>() {
                    // Nothing to do on completion: the Response was already handled in onNext, and
                    // the LiveData keeps that value.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached for failures such as no connection or a timeout, not for HTTP
                        // error codes. Because the service returns Response, those arrive in
                        // onNext. Observers see null here.
                        checkWatchTimeMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<CheckWatchTime> checkWatchTimeResponse) {
                        // isSuccessful means a status from 200 to 299; in that case the parsed
                        // body is published as is.
                        if (checkWatchTimeResponse.isSuccessful()) {
                            checkWatchTimeMutableLiveData.setValue(checkWatchTimeResponse.body());
                        } else {
                            try {
                                // An error status is parsed from its JSON body into the same
                                // CheckWatchTime type. Observers therefore get an object for both
                                // outcomes and must tell them apart by its contents; for example,
                                // a 403 with a JSON payload yields a populated CheckWatchTime, not
                                // null. string() consumes the error stream, so it can be read only
                                // once.
                                CheckWatchTime checkWatchTime = new Gson().fromJson(checkWatchTimeResponse.errorBody().string(), CheckWatchTime.class);
                                checkWatchTimeMutableLiveData.setValue(checkWatchTime);
                            } catch (IOException e) {
                                // Reading the error body failed, so null is published, as in
                                // onError.
                                e.printStackTrace();
                                checkWatchTimeMutableLiveData.setValue(null);
                            }
                        }
                    }
                });

        // Returned before the request finishes; the value arrives later on the main thread.
        return checkWatchTimeMutableLiveData;
    }

    /**
     * Same flow as checkWatchTime, with key and videoType passed straight to the service. An error
     * status is also parsed into a GenerateZipResponse rather than turned into null.
     */
    public LiveData<GenerateZipResponse> generateZip(String key, String videoType) {
        MutableLiveData<GenerateZipResponse> generateZipMutableLiveData = new MutableLiveData<>();
        serviceFactory.getBaseService().generateZip(key, videoType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<GenerateZipResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        generateZipMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<GenerateZipResponse> checkWatchTimeResponse) {
                        if (checkWatchTimeResponse.isSuccessful()) {
                            generateZipMutableLiveData.setValue(checkWatchTimeResponse.body());
                        } else {
                            try {
                                GenerateZipResponse generateZipResponse = new Gson().fromJson(checkWatchTimeResponse.errorBody().string(), GenerateZipResponse.class);
                                generateZipMutableLiveData.setValue(generateZipResponse);
                            } catch (IOException e) {
                                e.printStackTrace();
                                generateZipMutableLiveData.setValue(null);
                            }
                        }
                    }
                });

        return generateZipMutableLiveData;
    }


    /**
     * Unlike checkWatchTime and generateZip, this publishes only the otp string from the response.
     * For any error status it publishes null without reading the error body.
     */
    public LiveData<String> getDecryptionKey(String videoId) {
        MutableLiveData<String> getDecryptionKeyMutableLiveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getDecryptionKey(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<DecryptionKeyResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getDecryptionKeyMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<DecryptionKeyResponse> checkWatchTimeResponse) {
                        if (checkWatchTimeResponse.isSuccessful()) {
                            // Walks from the body to its data to the otp; the published string is
                            // whatever the service put in that field.
                            String otp = checkWatchTimeResponse.body().getData().getOtp();
                            getDecryptionKeyMutableLiveData.setValue(otp);
                        } else {
                            getDecryptionKeyMutableLiveData.setValue(null);
                        }
                    }
                });

        return getDecryptionKeyMutableLiveData;
    }


    /**
     * Publishes the data list of a successful response, while an error status and a failure both
     * give null. An empty list therefore means the call worked but returned no entries, and null
     * means it did not succeed.
     */
    public LiveData<List<VideoQualityData>> getVideoQualities(String videoId) {
        MutableLiveData<List<VideoQualityData>> getVideoQualitiesMutableLiveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getVideoQualities(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<VideoQualityResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getVideoQualitiesMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<VideoQualityResponse> checkWatchTimeResponse) {
                        if (checkWatchTimeResponse.isSuccessful()) {
                            List<VideoQualityData> videoQualityData = checkWatchTimeResponse.body().getData();
                            getVideoQualitiesMutableLiveData.setValue(videoQualityData);
                        } else {
                            getVideoQualitiesMutableLiveData.setValue(null);
                        }
                    }
                });

        return getVideoQualitiesMutableLiveData;
    }

    /**
     * Same flow as getVideoQualities, but on the getVimeoVideoQualities endpoint, which always
     * receives the fixed second argument "downloads" alongside videoId.
     */
    public LiveData<List<VimeoVideoQualityData>> getVimeoVideoQualities(String videoId) {
        MutableLiveData<List<VimeoVideoQualityData>> getVimeoVideoQualitiesMutableLiveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getVimeoVideoQualities(videoId, "downloads")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<VimeoVideoQualityResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getVimeoVideoQualitiesMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<VimeoVideoQualityResponse> checkWatchTimeResponse) {
                        if (checkWatchTimeResponse.isSuccessful()) {
                            List<VimeoVideoQualityData> videoQualityData = checkWatchTimeResponse.body().getData();
                            getVimeoVideoQualitiesMutableLiveData.setValue(videoQualityData);
                        } else {
                            getVimeoVideoQualitiesMutableLiveData.setValue(null);
                        }
                    }
                });

        return getVimeoVideoQualitiesMutableLiveData;
    }

    /**
     * Forwards its seven arguments to the service in the same order and inserts a fixed 0 as the
     * seventh service argument, just before userEmail. currentPosition is a boxed Long and is
     * handed over unchanged, including null.
     */
    public LiveData<SuccessResponse> updateWatchTime(String mediaId, String classData, String courseId, String id, String fetch, Long currentPosition, String userEmail) {
        MutableLiveData<SuccessResponse> updateWatchTimeMutableLiveData = new MutableLiveData<>();
        serviceFactory.getBaseService().updateWatchTime(mediaId, classData, courseId, id, fetch, currentPosition, 0, userEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        updateWatchTimeMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<SuccessResponse> checkWatchTimeResponse) {
                        if (checkWatchTimeResponse.isSuccessful()) {
                            SuccessResponse response = checkWatchTimeResponse.body();
                            updateWatchTimeMutableLiveData.setValue(response);
                        } else {
                            // As in checkWatchTime, an error status yields a SuccessResponse
                            // parsed from the error body, so observers also receive a non-null
                            // object on HTTP failures.
                            try {
                                SuccessResponse message = new Gson().fromJson(checkWatchTimeResponse.errorBody().string(), SuccessResponse.class);
                                updateWatchTimeMutableLiveData.setValue(message);
                            } catch (IOException e) {
                                e.printStackTrace();
                                updateWatchTimeMutableLiveData.setValue(null);
                            }
                        }
                    }
                });

        return updateWatchTimeMutableLiveData;
    }

}

/*
 * Wraps the shop and account endpoints in calls that each return a new LiveData, which stays empty
 * until its request ends. Every call but one takes a request Observable from
 * serviceFactory.getBaseService() and hands it to deliver with the class to parse the error body
 * into. getPreference writes the same flow out by hand. deliver runs the request on the IO
 * scheduler, moves back to the main thread and stores exactly one value. Calls share nothing but
 * serviceFactory, and none needs another to run first, except that payViaWallet needs the id of an
 * order that already exists.
 */
package com.evdaren.network.managers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.evdaren.network.models.CartPayload;
import com.evdaren.network.response.ApplyCouponResponse;
import com.evdaren.network.response.CreateOrderResponse;
import com.evdaren.network.response.FAQResponse;
import com.evdaren.network.response.PreferenceResponse;
import com.evdaren.network.response.ReferResponse;
import com.evdaren.network.response.StoreListResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.WalletResponse;
import com.evdaren.network.utils.ServiceFactory;

import java.io.IOException;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Organisation offers and preferences, the store, cart, orders paid from the wallet, referral
 * info, wallet history and FAQs. Same delivery as the other managers: body, parsed error body, or
 * null on failure.
 */
public class OfferCallManager {

    /**
     * Built once in the constructor and read by every call through getBaseService(), so replacing
     * it redirects every later request of this manager.
     */
    public ServiceFactory serviceFactory;

    public OfferCallManager(Context context) {
        // The context goes to ServiceFactory together with a fixed base address, so all requests
        // made by this manager go to the same host.
        serviceFactory = new ServiceFactory("https://api.service.example", context);
    }

    /**
     * ut is the timestamp of the cached copy ("" for none); the server may answer with an empty
     * list when nothing changed since.
     */
    public LiveData<PreferenceResponse> getPreference(String ut) {
        // A fresh holder per call, with no value until the reply arrives, so an observer attached
        // now sees nothing before that.
        MutableLiveData<PreferenceResponse> liveData = new MutableLiveData<>();
        // subscribeOn puts the network call on the IO scheduler, and observeOn moves the callbacks
        // to the main thread, which LiveData.setValue requires.
        serviceFactory.getBaseService().getPreferences(ut)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<PreferenceResponse>>() {
                    // Left empty because the single Response is handled in onNext, which runs
                    // before completion.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Retrofit reports network and conversion failures here rather than as a
                        // Response, so null means no usable reply at all.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<PreferenceResponse> response) {
                        // isSuccessful means an HTTP code from 200 to 299; a 204 has a null body,
                        // which observers also receive as null.
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                // A non-2xx reply's JSON is read with the same class, so a 400
                                // that carries a JSON error body still reaches the caller as a
                                // PreferenceResponse built from that body.
                                liveData.setValue(new Gson().fromJson(response.errorBody().string(), PreferenceResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Only a failure to read the error body lands here, and the result
                                // is then null, just as in onError.
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        // Returned at once, while the request is still pending.
        return liveData;
    }

    /**
     * The organisation the refer info belongs to, the same id the payment info is asked for.
     */
    public static final String ORGANIZATION_ID = "5eb393ee95fab7468a79d189";

    /**
     * This one-line call and those below only pick the service method and the class the error body
     * is parsed as; the delivery rules are those of deliver.
     */
    public LiveData<StoreListResponse> getStoreList(String programId) {
        return deliver(serviceFactory.getBaseService().getStoreList(programId), StoreListResponse.class);
    }

    public LiveData<SuccessResponse> addToCart(String type, String typeId) {
        return deliver(serviceFactory.getBaseService().addToCart(type, typeId), SuccessResponse.class);
    }

    public LiveData<SuccessResponse> addToCartMulti(CartPayload cartPayload) {
        return deliver(serviceFactory.getBaseService().addToCartMulti(cartPayload), SuccessResponse.class);
    }

    /**
     * Both values go to the service unchanged; nothing here checks the coupon, and the outcome
     * arrives as an ApplyCouponResponse.
     */
    public LiveData<ApplyCouponResponse> applyCoupon(String couponCode, String typeId) {
        return deliver(serviceFactory.getBaseService().applyCoupon(couponCode, typeId), ApplyCouponResponse.class);
    }

    public LiveData<SuccessResponse> applyReferral(String referrerCode) {
        return deliver(serviceFactory.getBaseService().applyReferral(referrerCode), SuccessResponse.class);
    }

    /**
     * Creates an order for what is in the cart.
     */
    public LiveData<CreateOrderResponse> createOrder(String paymentSource, String couponCode, String paymentKey) {
        // paymentSource, couponCode and paymentKey are passed through untouched and are not
        // checked in this class.
        return deliver(serviceFactory.getBaseService().createOrder(paymentSource, couponCode, paymentKey), CreateOrderResponse.class);
    }

    /**
     * Same as createOrder, but the order names one item by type and contentId instead of using the
     * cart.
     */
    public LiveData<CreateOrderResponse> createOrderForContent(String paymentSource, String type, String contentId) {
        return deliver(serviceFactory.getBaseService().createOrderForContent(paymentSource, type, contentId), CreateOrderResponse.class);
    }

    /**
     * As createOrderForContent, with a test id in place of the content id.
     */
    public LiveData<CreateOrderResponse> createOrderForTest(String paymentSource, String type, String testId) {
        return deliver(serviceFactory.getBaseService().createOrderForTest(paymentSource, type, testId), CreateOrderResponse.class);
    }

    /**
     * Pays an order by its id, such as the _id in CreateOrderResponse.data from one of the create
     * calls above.
     */
    public LiveData<SuccessResponse> payViaWallet(String orderId) {
        return deliver(serviceFactory.getBaseService().payViaWallet(orderId), SuccessResponse.class);
    }

    public LiveData<ReferResponse> getReferInfo(String ut) {
        // Always sends ORGANIZATION_ID, unlike getFAQs, which takes its organization id from the
        // caller.
        return deliver(serviceFactory.getBaseService().getReferInfo(ORGANIZATION_ID, ut), ReferResponse.class);
    }

    public LiveData<WalletResponse> getWalletHistory(String ut) {
        return deliver(serviceFactory.getBaseService().getWalletHistory(ut), WalletResponse.class);
    }

    public LiveData<FAQResponse> getFAQs(String categoryId, String organizationId, String ut) {
        return deliver(serviceFactory.getBaseService().getFAQs(categoryId, organizationId, ut), FAQResponse.class);
    }

    /**
     * Runs the request off the main thread and sets the result on it: the body, the error body
     * parsed as the same class, or null when there is no reply.
     */
    public <T> LiveData<T> deliver(Observable<Response<T>> request, Class<T> type) {
        // Created per call, so two calls never share a value even when they ask for the same data.
        MutableLiveData<T> liveData = new MutableLiveData<>();
        // The scheduler pair matters, because without observeOn setValue would run on a background
        // thread and LiveData would throw.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<T>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in getPreference, a request that never produced a Response yields
                        // null.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<T> response) {
                        if (response.isSuccessful()) {
                            // For a 2xx reply body() is already the T that the service's converter
                            // parsed.
                            liveData.setValue(response.body());
                        } else {
                            try {
                                // type is needed because T is erased at runtime, and Gson needs
                                // the concrete class to parse the error JSON, e.g.
                                // WalletResponse.class for getWalletHistory.
                                liveData.setValue(new Gson().fromJson(response.errorBody().string(), type));
                            } catch (Exception e) {
                                // Catching Exception rather than IOException also turns a Gson
                                // parse failure of the error body into null.
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        // The caller observes this; its single value arrives later on the main thread.
        return liveData;
    }
}

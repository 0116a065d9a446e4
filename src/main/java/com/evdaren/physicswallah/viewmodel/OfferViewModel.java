/*
 * Gives screens LiveData for store, cart, coupon, referral, order, wallet and FAQ requests. Each
 * method hands its arguments to the offer call manager and returns that manager's LiveData
 * unchanged. Only the store list and the preferences are kept in fields, and each is replaced when
 * a new request is made. Every other call starts a fresh request each time.
 */
package com.evdaren.physicswallah.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.CartPayload;
import com.evdaren.network.response.ApplyCouponResponse;
import com.evdaren.network.response.CreateOrderResponse;
import com.evdaren.network.response.FAQResponse;
import com.evdaren.network.response.PreferenceResponse;
import com.evdaren.network.response.ReferResponse;
import com.evdaren.network.response.StoreListResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.WalletResponse;
import com.evdaren.physicswallah.utils.MyApplication;

import javax.inject.Inject;

/**
 * Store, cart, order, wallet and refer calls, forwarded to the offer call manager. The store list
 * and the preferences are kept, so a screen asking again without a refresh gets the same LiveData.
 */
public class OfferViewModel extends ViewModel {
    @Inject
    public NetworkManager networkManager;
    /**
     * Holds the last store list LiveData for the lifetime of the view model; it stays null until
     * the first request.
     */
    public LiveData<StoreListResponse> storeList;
    public LiveData<PreferenceResponse> preferences;

    /**
     * The application's Dagger component must exist before construction, because networkManager is
     * set here.
     */
    public OfferViewModel() {
        MyApplication.getDaggerComponent().inject(this);
    }

    /**
     * With cached true an earlier list is handed back when there is one; otherwise the list is
     * fetched again.
     */
    public LiveData<StoreListResponse> getStoresList(String programId, boolean cached) {
        // The cache is not keyed by programId. After a request for program A, a call with cached
        // true for program B returns A's list.
        if (!cached || storeList == null) {
            storeList = networkManager.getOfferCallManager().getStoreList(programId);
        }
        return storeList;
    }

    /**
     * A refresh or an empty cache starts a new request; otherwise callers share the same LiveData.
     */
    public LiveData<PreferenceResponse> getPreferences(boolean refresh, String ut) {
        // ut only matters when a new request is made; a cached LiveData is returned whatever ut is
        // passed.
        if (refresh || preferences == null) {
            preferences = networkManager.getOfferCallManager().getPreference(ut);
        }
        return preferences;
    }

    /**
     * name is the item's display name; the cart takes only the type and the id.
     */
    public LiveData<SuccessResponse> addToCart(String type, String typeId, String name) {
        return networkManager.getOfferCallManager().addToCart(type, typeId);
    }

    public LiveData<SuccessResponse> addToCartMulti(CartPayload cartPayload, String name) {
        // As with addToCart, name is not forwarded; the payload goes to the call manager as it is.
        return networkManager.getOfferCallManager().addToCartMulti(cartPayload);
    }

    public LiveData<ApplyCouponResponse> applyCoupon(String couponCode, String typeId) {
        return networkManager.getOfferCallManager().applyCoupon(couponCode, typeId);
    }

    public LiveData<SuccessResponse> applyReferral(String referrerCode) {
        return networkManager.getOfferCallManager().applyReferral(referrerCode);
    }

    public LiveData<CreateOrderResponse> createOrder(String paymentSource, String couponCode, String paymentKey) {
        // Each of the three create-order methods returns a new LiveData for every call, so calling
        // one twice sends two order requests.
        return networkManager.getOfferCallManager().createOrder(paymentSource, couponCode, paymentKey);
    }

    public LiveData<CreateOrderResponse> createOrderForContent(String paymentSource, String type, String contentId) {
        return networkManager.getOfferCallManager().createOrderForContent(paymentSource, type, contentId);
    }

    public LiveData<CreateOrderResponse> createOrderForTest(String paymentSource, String type, String testId) {
        return networkManager.getOfferCallManager().createOrderForTest(paymentSource, type, testId);
    }

    public LiveData<SuccessResponse> payViaWallet(String orderId) {
        return networkManager.getOfferCallManager().payViaWallet(orderId);
    }

    public LiveData<ReferResponse> getReferInfo(String ut) {
        // Refer info, wallet history and FAQs take ut but are never cached, unlike getPreferences,
        // so each call starts a new request.
        return networkManager.getOfferCallManager().getReferInfo(ut);
    }

    public LiveData<WalletResponse> getWalletHistory(String ut) {
        return networkManager.getOfferCallManager().getWalletHistory(ut);
    }

    public LiveData<FAQResponse> getFAQs(String categoryId, String organizationId, String ut) {
        return networkManager.getOfferCallManager().getFAQs(categoryId, organizationId, ut);
    }
}

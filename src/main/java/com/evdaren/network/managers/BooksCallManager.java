/*
 * Turns each book, cart, order, QR and study-material request of the service held by
 * ServiceFactory into a method that returns a LiveData. Every method makes a new MutableLiveData,
 * starts an RxJava request on the io scheduler, switches to the main thread and then writes the
 * result. A 2xx reply gives the parsed body and a transport failure gives null. Except in
 * clearCart and clearSpecificCart, a non-2xx reply gives its error body parsed into the same
 * response type. The LiveData is returned before the request finishes, so callers must observe it
 * rather than read its value at once.
 */
package com.evdaren.network.managers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.evdaren.network.models.Address1;
import com.evdaren.network.models.CartBookPayLoad;
import com.evdaren.network.response.CreateOrderResponse;
import com.evdaren.network.response.EBookResponse2;
import com.evdaren.network.response.PurchasedHardBooksResponse;
import com.evdaren.network.response.QRDetailResponse;
import com.evdaren.network.response.StudyMaterialResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.utils.ServiceFactory;

import java.io.IOException;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Its only state is the factory; each method builds its own LiveData, so calls running at the same
 * time never write into each other's result.
 */
public class BooksCallManager {

    /**
     * Set once in the constructor and read by every method. Most methods go through
     * getBaseService; the two study-material methods use getBooksService.
     */
    public ServiceFactory booksServiceFactory;

    public BooksCallManager(Context context) {
        // The Context is passed to ServiceFactory together with the base URL and is not stored by
        // this class.
        booksServiceFactory = new ServiceFactory("https://api.learning.example", context);
    }

    /**
     * productArrayString and pinCode are forwarded exactly as given, so the caller must already
     * have put the product list into the text form the service expects.
     */
    public LiveData<SuccessResponse> checkDelivery(String productArrayString, String pinCode) {
        MutableLiveData<SuccessResponse> liveData = new MutableLiveData<>();
        // subscribeOn(io) keeps the HTTP call off the main thread. observeOn(mainThread) is needed
        // because LiveData.setValue throws when called from any other thread.
        booksServiceFactory.getBaseService().checkDelivery(productArrayString, pinCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures where no HTTP reply is received, such as a lost connection,
                        // arrive here instead of in onNext and are published as null.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<SuccessResponse> successResponseResponse) {
                        // isSuccessful is true only for codes 200 to 299. For a 404, for example,
                        // body() is null and the reply text sits in errorBody, which the else
                        // branch reads.
                        if (successResponseResponse.isSuccessful())
                            liveData.setValue(successResponseResponse.body());
                        else {
                            try {
                                // The error JSON is parsed into SuccessResponse, so a failed reply
                                // can still reach observers as a non-null object. A non-null value
                                // here does not by itself mean the request succeeded. string()
                                // consumes the body stream, so it can only be read once.
                                SuccessResponse successResponse = new Gson().fromJson(successResponseResponse.errorBody().string(), SuccessResponse.class);
                                liveData.setValue(successResponse);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // If reading the error body throws, the outcome becomes null, the
                                // same as a transport failure in onError.
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        // The value is still unset at this point. Because LiveData keeps its latest value, an
        // observer that attaches after the reply arrives still receives it.
        return liveData;
    }

    /**
     * Unlike checkDelivery, any non-2xx reply is published as null and its error body is never
     * read. For this method, a non-null value therefore means the server answered with a 2xx code.
     */
    public LiveData<SuccessResponse> clearCart() {
        MutableLiveData<SuccessResponse> liveData = new MutableLiveData<>();
        booksServiceFactory.getBaseService().clearCart()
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
                    public void onNext(Response<SuccessResponse> successResponseResponse) {
                        if (successResponseResponse.isSuccessful())
                            liveData.setValue(successResponseResponse.body());
                        else
                            liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * id and entityType are forwarded unchanged. Any HTTP or transport failure yields null, as in
     * clearCart.
     */
    public LiveData<SuccessResponse> clearSpecificCart(String id, String entityType) {
        MutableLiveData<SuccessResponse> liveData = new MutableLiveData<>();
        booksServiceFactory.getBaseService().clearSpecificCart(id,entityType)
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
                    public void onNext(Response<SuccessResponse> successResponseResponse) {
                        if (successResponseResponse.isSuccessful())
                            liveData.setValue(successResponseResponse.body());
                        else
                            liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * The eight arguments are packed into one CartBookPayLoad that becomes the request body. The
     * constructor takes them in a different order from this signature: paymentSource, couponCode,
     * isActive, cartArrayId, comment, entityType, address, serviceTypeId. Adding or moving a
     * parameter must keep both orders in step.
     */
    public LiveData<CreateOrderResponse> createOrderForHardBook(String paymentSource, String cartArrayId, Address1 address, String entityType, String comment, String couponCode, int isActive, String serviceTypeId) {
        MutableLiveData<CreateOrderResponse> liveData = new MutableLiveData<>();

        CartBookPayLoad cartPayload = new CartBookPayLoad(paymentSource, couponCode, isActive, cartArrayId, comment, entityType, address, serviceTypeId);

        booksServiceFactory.getBaseService().createOrderForHardBook(cartPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CreateOrderResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<CreateOrderResponse> createOrderResponse) {
                        if (createOrderResponse.isSuccessful())
                            liveData.setValue(createOrderResponse.body());
                        else {
                            try {
                                // A rejected order is parsed into CreateOrderResponse, so the
                                // caller can read whatever fields the server put in the error JSON
                                // instead of getting null.
                                CreateOrderResponse errorCreateOrderResponse = new Gson().fromJson(createOrderResponse.errorBody().string(), CreateOrderResponse.class);
                                liveData.setValue(errorCreateOrderResponse);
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
     * serviceId is the only request argument. A failed reply is still delivered as an
     * EBookResponse2 whenever its error body parses.
     */
    public LiveData<EBookResponse2> getBookDetail(String serviceId) {
        MutableLiveData<EBookResponse2> liveData = new MutableLiveData<>();
        booksServiceFactory.getBaseService().getBookDetail(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<EBookResponse2>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<EBookResponse2> bookDetailResponse) {
                        if (bookDetailResponse.isSuccessful())
                            liveData.setValue(bookDetailResponse.body());
                        else {
                            try {
                                // The error body is read only here, because its stream can be
                                // consumed once. A second string() call on it would not return the
                                // text again.
                                EBookResponse2 errorBookDetailResponse = new Gson().fromJson(bookDetailResponse.errorBody().string(), EBookResponse2.class);
                                liveData.setValue(errorBookDetailResponse);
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
     * Only page and userId change between calls. The other three request values are fixed, so
     * every call asks for the same filtered set, one page at a time.
     */
    public LiveData<PurchasedHardBooksResponse> getPurchasedHardBooks(int page, String userId) {
        MutableLiveData<PurchasedHardBooksResponse> liveData = new MutableLiveData<>();
        // The first fixed value is a literal JSON array holding the single element BOOK. It is
        // sent as text and is not built from a collection.
        booksServiceFactory.getBaseService().getPurchasedHardBooks(page, "[\"BOOK\"]", "HARD_BOOK", "Inactive",userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<PurchasedHardBooksResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                        // Only this method also logs the transport failure, after the null has
                        // been published.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<PurchasedHardBooksResponse> purchasedHardBooksResponseResponse) {
                        if (purchasedHardBooksResponseResponse.isSuccessful())
                            liveData.setValue(purchasedHardBooksResponseResponse.body());
                        else {
                            try {
                                PurchasedHardBooksResponse purchasedHardBooksResponse = new Gson().fromJson(purchasedHardBooksResponseResponse.errorBody().string(), PurchasedHardBooksResponse.class);
                                liveData.setValue(purchasedHardBooksResponse);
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
     * qrId is forwarded unchanged. A non-2xx reply with a readable JSON body still reaches
     * observers as a QRDetailResponse.
     */
    public LiveData<QRDetailResponse> getQRDetail(String qrId) {
        MutableLiveData<QRDetailResponse> liveData = new MutableLiveData<>();
        booksServiceFactory.getBaseService().getQRDetail(qrId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<QRDetailResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<QRDetailResponse> qrDetailResponseResponse) {
                        if (qrDetailResponseResponse.isSuccessful())
                            liveData.setValue(qrDetailResponseResponse.body());
                        else {
                            try {
                                QRDetailResponse qrDetailResponse = new Gson().fromJson(qrDetailResponseResponse.errorBody().string(), QRDetailResponse.class);
                                liveData.setValue(qrDetailResponse);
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
     * This goes through getBooksService rather than getBaseService. classId is a boxed Integer and
     * is forwarded as given, null included.
     */
    public LiveData<StudyMaterialResponse> getStudyMaterial(String subjectId, Integer classId) {
        MutableLiveData<StudyMaterialResponse> liveData = new MutableLiveData<>();
        booksServiceFactory.getBooksService().getStudyMaterials(subjectId, classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<StudyMaterialResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<StudyMaterialResponse> studyMaterialResponseResponse) {
                        if (studyMaterialResponseResponse.isSuccessful())
                            liveData.setValue(studyMaterialResponseResponse.body());
                        else {
                            try {
                                // The error JSON is mapped onto the same type as a normal reply,
                                // so observers should check its fields rather than just whether
                                // the value is null.
                                StudyMaterialResponse studyMaterialResponse = new Gson().fromJson(studyMaterialResponseResponse.errorBody().string(), StudyMaterialResponse.class);
                                liveData.setValue(studyMaterialResponse);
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
     * Sends materialId in addition to the subjectId and classId used by getStudyMaterial, on the
     * same service and with the same result type. One observer can therefore handle both the list
     * and the detail reply.
     */
    public LiveData<StudyMaterialResponse> getStudyMaterialDetail(String subjectId, Integer classId, String materialId) {
        MutableLiveData<StudyMaterialResponse> liveData = new MutableLiveData<>();
        booksServiceFactory.getBooksService().getStudyMaterialsDetail(subjectId, classId, materialId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<StudyMaterialResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<StudyMaterialResponse> studyMaterialResponseResponse) {
                        if (studyMaterialResponseResponse.isSuccessful())
                            liveData.setValue(studyMaterialResponseResponse.body());
                        else {
                            try {
                                StudyMaterialResponse studyMaterialResponse = new Gson().fromJson(studyMaterialResponseResponse.errorBody().string(), StudyMaterialResponse.class);
                                liveData.setValue(studyMaterialResponse);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A null written here cannot be told apart from a transport
                                // failure in onError; both mean no usable reply.
                                liveData.setValue(null);
                            }

                        }
                    }
                });
        return liveData;
    }

}

/*
 * Exposes the batch-related endpoints of the base service as LiveData: announcements, batch lists
 * and details, topics and their content, tests, schedules, fees, orders, payment info and
 * enrollment. Each method creates its own MutableLiveData, starts the request on the io scheduler,
 * switches to the Android main thread for the callbacks, and returns at once, so the value appears
 * later and once per call. A 2xx response publishes its body. A non-2xx response publishes its
 * error body, decoded by Gson into the same type, except in cancelOrder, which publishes null. A
 * network failure, or an IOException while reading the error body, also publishes null. The
 * methods share only serviceFactory and keep no other state, so calls are independent of each
 * other.
 */
package com.evdaren.network.managers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.evdaren.network.response.AnnouncementResponse;
import com.evdaren.network.response.BatchDetailsResponse;
import com.evdaren.network.response.BatchFeeResponse;
import com.evdaren.network.response.BatchResponse;
import com.evdaren.network.response.BatchTopicContentResponse;
import com.evdaren.network.response.BatchTopicsResponse;
import com.evdaren.network.response.PaymentInfoResponse;
import com.evdaren.network.response.PaymentResponse;
import com.evdaren.network.response.RecentScheduleResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.TestListResponse;
import com.evdaren.network.utils.ServiceFactory;

import java.io.IOException;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BatchCallManager {
    /**
     * Created in the constructor and used by every request. It is public, so other code can
     * replace it or call the base service directly, and a replacement affects only later calls.
     */
    public ServiceFactory serviceFactory;

    public BatchCallManager(Context context) {
        // Each BatchCallManager builds its own ServiceFactory from the fixed base URL and the
        // given Context, so two managers never share one.
        serviceFactory = new ServiceFactory("https://api.service.example", context);
    }

    /**
     * subjectId and page are forwarded unchanged, and each call fetches a single page.
     */
    public LiveData<AnnouncementResponse> getAnnouncements(String subjectId, Integer page) {
        final MutableLiveData<AnnouncementResponse> liveData = new MutableLiveData<>();
        // subscribeOn(io) keeps the blocking HTTP work off the main thread. observeOn(mainThread)
        // is what lets the callbacks below use setValue, which throws IllegalStateException off
        // the main thread. The returned Subscription is discarded, so the request runs to the end
        // even if no one observes the LiveData any more.
        serviceFactory.getBaseService().getAnnouncements(subjectId, page )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Response<AnnouncementResponse>>() {
              // For a single Retrofit response, onCompleted follows onNext and has nothing left to
              // do, because the value has already been published.
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                  // A connection, timeout or conversion failure arrives here instead of onNext.
                  // Null is published so that observers stop waiting, which means null stands for
                  // having no usable response at all.
                  liveData.setValue(null);
              }

              @Override
              public void onNext(Response<AnnouncementResponse> response) {
                  // isSuccessful is true only for status codes 200 to 299; any other code takes
                  // the error-body branch.
                  if (response.isSuccessful()) {
                      liveData.setValue(response.body());
                  } else {
                      // Decoding the error body into AnnouncementResponse lets an observer read
                      // server-supplied fields from a failed request through the same path as a
                      // success. As a result, a non-null value alone does not mean success.
                      AnnouncementResponse responseNotification = null;
                      try {
                          // errorBody().string() reads and consumes the body, so it can be read
                          // only once. An IOException from that read falls through to the catch,
                          // which publishes null.
                          responseNotification = new Gson().fromJson(response.errorBody().string(), AnnouncementResponse.class);
                          liveData.setValue(responseNotification);
                      } catch (IOException e) {
                          // The stack trace is only printed, so the caller learns of this failure
                          // only through the null value.
                          e.printStackTrace();
                          liveData.setValue(null);
                      }
                  }
              }
          });

        return liveData;
    }

    /**
     * Looks up a single batch by batchId, with the same success, error-body and null handling as
     * getAnnouncements.
     */
    public LiveData<BatchDetailsResponse> getBatchDetails(String batchId) {
        final MutableLiveData<BatchDetailsResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getBatchDetails(batchId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Response<BatchDetailsResponse>>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                  liveData.setValue(null);
              }

              @Override
              public void onNext(Response<BatchDetailsResponse> response) {
                  if (response.isSuccessful()) {
                      liveData.setValue(response.body());
                  } else {
                      BatchDetailsResponse responseNotification = null;
                      try {
                          responseNotification = new Gson().fromJson(response.errorBody().string(), BatchDetailsResponse.class);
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
     * tagId and limit are forwarded as given. limit is a String here, unlike the int limit taken
     * by getBatchTestList and by the four-argument getBatchList.
     */
    public LiveData<BatchTopicsResponse> getBatchTopics(String batchId, String subjectId, Integer tagId, String limit) {
        final MutableLiveData<BatchTopicsResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getBatchTopics(batchId, subjectId, tagId, limit)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Response<BatchTopicsResponse>>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                  liveData.setValue(null);
              }

              @Override
              public void onNext(Response<BatchTopicsResponse> response) {
                  if (response.isSuccessful()) {
                      liveData.setValue(response.body());
                  } else {
                      BatchTopicsResponse responseNotification = null;
                      try {
                          responseNotification = new Gson().fromJson(response.errorBody().string(), BatchTopicsResponse.class);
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
     * Narrows the topic query to one topicId and one content type. Both are forwarded unchanged,
     * together with the batch, subject, tag and limit values.
     */
    public LiveData<BatchTopicContentResponse> getBatchTopicContent(String batchId, String subjectId, Integer tagId, String topicId, String type, String limit) {
        final MutableLiveData<BatchTopicContentResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getBatchTopicContent(batchId, subjectId, tagId, topicId, type, limit)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Response<BatchTopicContentResponse>>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                  liveData.setValue(null);
              }

              @Override
              public void onNext(Response<BatchTopicContentResponse> response) {
                  if (response.isSuccessful()) {
                      liveData.setValue(response.body());
                  } else {
                      BatchTopicContentResponse responseNotification = null;
                      try {
                          responseNotification = new Gson().fromJson(response.errorBody().string(), BatchTopicContentResponse.class);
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
     * Arguments reach the service in the order batchId, userId, price, followed by the constant
     * "BATCH". That is not the order of this method's own parameters. The constant is sent with
     * every order created through this method.
     */
    public LiveData<PaymentResponse> createOrder(String batchId, String price, String userId) {
        final MutableLiveData<PaymentResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().createOrder(batchId, userId, price, "BATCH")
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Response<PaymentResponse>>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                  liveData.setValue(null);
              }

              @Override
              public void onNext(Response<PaymentResponse> response) {
                  if (response.isSuccessful()) {
                      liveData.setValue(response.body());
                  } else {
                      PaymentResponse responseNotification = null;
                      try {
                          responseNotification = new Gson().fromJson(response.errorBody().string(), PaymentResponse.class);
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
     * batchFees is a boxed Float and is forwarded together with batchId exactly as received.
     */
    public LiveData<BatchFeeResponse> getBatchFeeId(String batchId, Float batchFees) {
        final MutableLiveData<BatchFeeResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getBatchFeeId(batchId, batchFees)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Response<BatchFeeResponse>>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                  liveData.setValue(null);
              }

              @Override
              public void onNext(Response<BatchFeeResponse> response) {
                  if (response.isSuccessful()) {
                      liveData.setValue(response.body());
                  } else {
                      BatchFeeResponse responseNotification = null;
                      try {
                          responseNotification = new Gson().fromJson(response.errorBody().string(), BatchFeeResponse.class);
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
     * Unlike the other methods, this one does not decode a non-2xx response. Observers get null
     * both for a rejected cancel and for a network failure, so they cannot tell the two apart or
     * read a server message.
     */
    public LiveData<SuccessResponse> cancelOrder(String orderId) {
        final MutableLiveData<SuccessResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().cancelOrder(orderId)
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
                      liveData.setValue(null);
                  }
              }
          });

        return liveData;
    }

    /**
     * Fetches schedules for one batch and subject pair; no page or limit argument is sent.
     */
    public LiveData<RecentScheduleResponse> getRecentSchedules(String batchId, String subjectId) {
        final MutableLiveData<RecentScheduleResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getRecentSchedules(batchId, subjectId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Response<RecentScheduleResponse>>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                  liveData.setValue(null);
              }

              @Override
              public void onNext(Response<RecentScheduleResponse> response) {
                  if (response.isSuccessful()) {
                      liveData.setValue(response.body());
                  } else {
                      RecentScheduleResponse responseNotification = null;
                      try {
                          responseNotification = new Gson().fromJson(response.errorBody().string(), RecentScheduleResponse.class);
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
     * Takes no arguments, because the service call always receives the fixed id string written
     * below. Every caller therefore gets the payment information tied to that one id.
     */
    public LiveData<PaymentInfoResponse> getPaymentInfo() {
        final MutableLiveData<PaymentInfoResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getPaymentInfo("5eb393ee95fab7468a79d189")
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Response<PaymentInfoResponse>>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                  liveData.setValue(null);
              }

              @Override
              public void onNext(Response<PaymentInfoResponse> response) {
                  if (response.isSuccessful()) {
                      liveData.setValue(response.body());
                  } else {
                      PaymentInfoResponse responseNotification = null;
                      try {
                          responseNotification = new Gson().fromJson(response.errorBody().string(), PaymentInfoResponse.class);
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
     * Calls the service's getFilteredBatchList with 0 as the fourth argument, the position where
     * the four-argument getBatchList passes its caller's limit. Success and error responses are
     * both delivered as BatchResponse.
     */
    public LiveData<BatchResponse> getFilteredBatchList(int page, String examId, String language) {
        final MutableLiveData<BatchResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getFilteredBatchList(page, examId, language,0)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Response<BatchResponse>>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                  liveData.setValue(null);
              }

              @Override
              public void onNext(Response<BatchResponse> response) {
                  if (response.isSuccessful()) {
                      liveData.setValue(response.body());
                  } else {
                      BatchResponse responseNotification = null;
                      try {
                          responseNotification = new Gson().fromJson(response.errorBody().string(), BatchResponse.class);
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
     * This overload calls a different service method, getBatchesList, with only the page, so no
     * exam, language or limit value is sent. Java selects it over the four-argument overload by
     * argument count and types.
     */
    public LiveData<BatchResponse> getBatchList(Integer page) {
        final MutableLiveData<BatchResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getBatchesList(page)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Response<BatchResponse>>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                  liveData.setValue(null);
              }

              @Override
              public void onNext(Response<BatchResponse> response) {
                  if (response.isSuccessful()) {
                      liveData.setValue(response.body());
                  } else {
                      BatchResponse responseNotification = null;
                      try {
                          responseNotification = new Gson().fromJson(response.errorBody().string(), BatchResponse.class);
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
     * Enrollment reports its outcome as a SuccessResponse. A refusal from the server that carries
     * a JSON body arrives as a decoded SuccessResponse rather than as null.
     */
    public LiveData<SuccessResponse> batchEnroll(String batchId) {
        final MutableLiveData<SuccessResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().batchEnroll(batchId)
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
                      SuccessResponse responseNotification = null;
                      try {
                          responseNotification = new Gson().fromJson(response.errorBody().string(), SuccessResponse.class);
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
     * Takes the same arguments as getFilteredBatchList plus a limit, but calls the service's
     * getBatchList and forwards the caller's limit instead of 0.
     */
    public LiveData<BatchResponse> getBatchList(int page, String examId, String language, int limit) {
        final MutableLiveData<BatchResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getBatchList(page, examId, language,limit)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Response<BatchResponse>>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                  liveData.setValue(null);
              }

              @Override
              public void onNext(Response<BatchResponse> response) {
                  if (response.isSuccessful()) {
                      liveData.setValue(response.body());
                  } else {
                      BatchResponse responseNotification = null;
                      try {
                          responseNotification = new Gson().fromJson(response.errorBody().string(), BatchResponse.class);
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
     * Fetches tests for one batch and subject, capped by an int limit that is forwarded unchanged.
     */
    public LiveData<TestListResponse> getBatchTestList(String batchId, String subjectId, int limit) {
        final MutableLiveData<TestListResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getBatchTestList(batchId, subjectId, limit)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Response<TestListResponse>>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                  liveData.setValue(null);
              }

              @Override
              public void onNext(Response<TestListResponse> response) {
                  if (response.isSuccessful()) {
                      liveData.setValue(response.body());
                  } else {
                      TestListResponse responseNotification = null;
                      try {
                          responseNotification = new Gson().fromJson(response.errorBody().string(), TestListResponse.class);
                          liveData.setValue(responseNotification);
                      } catch (IOException e) {
                          e.printStackTrace();
                          liveData.setValue(null);
                      }
                  }
              }
          });

        // The LiveData is returned before the request completes. An observer attached later still
        // receives the result, because LiveData keeps its latest value.
        return liveData;
    }
}

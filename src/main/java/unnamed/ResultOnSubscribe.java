/*
 * Wraps a source of Retrofit responses so that subscribers get each response, or the source's
 * error, as a Result item instead of an error signal. The outer class subscribes a
 * ResultSubscriber to the source, and that subscriber converts each callback before forwarding it
 * downstream.
 */
package unnamed;

import retrofit2.Response;
import retrofit2.adapter.rxjava.Result;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.CompositeException;
import rx.exceptions.Exceptions;
import rx.exceptions.OnCompletedFailedException;
import rx.exceptions.OnErrorFailedException;
import rx.exceptions.OnErrorNotImplementedException;
import rx.plugins.RxJavaPlugins;

public final class ResultOnSubscribe<T> implements Observable.OnSubscribe<Result<T>> {
    public final Observable.OnSubscribe<Response<T>> source;

    public static class ResultSubscriber<R> extends Subscriber<Response<R>> {
        public final Subscriber<? super Result<R>> downstream;

        public ResultSubscriber(Subscriber<? super Result<R>> subscriber) {
            // Passing the downstream to super shares its subscription, so unsubscribing downstream
            // also stops the source.
            super(subscriber);
            this.downstream = subscriber;
        }

        @Override
        public void onCompleted() {
            this.downstream.onCompleted();
        }

        @Override
        public void onError(Throwable error) {
            try {
                // An error becomes one Result item followed by completion, so the stream ends
                // normally instead of failing.
                this.downstream.onNext(Result.error(error));
            } catch (Throwable nextError) {
                try {
                    this.downstream.onError(nextError);
                } catch (OnCompletedFailedException | OnErrorFailedException | OnErrorNotImplementedException e) {
                    RxJavaPlugins.getInstance().getErrorHandler().handleError(e);
                } catch (Throwable handlerError) {
                    Exceptions.throwIfFatal(handlerError);
                    RxJavaPlugins.getInstance().getErrorHandler().handleError(new CompositeException(nextError, handlerError));
                }
                return;
            }
            this.downstream.onCompleted();
        }

        @Override
        public void onNext(Response<R> response) {
            this.downstream.onNext(Result.response(response));
        }
    }

    public ResultOnSubscribe(Observable.OnSubscribe<Response<T>> onSubscribe) {
        this.source = onSubscribe;
    }

    @Override
    public void call(Subscriber<? super Result<T>> subscriber) {
        this.source.call(new ResultSubscriber(subscriber));
    }
}

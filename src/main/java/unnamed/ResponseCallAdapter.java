/*
 * Adapts a source that emits Retrofit Response objects into one that emits only their bodies.
 * Successful responses are unwrapped with body(). Any other response becomes an HttpException sent
 * to onError, after which later terminal events from the source are suppressed. call wraps each
 * new subscriber in its own ResponseBodySubscriber before subscribing it to the source.
 */
package unnamed;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.CompositeException;
import rx.exceptions.Exceptions;
import rx.exceptions.OnCompletedFailedException;
import rx.exceptions.OnErrorFailedException;
import rx.exceptions.OnErrorNotImplementedException;
import rx.plugins.RxJavaPlugins;

public final class ResponseCallAdapter<T> implements Observable.OnSubscribe {

    public static class ResponseBodySubscriber<R> extends Subscriber {
        public final Subscriber<? super R> downstream;
        /**
         * This is set when onNext has already delivered an HTTP error. From then on, later
         * onCompleted and onError calls are blocked, so downstream sees only one terminal event.
         */
        public boolean terminated;

        public ResponseBodySubscriber(Subscriber<? super R> subscriber) {
            super(subscriber);
            this.downstream = subscriber;
        }

        @Override public void onCompleted() {
            if (!terminated) {
                downstream.onCompleted();
            }
        }

        /**
         * An error that arrives after termination cannot go downstream. It is wrapped in an
         * AssertionError with the original as its cause and passed to the global RxJavaPlugins
         * error handler.
         */
        @Override public void onError(Throwable throwable) {
            if (!terminated) {
                downstream.onError(throwable);
            } else {
                // This should never happen! onNext handles and forwards errors automatically.
                Throwable broken = new AssertionError(
                        "This should never happen! Report as a Retrofit bug with the full stacktrace.");
                broken.initCause(throwable);
                RxJavaPlugins.getInstance().getErrorHandler().handleError(broken);
            }
        }

        @Override public void onNext(Object o) {
            Response<R> response = (Response<R>) o;
            // isSuccessful means a status code from 200 to 299. Only then is the body emitted as
            // an item.
            if (response.isSuccessful()) {
                downstream.onNext(response.body());
            } else {
                terminated = true;
                Throwable t = new HttpException(response);
                // The downstream onError may itself throw. The three rx delivery-failure
                // exceptions go straight to the plugin handler. Any other throwable is rethrown by
                // throwIfFatal if it is fatal, or else combined with the HTTP error and reported.
                try {
                    downstream.onError(t);
                } catch (OnCompletedFailedException
                                  | OnErrorFailedException
                                  | OnErrorNotImplementedException inner) {
                    RxJavaPlugins.getInstance().getErrorHandler().handleError(inner);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    CompositeException composite = new CompositeException(t, inner);
                    RxJavaPlugins.getInstance().getErrorHandler().handleError(composite);
                }
            }
        }
    }

    public final Observable.OnSubscribe<Response<T>> source;


    public ResponseCallAdapter(Observable.OnSubscribe<Response<T>> source) {
        this.source = source;
    }


    @Override
    public void call(Object subscriber) {
        Subscriber downstream = (Subscriber) subscriber;
        // Each subscription gets a new wrapper, so the terminated flag is never shared between
        // subscribers.
        source.call(new ResponseBodySubscriber(downstream));
    }


}

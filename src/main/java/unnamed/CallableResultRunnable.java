/*
 * Runs a Callable on whatever thread executes this Runnable, then posts the result to the given
 * Handler so that the Consumer receives it on that handler's thread.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import java.util.concurrent.Callable;

public class CallableResultRunnable<T> implements Runnable {

    @NonNull
    public Handler handler;

    @NonNull
    public Callable<T> task;

    @NonNull
    public Consumer<T> callback;

    public CallableResultRunnable(@NonNull Handler handler, @NonNull Callable<T> task, @NonNull Consumer<T> callback) {
        this.task = task;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void run() {
        T value;
        try {
            value = task.call();
        } catch (Exception e) {
            value = null;
        }
        final Consumer<T> consumer = callback;
        final T result = value;
        handler.post(new Runnable() {
            @Override
            public void run() {
                consumer.accept(result);
            }
        });
    }
}

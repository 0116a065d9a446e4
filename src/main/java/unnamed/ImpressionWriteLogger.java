/*
 * Stateless RxJava Action that writes a debug log line reporting that the impression store write
 * succeeded.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.Logging;

import io.reactivex.functions.Action;

public final class ImpressionWriteLogger implements Action {

    public static final ImpressionWriteLogger INSTANCE = new ImpressionWriteLogger();

    @Override
    public void run() {
        Logging.logd("Impression store write success");
    }
}

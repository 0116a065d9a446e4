/*
 * Shared RxJava error consumer: every throwable it receives leads to the same fixed message logged
 * through Logging.loge.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.Logging;

import io.reactivex.functions.Consumer;

public final class LogErrorConsumer implements Consumer<Throwable> {
    public static final LogErrorConsumer instance = new LogErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        Logging.loge("Rate limiter client write failure");
    }
}

/*
 * Stateless RxJava function that maps any input to an already completed Completable; INSTANCE is
 * its shared instance.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class ErrorToCompletable implements Function {
    public static final ErrorToCompletable INSTANCE = new ErrorToCompletable();

    @Override
    public final Object apply(Object obj) {
        return Completable.complete();
    }
}

/*
 * RxJava Action that writes a debug log line when a rate limiter client write succeeds; callers
 * can share the single static instance.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.Logging;

import io.reactivex.functions.Action;

public final class LogWriteSuccessAction implements Action {
	public static final LogWriteSuccessAction logWriteAction = new LogWriteSuccessAction();

	@Override
	public void run() {
		Logging.logd("Rate limiter client write success");
	}
}

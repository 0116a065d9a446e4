/*
 * Runs the delegate on the calling thread after setting that thread's priority to 0; the new
 * priority stays after run returns.
 */
package unnamed;

public final class BackgroundPriorityRunnable implements Runnable {
    public final Runnable delegate;

    public BackgroundPriorityRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }
}

package unnamed;

/** Runnable that does nothing when it runs. */
public final class NoOpRunnable implements Runnable {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final Runnable NO_OP = new NoOpRunnable();

  @Override public void run() {
  }
}

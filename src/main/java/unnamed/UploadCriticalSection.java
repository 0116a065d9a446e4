/*
 * Records the result of one upload attempt for a transport context and decides when the next
 * attempt runs. The work happens inside a synchronization guard's critical section.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
  public final Uploader uploader;
  public final BackendResponse response;
  public final Iterable events;
  public final TransportContext transportContext;
  /**
   * The attempt number of the upload that produced response; a transient error reschedules with
   * this number plus one.
   */
  public final int attemptNumber;

  public UploadCriticalSection(
          Uploader uploader,
          BackendResponse response,
          Iterable events,
          TransportContext transportContext,
          int attemptNumber) {
    this.uploader = uploader;
    this.response = response;
    this.events = events;
    this.transportContext = transportContext;
    this.attemptNumber = attemptNumber;
  }

  // Records the upload outcome and reschedules when needed.
  @Override
  public Object execute() {
    // Only TRANSIENT_ERROR takes the failure path; every other status, including non-OK ones, goes
    // through recordSuccess.
    if (response.getStatus() == BackendResponse.Status.TRANSIENT_ERROR) {
      uploader.c.recordFailure(events);
      uploader.d.schedule(transportContext, attemptNumber + 1);
    } else {
      uploader.c.recordSuccess(events);
      if (response.getStatus() == BackendResponse.Status.OK) {
        EventStore eventStore = uploader.c;
        long time = uploader.g.getTime();
        // Only an OK response stores a next call time, which is g.getTime() plus the server's
        // wait: for example, 1,000,000 plus 30,000 stores 1,030,000.
        eventStore.recordNextCallTime(transportContext, response.getNextRequestWaitMillis() + time);
      }
      // Remaining events restart scheduling at attempt 1 rather than continuing the count.
      if (uploader.c.hasPendingEventsFor(transportContext)) {
        uploader.d.schedule(transportContext, 1);
      }
    }
    return null;
  }
}

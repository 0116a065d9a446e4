/*
 * Wraps a non-null list of log requests, exposes it to the encoder under the field name
 * "logRequest", and bases equality, hashing and text form on that list alone.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;
import java.util.Objects;

public final class BatchedLogRequestImpl extends BatchedLogRequest {
  public final List<LogRequest> logRequests;

  public BatchedLogRequestImpl(List<LogRequest> logRequests) {
    // A null list fails here with a NullPointerException, so getLogRequests never returns null.
    Objects.requireNonNull(logRequests, "Null logRequests");
    this.logRequests = logRequests;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BatchedLogRequest counts, not just this class, and its list is read through the getter.
    if (o instanceof BatchedLogRequest) {
      BatchedLogRequest request = (BatchedLogRequest) o;
      return logRequests.equals(request.getLogRequests());
    }
    return false;
  }

  @Override
  @Encodable.Field(name = "logRequest")
  @NonNull
  public List<LogRequest> getLogRequests() {
    return logRequests;
  }

  @Override
  public int hashCode() {
    return logRequests.hashCode() ^ 0xf4243;
  }

  @Override
  public String toString() {
    return ObjectAppender.appendPair(StringBuilderFactory.create("BatchedLogRequest{logRequests="), logRequests, "}");
  }
}

package unnamed;

import io.grpc.internal.ClientTransport;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Implementations may be called from several threads at once. Callers must handle a null result.
 */
@ThreadSafe
public interface TransportProvider {
  /**
   * Returns a transport for a new call, or {@code null}.
   */
  @Nullable
  ClientTransport getTransport();
}

/*
 * Runnable that, when run, calls cancel with the stored gRPC Status on the object held in field i
 * of the given b.
 */
package unnamed;

import io.grpc.Status;
import io.grpc.internal.b;

public class TransportCancelTask implements Runnable {
    public final b transport;
    public final Status status;

    public TransportCancelTask(b transport, Status status) {
        this.transport = transport;
        this.status = status;
    }

    @Override
    public void run() {
        transport.i.cancel(status);
    }
}

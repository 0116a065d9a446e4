/*
 * On each emitter event, stores the current time in the shared Manager's n field and then passes
 * "ping" to its b method. The event arguments are ignored.
 */
package unnamed;

import io.socket.client.Manager;
import io.socket.emitter.Emitter;

import java.util.Date;

public class PingListener implements Emitter.Listener {
    public final Manager manager;

    public PingListener(Manager manager) {
        this.manager = manager;
    }

    @Override // io.socket.emitter.Emitter.Listener
    public void call(Object... args) {
        Manager manager = this.manager;
        manager.n = new Date();

        manager.b("ping");
    }
}

package unnamed;

import io.socket.client.Manager;
import io.socket.emitter.Emitter;

import java.util.Date;

public class PongListener implements Emitter.Listener {

        /**
         * The value is the difference of two Date.getTime readings, so it is in milliseconds.
         */
        public final Manager manager;

        public PongListener(Manager manager) {
            this.manager = manager;
        }

        // reports the round-trip time since the last ping, or 0 when none was sent
        @Override
        public void call(Object... args) {
            this.manager.b("pong", this.manager.n != null ? new Date().getTime() - this.manager.n.getTime() : 0L);
        }
 }

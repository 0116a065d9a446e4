/*
 * Emitter listener that adds the first event argument to the manager's u when it is a String or
 * byte[] and ignores other types. A call with no arguments throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import io.socket.client.Manager;
import io.socket.emitter.Emitter;

public class SocketMessageListener implements Emitter.Listener {

    public final Manager manager;

    public SocketMessageListener(Manager manager) {
        this.manager = manager;
    }

    @Override // io.socket.emitter.Emitter.Listener
    public void call(Object... objArr) {
        Object obj = objArr[0];
        if (obj instanceof String) {
            this.manager.u.add((String) obj);
        } else if (obj instanceof byte[]) {
            this.manager.u.add((byte[]) obj);
        }
    }
}

/*
 * Emitter listener that, on any event and with any arguments, calls the stored socket's e with
 * "transport close" and null.
 */
package unnamed;

import io.socket.emitter.Emitter;
import io.socket.engineio.client.Socket;

import java.util.logging.Logger;

public class SocketCloseListener implements Emitter.Listener {
    public final Socket socket;

    public SocketCloseListener(Socket source, Socket socket) {
        this.socket = socket;
    }

    @Override
    public void call(Object... args) {
        Logger logger = Socket.C;
        this.socket.e("transport close", null);
    }
}

/*
 * Decoder callback that re-emits every decoded packet on the Manager as a "packet" event carrying
 * that packet.
 */
package unnamed;

import io.socket.client.Manager;
import io.socket.parser.Packet;
import io.socket.parser.Parser;

public class SocketPacketForwarder implements Parser.Decoder.Callback {
  public final Manager manager;

  public SocketPacketForwarder(Manager manager) {
    this.manager = manager;
  }

  @Override
  public void call(Packet msg) {
    this.manager.emit("packet", msg);
  }
}

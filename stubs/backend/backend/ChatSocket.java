// Stands in for the app's backend server: the server itself. A Socket.IO 2 / Engine.IO 3 server
// (netty-socketio does the protocol) for the app's socket.io-client 1.x live-class chat, whose netty
// pipeline hands every other HTTP request to the REST router (Http), so both share one port. The app
// only listens on the socket, so every event is broadcast to every connected socket as one JSON object
// ({"data": ...}).
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;

import io.netty.channel.ChannelPipeline;

import java.util.Map;

final class ChatSocket {
    private final SocketIOServer server;
    private volatile boolean running;

    ChatSocket(int port, Http rest) {
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(port);
        c.setAllowCustomRequests(true);
        c.setMaxHttpContentLength(32 * 1024 * 1024);
        SocketConfig sc = new SocketConfig();
        sc.setReuseAddress(true);
        c.setSocketConfig(sc);
        server = new SocketIOServer(c);
        server.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.replace(WRONG_URL_HANDLER, "rest", rest);
            }
        });
    }

    void start() {
        server.start();
        running = true;
    }

    void stop() {
        if (running) server.stop();
        running = false;
    }

    @SuppressWarnings("unchecked")
    void send(String event, JsonObject payload) {
        if (running) server.getBroadcastOperations().sendEvent(event, Json.GSON.fromJson(payload, Map.class));
    }
}

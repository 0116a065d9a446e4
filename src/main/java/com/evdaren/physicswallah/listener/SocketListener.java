/*
 * Single callback asking the implementer to disconnect its socket.
 */
package com.evdaren.physicswallah.listener;

public interface SocketListener {
    void disconnectSocket();
}

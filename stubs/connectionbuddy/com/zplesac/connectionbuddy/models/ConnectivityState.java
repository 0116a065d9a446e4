// Stand-in for com.zplesac:connectionbuddy (not served by the registries here): the state carried by a
// ConnectivityEvent. CommonPlayerBase reads getValue() and treats 1 as connected.
package com.zplesac.connectionbuddy.models;

public enum ConnectivityState {
    CONNECTED(1),
    DISCONNECTED(0);

    private final int value;

    ConnectivityState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

// Stand-in for com.zplesac:connectionbuddy (not served by the registries here): one report of the
// device's connectivity, as ConnectionBuddy reads it from ConnectivityManager.
package com.zplesac.connectionbuddy.models;

public final class ConnectivityEvent {
    private final ConnectivityState state;

    public ConnectivityEvent(ConnectivityState state) {
        this.state = state;
    }

    public ConnectivityState getState() {
        return state;
    }
}

// Stand-in for com.zplesac:connectionbuddy (not served by the registries here): what the screens
// implement to hear the device's connectivity.
package com.zplesac.connectionbuddy.interfaces;

import com.zplesac.connectionbuddy.models.ConnectivityEvent;

public interface ConnectivityChangeListener {
    void onConnectionChange(ConnectivityEvent event);
}

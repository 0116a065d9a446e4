// Stand-in for com.zplesac:connectionbuddy (not served by the registries here). A registered listener
// hears the device's connectivity as ConnectivityManager reports it: once at registration, then on each
// change (CONNECTIVITY_ACTION broadcast) until it is unregistered. Events arrive on the main thread.
package com.zplesac.connectionbuddy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;
import com.zplesac.connectionbuddy.models.ConnectivityState;

import java.util.HashMap;
import java.util.Map;

public final class ConnectionBuddy {
    private static final ConnectionBuddy INSTANCE = new ConnectionBuddy();

    private ConnectionBuddyConfiguration configuration;
    private final Map<Object, BroadcastReceiver> receivers = new HashMap<>();

    private ConnectionBuddy() {
    }

    public static ConnectionBuddy getInstance() {
        return INSTANCE;
    }

    public void init(ConnectionBuddyConfiguration configuration) {
        this.configuration = configuration;
    }

    /** The object is the key for unregistering; the listener hears the current state at once. */
    @SuppressWarnings("deprecation")
    public void registerForConnectivityEvents(Object object, ConnectivityChangeListener listener) {
        if (configuration == null) {
            throw new IllegalStateException("ConnectionBuddy.init was not called");
        }
        unregisterFromConnectivityEvents(object);
        Context context = configuration.getContext();
        ConnectivityState[] last = {currentState(context)};
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                ConnectivityState state = currentState(context);
                if (state != last[0]) {
                    last[0] = state;
                    listener.onConnectionChange(new ConnectivityEvent(state));
                }
            }
        };
        receivers.put(object, receiver);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        listener.onConnectionChange(new ConnectivityEvent(last[0]));
    }

    public void unregisterFromConnectivityEvents(Object object) {
        BroadcastReceiver receiver = receivers.remove(object);
        if (receiver != null) {
            configuration.getContext().unregisterReceiver(receiver);
        }
    }

    @SuppressWarnings("deprecation")
    static ConnectivityState currentState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? ConnectivityState.CONNECTED : ConnectivityState.DISCONNECTED;
    }
}

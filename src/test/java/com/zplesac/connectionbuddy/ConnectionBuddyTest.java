package com.zplesac.connectionbuddy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in test: every screen that listens (SplashActivity, BatchesFragment, CommonPlayerBase, ...) is
 * still left out for other gaps (BaseActivity, BaseFragment), so the computed event is checked here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectionBuddyTest {

    @Test
    @SuppressWarnings("deprecation")
    public void listenerHearsTheDeviceStateOnRegisterAndEachChangeUntilUnregistered() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectionBuddy.getInstance().init(new ConnectionBuddyConfiguration.Builder(app).build());
        List<Integer> heard = new ArrayList<>();
        Object screen = new Object();

        ConnectionBuddy.getInstance().registerForConnectivityEvents(screen, (ConnectivityEvent event) -> heard.add(event.getState().getValue()));

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(screen);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        // 1 (connected) at registration, 0 when the network went, nothing after unregistering
        assertEquals(List.of(1, 0), heard);
    }
}

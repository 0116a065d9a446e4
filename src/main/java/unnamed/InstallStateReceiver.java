/*
 * Broadcast receiver that forwards each received context and intent unchanged to the listener
 * given at construction, doing no filtering of its own.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class InstallStateReceiver extends BroadcastReceiver {
    public final com.google.android.play.core.listener.b listener;

    public InstallStateReceiver(com.google.android.play.core.listener.b bVar) {
        this.listener = bVar;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.listener.a(context, intent);
    }
}

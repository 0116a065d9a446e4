// Stand-in for com.zplesac:connectionbuddy (not served by the registries here): the configuration that
// MyApplication builds and hands to ConnectionBuddy.init. It carries the application context.
package com.zplesac.connectionbuddy;

import android.content.Context;

public final class ConnectionBuddyConfiguration {
    private final Context context;

    private ConnectionBuddyConfiguration(Context context) {
        this.context = context;
    }

    Context getContext() {
        return context;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public ConnectionBuddyConfiguration build() {
            return new ConnectionBuddyConfiguration(context);
        }
    }
}

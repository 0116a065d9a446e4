/*
 * Acts as a Dagger module that keeps the given context and provides a NetworkManager built from
 * it.
 */
package com.evdaren.physicswallah.module;

import android.content.Context;

import com.evdaren.network.managers.NetworkManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NetworkModule {

    public Context context;

    public NetworkModule(Context context) {
        this.context = context;
    }

    /**
     * Singleton scope makes a component reuse one NetworkManager instead of building a new one per
     * injection.
     */
    @Singleton
    @Provides
    public NetworkManager getNetworkManager() {
        return new NetworkManager(context);
    }

}

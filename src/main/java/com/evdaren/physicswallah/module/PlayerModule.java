/*
 * Acts as a Dagger module that keeps the given context and provides a PlayerManager built from it.
 */
package com.evdaren.physicswallah.module;

import android.content.Context;

import com.evdaren.player.manager.PlayerManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PlayerModule {

    public Context context;

    public PlayerModule(Context context) {
        this.context = context;
    }

    /**
     * Singleton scope makes a component reuse one PlayerManager instead of building a new one per
     * injection.
     */
    @Singleton
    @Provides
    public PlayerManager getPlayerManager() {
        return new PlayerManager(context);
    }

}

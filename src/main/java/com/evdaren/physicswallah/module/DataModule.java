/*
 * Acts as a Dagger module that keeps the given context and provides a SharedPrefsManager built
 * from it.
 */
package com.evdaren.physicswallah.module;

import android.content.Context;

import com.evdaren.physicswallah.managers.SharedPrefsManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DataModule {

    public Context context;

    public DataModule(Context context) {
        this.context = context;
    }

    /**
     * Singleton scope makes a component reuse one SharedPrefsManager instead of building a new one
     * per injection.
     */
    @Singleton
    @Provides
    public SharedPrefsManager getSharedPrefManager() {
        return new SharedPrefsManager(context);
    }

}

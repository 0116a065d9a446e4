/*
 * Acts as a Dagger module that keeps the given context and provides an EventLogger built from it.
 */
package com.evdaren.physicswallah.module;

import android.content.Context;

import com.evdaren.physicswallah.analytics.EventLogger;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AnalyticsModule {

    public Context context;

    public AnalyticsModule(Context context) {
        this.context = context;
    }

    /**
     * Singleton scope makes a component reuse one EventLogger instead of building a new one per
     * injection.
     */
    @Singleton
    @Provides
    public EventLogger getEventLogger() {
        return new EventLogger(context);
    }
}

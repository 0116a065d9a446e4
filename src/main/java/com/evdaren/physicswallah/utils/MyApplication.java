/*
 * Sets up process-wide state when the app starts. It saves itself as a static context, records the
 * app version in shared preferences, starts the connectivity library, and builds the dependency
 * component that the rest of the app fetches through getDaggerComponent.
 */
package com.evdaren.physicswallah.utils;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.evdaren.network.SharedPrefsManagerInternal;
import com.evdaren.physicswallah.module.AnalyticsModule;
import com.evdaren.physicswallah.module.DataModule;
import com.evdaren.physicswallah.module.NetworkModule;
import com.evdaren.physicswallah.module.PlayerModule;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.ConnectionBuddyConfiguration;

public class MyApplication extends MultiDexApplication {


    /**
     * Both statics are null until onCreate runs, so any read before then gets null.
     */
    public static Context context;
    public static AppInterfaceComponent daggerComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        SharedPrefsManagerInternal prefsManagerInternal = new SharedPrefsManagerInternal(this);
        // Stores the current app version under CLIENT_VERSION on every launch.
        prefsManagerInternal.put(SharedPrefsManagerInternal.Key.CLIENT_VERSION, AppUtils.getAppVersion(this));

        ConnectionBuddyConfiguration networkInspectorConfiguration = new ConnectionBuddyConfiguration.Builder(this).build();
        ConnectionBuddy.getInstance().init(networkInspectorConfiguration);

        // instantiate the singleton dagger component
        daggerComponent = DaggerAppInterfaceComponent.builder()
                .networkModule(new NetworkModule(getApplicationContext()))
                .dataModule(new DataModule(getApplicationContext()))
                .playerModule(new PlayerModule(getApplicationContext()))
                .analyticsModule(new AnalyticsModule(getApplicationContext()))
                .build();

        // Injects into the application itself, which can only happen after the component is built.
        daggerComponent.inject(this);
    }


    public static AppInterfaceComponent getDaggerComponent() {
        return daggerComponent;
    }


    public static Context getContext() {
        return context;
    }
}

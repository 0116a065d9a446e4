/*
 * Adds nothing to SharedPrefsManagerInternal: the only constructor hands the context straight to
 * it, so every read and write is the parent's.
 */
package com.evdaren.physicswallah.managers;

import android.content.Context;

import com.evdaren.network.SharedPrefsManagerInternal;

/**
 * The app-side preferences object that Dagger provides (DataModule) to the activities, fragments
 * and view models; it reads and writes the same store as the network layer.
 */
public class SharedPrefsManager extends SharedPrefsManagerInternal {

    public SharedPrefsManager(Context context) {
        super(context);
    }
}

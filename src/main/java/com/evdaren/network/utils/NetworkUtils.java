/*
 * Answers device questions for the network layer: whether a connected network is active, the app's
 * versionName, and a per-installation random id kept in the preferences under RANDOM_ID_KEY. Only
 * isConnectedToInternet is static; the other two use the context given to the constructor.
 */
package com.evdaren.network.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.evdaren.network.SharedPrefsManagerInternal;

import java.util.UUID;

public class NetworkUtils {

    /**
     * Changing this key makes every installation generate and store a new id.
     */
    public static final String RANDOM_ID_KEY = "RANDOM_ID";

    public final Context context;

    public NetworkUtils(Context context) {
        this.context = context;
    }

    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * The versionName of the installed package, "" when it cannot be read.
     */
    public String getAppVersion() {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * A random id made on the first call and kept in the preferences, so it stays the same for
     * this installation.
     */
    public String getRandomId() {
        SharedPrefsManagerInternal prefs = new SharedPrefsManagerInternal(context);
        String id = prefs.getString(RANDOM_ID_KEY);
        // A stored value that is absent or empty counts as missing and is replaced.
        if (TextUtils.isEmpty(id)) {
            // A version 4 UUID: 36 characters, including hyphens.
            id = UUID.randomUUID().toString();
            prefs.putString(RANDOM_ID_KEY, id);
        }
        return id;
    }
}

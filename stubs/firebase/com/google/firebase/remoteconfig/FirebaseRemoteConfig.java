// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served). The console can't be
// reached, so a fetch reads the project's console values from stubs/firebase/remote-config.properties (beside this
// stand-in, read from the working folder as the backend stand-in reads its seed.json); activating them makes the
// reads return them. A key with no active value returns the default the app set (or "", false, 0 for a key
// without one). Tasks are the real play-services-tasks ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** The console's values, as the project's Firebase console holds them. */
    private static final Path CONSOLE_VALUES = Paths.get("stubs", "firebase", "remote-config.properties");

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> fetched = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The console values are read on every fetch, so the fetch settings change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Replaces the defaults with these. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    /** Fetches the console's values (not yet active); completes at once, or fails if they can't be read. */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        // The interval is ignored, so every call reads the file again; Firebase returns its cached
        // values while the last fetch is younger than the interval.
        Properties values = new Properties();
        try (Reader in = Files.newBufferedReader(CONSOLE_VALUES, StandardCharsets.UTF_8)) {
            values.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        fetched.clear();
        for (String key : values.stringPropertyNames()) fetched.put(key, values.getProperty(key));
        return Tasks.forResult(null);
    }

    /** Fetches and activates the console's values; completes with true if that changed the active values. */
    public synchronized Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch(0);
        if (!fetch.isSuccessful()) return Tasks.forException(fetch.getException());
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    /** The active value of the key, else its default, else null. */
    private Object value(String key) {
        return active.containsKey(key) ? active.get(key) : defaults.get(key);
    }

    public synchronized String getString(String key) {
        Object value = value(key);
        return value != null ? String.valueOf(value) : "";
    }

    /** A value or default set as a boolean, or as a string such as "true", "1", "yes" or "on". */
    public synchronized boolean getBoolean(String key) {
        Object value = value(key);
        if (value instanceof Boolean) return (Boolean) value;
        return value != null && String.valueOf(value).toLowerCase().matches("1|true|t|yes|y|on");
    }

    /** A value or default set as a number, or as a string holding one; 0 otherwise. */
    public synchronized long getLong(String key) {
        Object value = value(key);
        if (value instanceof Number) return ((Number) value).longValue();
        try {
            return value != null ? Long.parseLong(String.valueOf(value).trim()) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}

/*
 * Keeps app settings in one private SharedPreferences file named by PREFS_NAME, through two
 * families of accessors over the same map: one keyed by Key constants, whose entry name is
 * Key.name(), and one keyed by plain strings that callers compose. A string key equal to a Key
 * name, such as "USER_ID", therefore addresses the same entry as Key.USER_ID. Every write opens
 * its own editor and ends with apply, so later reads in this process see the change at once while
 * the disk write runs in the background. Missing entries read as fixed defaults: "" for strings, 0
 * for numbers, false for booleans and null for string sets.
 */
package com.evdaren.network;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * The network layer's SharedPreferences store. Typed values are kept under the names of the Key
 * constants; the string-keyed members serve entries whose key is built at run time (question
 * lists, download states, licences). A string that was never set reads as "".
 */
public class SharedPrefsManagerInternal {

    /**
     * The name of the file that is opened; changing it leaves every value stored so far behind in
     * the old file.
     */
    public static final String PREFS_NAME = "network_prefs";

    /**
     * Entries are stored under name() and never under ordinal(), so reordering constants is
     * harmless but renaming one leaves its stored value unreachable under the new name.
     */
    public enum Key {
        ADDRESS_CHANGE,
        ADDRESS_LINE_1,
        ADDRESS_LINE_2,
        ADD_ON_DATA,
        ALTERNATE_NUMBER,
        AUTH_TOKEN,
        BATCH_ID,
        BATCH_OVERVIEW_DATA,
        BATCH_SUBJECT_ID,
        BOOKMARKED_VIDEO_IDS,
        CLIENT_VERSION,
        COURSE_DATA,
        DEEP_DATA,
        DEMO_VIDEO_PLAY_COUNT,
        FCM_INSTANCE_ID,
        FCM_TOKEN,
        GUARDIAN_MOBILE,
        IS_TEST_RESTART_NEEDED,
        LEAD_ID,
        LIVE_VIDEO_URL,
        OTP,
        PROFILE_COMPLETED,
        PROFILE_POINTS,
        PROGRAM_ID,
        PROGRAM_NAME,
        PURCHASED_BOOK_RESPONSE,
        QUIZ_ENTRY_POINT,
        QUIZ_REQUIREMENTS,
        Q_BANK_CATEGORY_DATA,
        RECIPIENT_NAME,
        SCHEDULE_ID,
        SECURE_DOWNLOAD,
        SELECTED_SUBJECT,
        SET_PROFILE,
        SHARED_REFERRAL_CODE,
        SHOW_QBANK,
        SHOW_REFER,
        SHOW_VIDEO_QUALITY,
        SUBJECT_DATA,
        TEST_CATEGORY_DATA,
        TEST_EGISTRATION_FORM,
        TEST_ENTRY_POINT,
        TEST_ID,
        TOPIC_DATA,
        USER_CITY,
        USER_CLASS,
        USER_CURRENT_WALLET,
        USER_DISTRICT,
        USER_EMAIL,
        USER_FIRST_NAME,
        USER_GENDER,
        USER_ID,
        USER_LANDMARK,
        USER_LAST_NAME,
        USER_MOBILE,
        USER_PASSWORD,
        USER_PINCODE,
        USER_REFERRAL_CODE,
        USER_STATE,
        USER_TOTAL_WALLET,
        VIDEO_REPORT_BATCH_NAME,
        VIDEO_REPORT_CHAPTER_NAME,
        VIDEO_REPORT_QUESTION_ID,
        VIDEO_REPORT_QUESTION_NUMBER,
        VIDEO_REPORT_SUBJECT_NAME,
        VIDEO_REPORT_TEST_ID,
        VIDEO_REPORT_TEST_NAME,
        VIDEO_REPORT_TEST_SECTION_NAME,
        VIDEO_REPORT_TEST_SERIES_NAME,
        VIDEO_REPORT_TYPE,
        VIDEO_SOL_PROGRAM_ID,
        WATCH_TIMES
    }

    /**
     * Public, so callers can read or edit the file directly and bypass both the defaults and the
     * type dispatch of put.
     */
    public final SharedPreferences preferences;

    /**
     * MODE_PRIVATE limits the file to this app; Android hands back the same SharedPreferences
     * object for the same name within a process, so every instance of this class sees the same
     * data.
     */
    public SharedPrefsManagerInternal(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the value under the key's name in the type it has; null removes the entry.
     */
    public void put(Key key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        // Checked before any instanceof test so that a null never reaches the toString call at the
        // end.
        if (value == null) {
            editor.remove(key.name());
        } else if (value instanceof Integer) {
            editor.putInt(key.name(), (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key.name(), (Boolean) value);
        } else if (value instanceof Long) {
            // The Key overloads have no long or float getter; a value stored here is read back
            // with getLong(key.name()) or through preferences directly.
            editor.putLong(key.name(), (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key.name(), (Float) value);
        } else {
            // Any other type is stored as its toString text, for example a Double 2.5 becomes
            // "2.5"; reading such a key with getInt or getBoolean then throws ClassCastException,
            // so it must be read with getString.
            editor.putString(key.name(), value.toString());
        }
        // apply returns nothing, so a failed disk write is never reported to the caller.
        editor.apply();
    }

    /**
     * A missing entry and one stored as an empty string both come back as "";
     * isKeyExist(key.name()) tells them apart.
     */
    public String getString(Key key) {
        return getString(key, "");
    }

    public String getString(Key key, String defaultValue) {
        return preferences.getString(key.name(), defaultValue);
    }

    /**
     * A stored 0 and a missing entry look the same here, just as false and missing do for
     * getBoolean.
     */
    public int getInt(Key key) {
        return getInt(key, 0);
    }

    public int getInt(Key key, int defaultValue) {
        return preferences.getInt(key.name(), defaultValue);
    }

    public boolean getBoolean(Key key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(Key key, boolean defaultValue) {
        return preferences.getBoolean(key.name(), defaultValue);
    }

    /**
     * Unlike put, a null value goes to the editor unchanged, which SharedPreferences treats the
     * same as removing the key.
     */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public void putStringSet(String key, Set<String> values) {
        preferences.edit().putStringSet(key, values).apply();
    }

    /**
     * Null when nothing was stored under the key.
     */
    public Set<String> getStringSet(String key) {
        // There is no empty default, so callers must check for null before iterating.
        return preferences.getStringSet(key, null);
    }

    /**
     * True for an entry written through either family, even one holding "" or 0; only remove,
     * clear, or a null put makes it false again.
     */
    public boolean isKeyExist(String key) {
        return preferences.contains(key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Removes every entry in the file, both Key and string-keyed, including the download-location
     * flag written by NetworkManager.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }
}

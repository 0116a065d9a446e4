/*
 * Stores a string extra on the given intent, then returns a new default-configured Gson.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;

public final class IntentExtrasGson {

    public static Gson putExtraAndCreateGson(Intent intent, String s, String s2) {
        intent.putExtra(s, s2);
        return new Gson();
    }

}

// Stand-in for Firebase (com.google.firebase:firebase-common, not served): the default app. The other Firebase
// stand-ins keep everything on the device, so none of them needs it to be initialised.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    /** Initialises the default app once; later calls return it. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // Always makes an app; Firebase's initializeApp returns null when it finds no default
        // options in the app's resources.
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}

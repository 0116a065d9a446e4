// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): the fetch settings.
// There is no server to fetch from, so the settings have no effect and are not kept.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {
        /**
         * Ignores the interval, which the library keeps in the built settings.
         */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}

// Stand-in for Firebase Dynamic Links (not served): a dynamic link and its builder. The link is the long form
// built from the parameters: <domainUriPrefix>/?link=<deep link>&apn=<Android package>.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    private final Uri uri;

    private DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /** The app that opens the link on Android. */
    public static final class AndroidParameters {
        private final String packageName;

        private AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static final class Builder {
            private final String packageName;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }

    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;

        Builder() {
        }

        /** The deep link the app opens. */
        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        /** E.g. "https://example.page.link". */
        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            if (domainUriPrefix == null) throw new IllegalStateException("No domain URI prefix set");
            Uri.Builder uri = Uri.parse(domainUriPrefix + "/").buildUpon();
            if (link != null) uri.appendQueryParameter("link", link.toString());
            if (androidParameters != null) uri.appendQueryParameter("apn", androidParameters.packageName);
            return new DynamicLink(uri.build());
        }

        /** Completes with the long link: there is no link service to shorten it. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri longLink = buildDynamicLink().getUri();
            return Tasks.forResult(() -> longLink);
        }
    }
}

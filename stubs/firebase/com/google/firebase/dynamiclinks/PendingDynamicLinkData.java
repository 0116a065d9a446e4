// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served): the dynamic link an
// app was opened with. The stand-in never has one (see FirebaseDynamicLinks.getDynamicLink).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public final class PendingDynamicLinkData {
    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}

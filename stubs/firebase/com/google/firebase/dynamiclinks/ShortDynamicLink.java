// Stand-in for Firebase Dynamic Links (not served): the result of building a short link. There is no link
// service to shorten with, so the "short" link is the long link built from the parameters.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    /**
     * Only getShortLink here; Firebase's also has getPreviewLink and getWarnings.
     */
    Uri getShortLink();
}

/*
 * Receives the install referrer URL from Facebook's InstallReferrerUtil and passes it unchanged to
 * com.facebook.appevents.d.m.
 */
package unnamed;

import com.facebook.internal.InstallReferrerUtil;

public final class InstallReferrerCallback implements InstallReferrerUtil.Callback {

    @Override
    public void onReceiveReferrerUrl(String referrerUrl) {
        com.facebook.appevents.d.m(referrerUrl);
    }
}

/*
 * Facebook platform service client built with fixed numeric arguments and the given app id; it
 * adds nothing to the request bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.internal.PlatformServiceClient;

public final class FacebookPlatformClient extends PlatformServiceClient {
    public FacebookPlatformClient(Context context, String applicationId) {
        super(context, 65536, 65537, 20121101, applicationId);
    }

    @Override
    public void populateRequestBundle(Bundle data) {
    }
}

/*
 * Completes an Open Graph share after a CollectionMapper pass ends. On success it POSTs the bundle
 * as parameters to the graph path that api.c returns for the URL-encoded action type. On error it
 * sends the failure to facebookCallback. The GraphRequest result goes to callback, not to
 * facebookCallback.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.internal.CollectionMapper;
import com.facebook.share.ShareApi;
import com.facebook.share.internal.ShareInternalUtility;
import com.facebook.share.model.ShareOpenGraphAction;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class OpenGraphPublishListener implements CollectionMapper.OnMapperCompleteListener {
    public final FacebookCallback facebookCallback;
    public final GraphRequest.Callback callback;
    public final ShareOpenGraphAction action;
    public final Bundle bundle;
    public final ShareApi api;

    public OpenGraphPublishListener(
            final ShareApi api,
            final Bundle bundle,
            final ShareOpenGraphAction action,
            final GraphRequest.Callback callback,
            final FacebookCallback facebookCallback) {
        this.api = api;
        this.bundle = bundle;
        this.action = action;
        this.callback = callback;
        this.facebookCallback = facebookCallback;
    }

    @Override
    public void onComplete() {
        try {
            // Called before the request is built, and the same bundle object then becomes the
            // request parameters.
            ShareApi.a(this.bundle);
            // The access token is read at the moment of completion. executeAsync returns at once,
            // and the response is delivered to callback.
            new GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    this.api.c(URLEncoder.encode(this.action.getActionType(), "UTF-8")),
                    this.bundle,
                    HttpMethod.POST,
                    this.callback)
                    .executeAsync();
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always available on the JVM. If this branch ever runs, the exception goes
            // to facebookCallback, the same way a mapping error does.
            ShareInternalUtility.invokeCallbackWithException(this.facebookCallback, e);
        }
    }

    @Override
    public void onError(final FacebookException error) {
        // A mapping failure ends the share here, and no graph request is sent.
        ShareInternalUtility.invokeCallbackWithException(this.facebookCallback, error);
    }
}

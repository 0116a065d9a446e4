/*
 * Once a CollectionMapper finishes mapping, posts the Open Graph object JSON as a Graph API POST
 * to a path built from "objects/" and the URL-encoded object id. The request runs asynchronously
 * with the current access token, and its response goes to the stored callback. A failure reported
 * by the mapper and a failure to encode the id both end in listener.onError, and in both cases no
 * request is sent.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.internal.CollectionMapper;
import com.facebook.share.ShareApi;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Posts the given Open Graph object once mapping has completed.
 */
public class OpenGraphObjectStager implements CollectionMapper.OnMapperCompleteListener {
    public final GraphRequest.Callback callback;
    public final String objectId;
    public final JSONObject objectData;
    public final CollectionMapper.OnMapValueCompleteListener listener;
    public final ShareApi shareApi;

    public OpenGraphObjectStager(
            ShareApi shareApi,
            JSONObject objectData,
            String objectId,
            GraphRequest.Callback callback,
            CollectionMapper.OnMapValueCompleteListener listener) {
        this.shareApi = shareApi;
        this.objectData = objectData;
        this.objectId = objectId;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        String objectKey = "object";
        // The whole object is sent as a single JSON string under the "object" parameter.
        final Bundle bundle = BundleFactory.createBundle(objectKey, objectData.toString());
        String graphPath = null;
        try {
            String path = "objects/";
            // Encoding stops characters such as spaces or "/" in the id from changing the path;
            // for example, "a b" becomes "a+b".
            path = path + URLEncoder.encode(objectId, "UTF-8");
            graphPath = shareApi.c(path);
            final AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
            HttpMethod httpMethod = HttpMethod.POST;
            GraphRequest graphRequest = new GraphRequest(currentAccessToken, graphPath, bundle, httpMethod, callback);
            graphRequest.executeAsync();
            return;
        } catch (UnsupportedEncodingException e) {
            String defaultMessage = "Error staging Open Graph object.";
            String message = defaultMessage;
            String localizedMessage = e.getLocalizedMessage();
            // Falls back to the fixed message when the exception has no localized text.
            if (localizedMessage != null) {
                message = localizedMessage;
            }
            FacebookException facebookException = new FacebookException(message);
            listener.onError(facebookException);
        }
    }

    @Override
    public void onError(FacebookException error) {
        listener.onError(error);
    }
}

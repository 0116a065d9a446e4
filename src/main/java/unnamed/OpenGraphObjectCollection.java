/*
 * Collection view over a share Open Graph object. Reads and key iteration come from the object,
 * and writes go to a separate staged JSON object, so set never changes the object.
 */
package unnamed;

import com.facebook.FacebookException;
import com.facebook.internal.CollectionMapper;
import com.facebook.share.ShareApi;
import com.facebook.share.model.ShareOpenGraphObject;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenGraphObjectCollection implements CollectionMapper.Collection {
    public final ShareOpenGraphObject graphObject;
    public final JSONObject stagedJson;

    public OpenGraphObjectCollection(ShareApi shareApi, ShareOpenGraphObject shareOpenGraphObject, JSONObject json) {
        this.graphObject = shareOpenGraphObject;
        this.stagedJson = json;
    }

    @Override
    public Object get(Object key) {
        return this.graphObject.get((String) key);
    }

    @Override
    public Iterator<String> keyIterator() {
        return this.graphObject.keySet().iterator();
    }

    @Override
    public void set(Object key, Object value, CollectionMapper.OnErrorListener onErrorListener) {
        String name = (String) key;
        try {
            // JSONObject.put throws for a null name or a non-finite number. The error then goes to
            // the listener as a FacebookException rather than being thrown.
            this.stagedJson.put(name, value);
        } catch (JSONException e) {
            String localizedMessage = e.getLocalizedMessage();
            if (localizedMessage == null) {
                // A fallback text is used so the exception never carries a null message.
                localizedMessage = "Error staging object.";
            }
            onErrorListener.onError(new FacebookException(localizedMessage));
        }
    }
}

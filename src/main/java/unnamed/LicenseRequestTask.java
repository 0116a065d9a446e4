/*
 * A Runnable carrying the cache key and encoded key ids of one DRM license request. When run, it
 * builds a NetworkManager from the callback's context, requests the decryption key for keyToCache
 * and observes the answer with ResponseObserver8.
 */
package unnamed;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.player.utils.MyDRMCallBack;

/**
 * Posted to the main thread by MyDRMCallBack.executeKeyRequest: asks the backend for the
 * encrypted key and lets ResponseObserver8 store the license under keyToCache and wake the
 * waiting DRM thread.
 */
public final class LicenseRequestTask implements Runnable {
    public final MyDRMCallBack callBack;
    public final String keyToCache;
    public final String kidsEncoded;

    public LicenseRequestTask(MyDRMCallBack callBack, String keyToCache, String kidsEncoded) {
        this.callBack = callBack;
        this.keyToCache = keyToCache;
        this.kidsEncoded = kidsEncoded;
    }

    @Override
    public final void run() {
        // There is no lifecycle owner here; the request is observed until its single answer.
        new NetworkManager(callBack.context).getVideoCallManager().getDecryptionKey(keyToCache)
                .observeForever(new ResponseObserver8(callBack, kidsEncoded, keyToCache));
    }
}

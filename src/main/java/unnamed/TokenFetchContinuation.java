/*
 * Holds four values for one of two Firebase task continuations, picked by the constructor used and
 * the then method the task API calls. The instance-id form takes a fetched token string, saves it
 * under a key made from subtype, authorized entity and scope, and returns a result holding the id
 * and token. The config-fetch form checks an installation id task and an installation token task,
 * fails if either failed, and otherwise runs the fetch for the stored date. Calling the then
 * method that belongs to the other constructor throws ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.Objects;

public final class TokenFetchContinuation implements SuccessContinuation, Continuation {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    public TokenFetchContinuation(FirebaseInstanceId instanceId, String authorizedEntity, String scope, String id, int variant) {
        // Every variant stores the same values.
        this.owner = instanceId;
        this.first = authorizedEntity;
        this.second = scope;
        this.third = id;
    }

    @Override
    public Task then(Object obj) {
        FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.owner;
        String authorizedEntity = (String) this.first;
        String scope = (String) this.second;
        String id = (String) this.third;
        String token = (String) obj;
        com.google.firebase.iid.a store = FirebaseInstanceId.j;
        String subtype = firebaseInstanceId.g();
        String appVersionCode = firebaseInstanceId.c.getAppVersionCode();
        // The store object is the lock, so this encode-and-write is exclusive with any other block
        // synchronized on it.
        synchronized (store) {
            String encoded = com.google.firebase.iid.a.a_2.a(token, appVersionCode, System.currentTimeMillis());
            // If encoding returns null nothing is saved, but the token is still returned below.
            if (encoded != null) {
                SharedPreferences.Editor edit = store.a.edit();
                edit.putString(store.b(subtype, authorizedEntity, scope), encoded);
                // commit writes synchronously, so the value is persisted before the result task is
                // made.
                edit.commit();
            }
        }
        return Tasks.forResult(new InstanceIdTokenResult(id, token));
    }

    public TokenFetchContinuation(ConfigFetchHandler configFetchHandler, Task task, Task task2, Date date) {
        this.owner = configFetchHandler;
        this.first = task;
        this.second = task2;
        this.third = date;
    }

    @Override
    public Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.owner;
        Task<String> task2 = (Task<String>) this.first;
        Task<InstallationTokenResult> task3 = (Task<InstallationTokenResult>) this.second;
        Date date = (Date) this.third;
        int[] iArr = ConfigFetchHandler.j;
        // The checks run in order, so when both tasks failed only the installation id failure is
        // reported.
        if (!task2.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", task2.getException()));
        }
        if (!task3.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", task3.getException()));
        }
        String result = task2.getResult();
        String token = task3.getResult().getToken();
        Objects.requireNonNull(configFetchHandler);
        try {
            ConfigFetchHandler.FetchResponse response = configFetchHandler.a(result, token, date);
            // When response.a is nonzero the response is returned as it is; when it is zero the
            // fetched configs go to f.put first, and the result comes from
            // FetchResponseContinuation once that succeeds.
            Task forResult = response.a != 0 ? Tasks.forResult(response) : configFetchHandler.f.put(response.getFetchedConfigs()).onSuccessTask(configFetchHandler.c, new FetchResponseContinuation(response));
            return forResult;
        } catch (FirebaseRemoteConfigException e) {
            return Tasks.forException(e);
        }
    }
}

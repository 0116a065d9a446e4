/*
 * Implements four callback interfaces over one stored target, and each constructor sets that
 * target to a different type. Each callback casts the target to the type it needs, so an instance
 * works only for the callback that matches its constructor; calling any other callback throws
 * ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.internal.clearcut.zzbb;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import io.reactivex.MaybeEmitter;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public final class CallbackAdapter3 implements SQLiteEventStore.d, OnTokenCanceledListener, OnFailureListener, Continuation {

    /**
     * Typed as Object so that one field can hold whichever of the constructor argument types was
     * supplied.
     */
    public final Object target;

    public CallbackAdapter3(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.target = firebaseRemoteConfig;
    }

    public CallbackAdapter3(MaybeEmitter maybeEmitter) {
        this.target = maybeEmitter;
    }

    public CallbackAdapter3(SQLiteDatabase sQLiteDatabase) {
        this.target = sQLiteDatabase;
    }

    public CallbackAdapter3(TaskCompletionSource taskCompletionSource) {
        this.target = taskCompletionSource;
    }

    /**
     * Starts a transaction on the stored database and returns null as its result.
     */
    @Override
    public Object a() {
        ((SQLiteDatabase) this.target).beginTransaction();
        return null;
    }

    @Override
    public void onCanceled() {
        ((TaskCompletionSource) this.target).a.c();
    }

    /**
     * Forwards the failure to the emitter as an error, then signals completion on the same
     * emitter.
     */
    @Override
    public void onFailure(Exception exception) {
        ((MaybeEmitter) this.target).onError(exception);
        ((MaybeEmitter) this.target).onComplete();
    }

    public CallbackAdapter3(zzbb zzbb) {
        this.target = zzbb;
    }

    /**
     * Returns true when the activation task succeeded and false otherwise. On success it clears d
     * first; then, if a container came back and b is set, it parses the container's experiments
     * and passes them to replaceAllExperiments.
     */
    @Override
    public Object then(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.target;
        Objects.requireNonNull(firebaseRemoteConfig);
        boolean activated = false;
        if (task.isSuccessful()) {
            firebaseRemoteConfig.d.clear();
            if (task.getResult() != null) {
                JSONArray abtExperiments = ((ConfigContainer) task.getResult()).getAbtExperiments();
                if (firebaseRemoteConfig.b != null) {
                    try {
                        // Parse and update failures are caught and logged separately, so neither
                        // changes the returned value.
                        List<Map<String, String>> experiments = FirebaseRemoteConfig.b(abtExperiments);
                        firebaseRemoteConfig.b.replaceAllExperiments(experiments);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            // Set even when the result is null or experiment handling failed, because the outcome
            // depends only on the task's success.
            activated = true;
        }
        return activated;
    }
}

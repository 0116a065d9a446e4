/*
 * Holds a single value and implements several unrelated callback interfaces, each of which casts
 * that value to one of the constructor types and delegates to it. Only the method matching the
 * constructor used can succeed: apply needs the String, handleBreadcrumb the CrashlyticsCore,
 * onResponse the zzkl, subscribe the trigger module and then the Task. Calling any other method
 * throws ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.internal.measurement.zzgp;
import com.google.android.gms.measurement.internal.zzkl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;
import java.util.Map;

public final class ValueHolder implements SQLiteEventStore.b, LogCallback, BreadcrumbHandler, FlowableOnSubscribe, Continuation {
    public final Object value;

    public ValueHolder(zzgp zzgp) {
        this.value = zzgp;
    }

    public ValueHolder(zzkl zzkl) {
        this.value = zzkl;
    }

    public ValueHolder(ProgrammaticContextualTriggerFlowableModule programmaticContextualTriggerFlowableModule) {
        this.value = programmaticContextualTriggerFlowableModule;
    }

    public ValueHolder(CrashlyticsCore crashlyticsCore) {
        this.value = crashlyticsCore;
    }

    public ValueHolder(String str) {
        this.value = str;
    }

    public ValueHolder(Task task) {
        this.value = task;
    }

    /**
     * Runs the held string as a SQL statement on the given database, then deletes every event
     * whose num_attempts is 16 or more, and returns null. Running the held statement first means
     * the delete sees whatever it changed; for example, a row left at 16 attempts is removed,
     * while one at 15 is kept.
     */
    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.b
    public final Object apply(Object obj) {
        String str = (String) this.value;
        Encoding encoding = SQLiteEventStore.e;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        database.compileStatement(str).execute();
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
    public final void handleBreadcrumb(String str) {
        ((CrashlyticsCore) this.value).log(str);
    }

    /**
     * Passes all five arguments unchanged to the held zzkl's k method.
     */
    @Override // LogCallback
    public final void onResponse(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map) {
        ((zzkl) this.value).k(str, i, th, bArr, map);
    }

    /**
     * Each subscription installs a new listener on the module's a, wrapping this subscriber's
     * emitter, so a later subscription replaces the listener set by an earlier one.
     */
    @Override // io.reactivex.FlowableOnSubscribe
    public final void subscribe(FlowableEmitter flowableEmitter) {
        ((ProgrammaticContextualTriggerFlowableModule) this.value).a.setListener(new EmitterListener(flowableEmitter));
    }

    /**
     * Ignores the task passed in and returns the result of the held task; getResult throws if that
     * task has not completed successfully.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return (FirebaseRemoteConfigInfo) ((Task) this.value).getResult();
    }
}

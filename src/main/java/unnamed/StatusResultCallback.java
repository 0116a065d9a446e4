/*
 * Completes a stored ResultHolder: when zza receives a zzad, its Status is passed to setResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.location.zzad;
import com.google.android.gms.internal.location.zzak;

public final class StatusResultCallback extends zzak
{
    public final BaseImplementation.ResultHolder<Status> resultHolder;
    
    public StatusResultCallback(final BaseImplementation.ResultHolder<Status> resultHolder) {
        this.resultHolder = resultHolder;
    }
    
    @Override
    public final void zza(final zzad result) {
        this.resultHolder.setResult(result.getStatus());
    }
}

/*
 * Accessors handed to DelayedMeasurementTask, exposing a Clock, an Android Context and three
 * further services.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzeq;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.measurement.internal.zzw;

public interface MeasurementServices {
    Clock zzl();

    Context zzm();

    zzfr zzp();

    zzeq zzq();

    zzw zzt();
}

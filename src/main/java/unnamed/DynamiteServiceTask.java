/*
 * Runnable that passes the stored zzw request to one of two handlers reached through the service's
 * a field: type 0 goes to zzv(), every other type to zzh() along with zzz().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzw;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DynamiteServiceTask implements Runnable {
	public final int type;
	public final AppMeasurementDynamiteService service;
	public final zzw request;

	public DynamiteServiceTask(AppMeasurementDynamiteService service, zzw request, int type) {
		this.type = type;
		// Both branches store the same fields, so type only changes which handler run calls.
		if (type != 1) {
			this.service = service;
			this.request = request;
			return;
		}
		this.service = service;
		this.request = request;
	}

	@Override
	public final void run() {
		switch (type) {
			case 0:
				service.a.zzv().zza(request);
				return;
			default:
				service.a.zzh().zza(request, service.a.zzz());
				return;
		}
	}
}

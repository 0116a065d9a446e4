/*
 * Two lookup tables that turn the ordinal of each listed enum constant into a case number starting
 * at 1, so a switch can branch on a fixed int. Each array is sized to its enum's values().length,
 * and any ordinal not listed stays 0. Every assignment sits in its own try, so a constant missing
 * from the enum at run time, which raises NoSuchFieldError, leaves only that slot at 0 and class
 * initialization still succeeds.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbv;

public final class MeasurementSwitchMaps {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzd$zza = new int[zzbv.zzd.zza.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzf$zzb;

    static {
        try {
            // The case number depends on the order listed here, not on the ordinal. If BETWEEN had
            // ordinal 0, slot 0 would still hold 4.
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzd$zza[zzbv.zzd.zza.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzd$zza[zzbv.zzd.zza.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzd$zza[zzbv.zzd.zza.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzd$zza[zzbv.zzd.zza.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Allocated inside the static block after the first table has been filled. The first array
        // is created by its field initializer, which runs earlier in textual order.
        $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzf$zzb = new int[zzbv.zzf.zzb.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzf$zzb[zzbv.zzf.zzb.REGEXP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzf$zzb[zzbv.zzf.zzb.BEGINS_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzf$zzb[zzbv.zzf.zzb.ENDS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzf$zzb[zzbv.zzf.zzb.PARTIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzf$zzb[zzbv.zzf.zzb.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv$zzf$zzb[zzbv.zzf.zzb.IN_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}

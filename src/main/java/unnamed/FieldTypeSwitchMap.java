/*
 * Builds a lookup array from each zzml constant's ordinal to a fixed case number from 1 to 18, so
 * code can switch on zzml values by these numbers. The array is sized from zzml.values() when the
 * class initialises. Any slot that is not assigned, including one for a constant added to zzml
 * later, keeps the default 0, which matches none of the case numbers.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzml;

public final class FieldTypeSwitchMap
{
    // Maps each zzml constant's ordinal to a switch case index; constants missing at runtime are skipped.
    public static final int[] $SwitchMap$com$google$android$gms$internal$vision$zzml = new int[zzml.values().length];

    static {
        // Each assignment has its own try block, so a constant that is missing from the zzml
        // loaded at runtime raises NoSuchFieldError for that entry only, and the remaining entries
        // are still filled.
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, the slot at BOOL's ordinal receives 8, whatever position BOOL has in
            // the enum's declaration order.
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.UINT32.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SFIXED32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SFIXED64.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SINT32.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SINT64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.ENUM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.BYTES.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.STRING.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.GROUP.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // MESSAGE takes 18, the highest case number, so all valid entries fall between 1 and 18
        // and unused slots stay 0.
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.MESSAGE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
    }
}

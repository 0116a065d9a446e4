/*
 * Builds two lookup tables, one per enum, that turn an enum constant's ordinal into a case number
 * from 1 to 3; every other ordinal keeps the default 0.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzcd;
import com.google.android.gms.internal.clearcut.zzcq;

public final class ClearcutSwitchMap
{
	public static final int[] $SwitchMap$com$google$android$gms$internal$clearcut$zzcq = new int[zzcq.values().length];
	public static final int[] $SwitchMap$com$google$android$gms$internal$clearcut$zzcd;

	static
	{
		// Each store sits in its own try, so a constant missing from the enum at run time leaves
		// its slot at 0 instead of failing class setup.
		try
		{
			$SwitchMap$com$google$android$gms$internal$clearcut$zzcq[zzcq.BYTE_STRING.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$android$gms$internal$clearcut$zzcq[zzcq.MESSAGE.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$android$gms$internal$clearcut$zzcq[zzcq.STRING.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
		// This table is indexed by the fixed ordinals 3, 1 and 0 rather than by named constants.
		$SwitchMap$com$google$android$gms$internal$clearcut$zzcd = new int[zzcd.values().length];
		try
		{
			$SwitchMap$com$google$android$gms$internal$clearcut$zzcd[3] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$android$gms$internal$clearcut$zzcd[1] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$android$gms$internal$clearcut$zzcd[0] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}

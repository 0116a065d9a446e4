/*
 * Value type pairing a Context with optional hermetic file overrides, exposed through
 * FlagsContextBase getters. equals accepts any FlagsContextBase and compares through its getters,
 * treating two null overrides as equal. hashCode mixes both fields so equal instances hash alike.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.vision.zzbe;
import com.google.android.gms.internal.vision.zzcy;
import com.google.android.gms.internal.vision.zzdf;

import javax.annotation.Nullable;

public final class FlagsContext extends FlagsContextBase
{
  public final Context context;
  public final zzdf<zzcy<zzbe>> hermeticFileOverrides;
  
  public FlagsContext(Context context, @Nullable zzdf<zzcy<zzbe>> hermeticFileOverrides)
  {
    this.context = context;
    this.hermeticFileOverrides = hermeticFileOverrides;
  }
  
  @Override
  public final Context getContext()
  {
    return this.context;
  }
  
  @Override
  @Nullable
  public final zzdf<zzcy<zzbe>> getHermeticFileOverrides()
  {
    return this.hermeticFileOverrides;
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if ((obj instanceof FlagsContextBase))
    {
      obj = (FlagsContextBase)obj;
      // Overrides are compared null-safely: two nulls match, and one null against a non-null does
      // not.
      if ((this.context.equals(((FlagsContextBase)obj).getContext())) && (this.hermeticFileOverrides == null ? ((FlagsContextBase)obj).getHermeticFileOverrides() == null : this.hermeticFileOverrides.equals(((FlagsContextBase)obj).getHermeticFileOverrides()))) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    int i = this.context.hashCode();
    zzdf overrides = this.hermeticFileOverrides;
    // 0xF4243 is 1000003, the same value as the multiplier; null overrides contribute 0, which
    // keeps equal objects with null overrides hashing the same.
    return (i ^ 0xF4243) * 1000003 ^ (overrides == null ? 0 : overrides.hashCode());
  }
  
  @Override
  public final String toString()
  {
    String str1 = String.valueOf(this.context);
    String str2 = String.valueOf(this.hermeticFileOverrides);
    // 46 reserves room for the fixed text: 21 characters for "FlagsContext{context=", 24 for ",
    // hermeticFileOverrides=" and 1 for "}".
    return new StringBuilder(str1.length() + 46 + str2.length()).append("FlagsContext{context=").append(str1).append(", hermeticFileOverrides=").append(str2).append("}").toString();
  }
}

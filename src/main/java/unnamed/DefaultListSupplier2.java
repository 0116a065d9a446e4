/*
 * Singleton ValueSupplier that hands each get() call to zzmf.zzb() and returns that result.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmf;

public final class DefaultListSupplier2 implements ValueSupplier {
   public static final ValueSupplier INSTANCE = new DefaultListSupplier2();

   @Override
   public final Object get() {
      return zzmf.zzb();
   }
}

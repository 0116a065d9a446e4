/*
 * Shared singleton ValueSupplier whose get() returns whatever a fresh call to zzmf.zzr() yields.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmf;

public final class DefaultCollectionSupplier implements ValueSupplier {
   public static final ValueSupplier INSTANCE = new DefaultCollectionSupplier();

   @Override
   public final Object get() {
      return zzmf.zzr();
   }
}

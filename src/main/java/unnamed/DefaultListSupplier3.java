/*
 * Supplies whatever zzoo.zzf() returns on each get call, exposed through one shared static
 * instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzoo;

public final class DefaultListSupplier3 implements ValueSupplier {
     public static final ValueSupplier instance = new DefaultListSupplier3();

     public DefaultListSupplier3() {
     }

     @Override
     public final Object get() {
          return zzoo.zzf();
     }
}

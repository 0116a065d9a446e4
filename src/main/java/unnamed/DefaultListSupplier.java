/*
 * Shared singleton ValueSupplier whose get returns whatever zzmf.zzah returns on each call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmf;

public final class DefaultListSupplier implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new DefaultListSupplier();

  @Override
  public final Object get() {
    return zzmf.zzah();
  }
}

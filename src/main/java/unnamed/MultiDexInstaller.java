/*
 * Plugs dex installation into the av interface: a installs a set of dex files using a new
 * DexInstallStrategy, and b installs one file; both delegate to DexInstallHelper.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class MultiDexInstaller implements com.google.android.play.core.internal.av {
    @Override
    public final void a(ClassLoader classLoader, Set<File> set) {
        DexInstallHelper.installDexes(classLoader, set, new DexInstallStrategy());
    }

    @Override
    public final boolean b(ClassLoader classLoader, File file, File file2, boolean z) {
        return DexInstallHelper.installDex(classLoader, file, file2, z);
    }
}

/*
 * Accepts only file names that start with ".ae"; the shared INSTANCE holds no state, so it can be
 * reused wherever a FilenameFilter is needed.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class AeFileFilter implements FilenameFilter {
    public static final AeFileFilter INSTANCE = new AeFileFilter();

    @Override // java.io.FilenameFilter
    public boolean accept(File file, String str) {
        FilenameFilter markerFilter = com.google.firebase.crashlytics.internal.common.l.z_2;
        return str.startsWith(".ae");
    }
}

/*
 * Orders files by comparing only the first CrashlyticsReportPersistence.h characters of their
 * names. Any name shorter than that throws StringIndexOutOfBoundsException.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {
    public static final FileNameComparator INSTANCE = new FileNameComparator();

    @Override
    public int compare(Object first, Object second) {
        File file = (File) first;
        Charset charset = CrashlyticsReportPersistence.g;
        int prefixLength = CrashlyticsReportPersistence.h;
        return file.getName().substring(0, prefixLength).compareTo(((File) second).getName().substring(0, prefixLength));
    }
}

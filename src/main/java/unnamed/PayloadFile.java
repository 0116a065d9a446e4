/*
 * Contract for a named Crashlytics payload file: getFilename never returns null, while getFile and
 * getStream each may.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.InputStream;

public interface PayloadFile {
    @Nullable
    CrashlyticsReport.FilesPayload.File getFile();

    @NonNull
    String getFilename();

    @Nullable
    InputStream getStream();
}

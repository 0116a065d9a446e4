/*
 * Wraps raw log bytes for a Crashlytics report and offers them two ways: gzipped as a report file
 * named logs_file, or as an uncompressed stream. getFilename returns logs whatever was passed in.
 * Both accessors return null for null or empty bytes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public class LogsFilePayload implements PayloadFile {
    @Nullable
    public final byte[] bytes;

    /**
     * Only the byte array is kept; name and fileName are accepted but not stored.
     */
    public LogsFilePayload(@NonNull String name, @NonNull String fileName, @Nullable byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    @Nullable
    public CrashlyticsReport.FilesPayload.File getFile() {
        byte[] data = this.bytes;
        byte[] compressed = null;
        if (data != null && data.length != 0) {
            try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
                gZIPOutputStream.write(this.bytes);
                // finish writes the gzip trailer before toByteArray, so the copied bytes form a
                // complete stream; try-with-resources then closes both streams.
                gZIPOutputStream.finish();
                compressed = byteArrayOutputStream.toByteArray();
            } catch (IOException ignored) {
                // logs that cannot be compressed are left out
                compressed = null;
            }
        }
        if (compressed == null) {
            return null;
        }
        return CrashlyticsReport.FilesPayload.File.builder().setContents(compressed).setFilename("logs_file").build();
    }

    @Override
    @Nullable
    public InputStream getStream() {
        byte[] data = this.bytes;
        if (data == null || data.length == 0) {
            return null;
        }
        // ByteArrayInputStream reads the held array directly rather than a copy, and each call
        // starts a new stream at position zero over the same bytes.
        return new ByteArrayInputStream(this.bytes);
    }

    @Override
    @NonNull
    public String getFilename() {
        return "logs";
    }
}

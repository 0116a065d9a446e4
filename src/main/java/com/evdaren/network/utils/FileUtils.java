/*
 * Keeps downloads under one folder and moves files through it. getInternalStorageFile and getFile
 * create folders on demand, and the extension helpers name the files put there. unzipAndDelete
 * unpacks a fetched zip into a target folder, and getQualitiesOfDownloadedFiles later finds the
 * .mpd manifests under dir/videoId. clearInternalStorage wipes the folder through
 * deleteRecursively. Everything is static, and the only shared state is the disk.
 */
package com.evdaren.network.utils;

import android.content.Context;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * File helpers for downloads: where they are stored, the file names used per type, and the
 * unpacking of video zips.
 */
public class FileUtils {

    /**
     * Renaming it puts files already saved under the old folder out of reach of these helpers.
     */
    public static final String DOWNLOAD_DIR = "downloads";

    public static boolean checkIfFileExist(String path) {
        return new File(path).exists();
    }

    public static boolean clearInternalStorage(Context context) {
        // getInternalStorageFile creates the folder if it is missing, just before it is deleted.
        // The result is true only when the folder itself is gone, which File.delete allows only
        // once every child was removed; the next getInternalStorageFile call makes the folder
        // again.
        return deleteRecursively(new File(getInternalStorageFile(context)));
    }

    public static boolean deleteRecursively(File file) {
        // Null for a plain file or an unreadable folder, which ends the recursion. Failures on
        // children are not reported beyond the final delete's result.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /**
     * The download folder in the app's files directory, created when missing.
     */
    public static String getInternalStorageFile(Context context) {
        File dir = new File(context.getFilesDir(), DOWNLOAD_DIR);
        if (!dir.exists()) {
            // The result is not checked, so the path is returned even if creation failed.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The primary external files directory while external storage is mounted, else "".
     */
    public static String getExternalStorageFile(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File[] dirs = ContextCompat.getExternalFilesDirs(context, null);
            // An entry is null while its storage device is unavailable.
            if (dirs.length > 0 && dirs[0] != null) {
                return dirs[0].getAbsolutePath();
            }
        }
        return "";
    }

    public static File getFile(String path) {
        return new File(path);
    }

    /**
     * The file fileName inside filePath; the folder is created when missing.
     */
    public static File getFile(String filePath, String fileName) {
        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    public static String getZipExtensionForFile(String fileId) {
        // No checks: "lec7" gives "lec7.zip", and an id that already ends in .zip gets a second
        // suffix.
        return fileId + ".zip";
    }

    public static String getMP4ExtensionForFile(String fileId) {
        return fileId + ".mp4";
    }

    public static String getPDFExtensionForFile(String fileId) {
        return fileId + ".pdf";
    }

    public static String getPNGExtensionForFile(String fileId) {
        return fileId + ".png";
    }

    public static String getM3U8ExtensionForFile(String fileId) {
        return fileId + ".m3u8";
    }

    /**
     * The DASH manifests (.mpd) found in the folder a video zip was unpacked into (dir/videoId),
     * as absolute paths in name order; empty when nothing was unpacked. A download holds the one
     * quality it was made for, so quality selects nothing further.
     */
    public static List<String> getQualitiesOfDownloadedFiles(String dir, String videoId, Integer quality) {
        List<String> manifests = new ArrayList<>();
        collectManifests(new File(dir, videoId), manifests);
        // String order, not numeric: ".../1080/a.mpd" comes before ".../480/a.mpd" because '1'
        // precedes '4'.
        Collections.sort(manifests);
        return manifests;
    }

    /**
     * Walks depth-first and appends to the given list without clearing it or dropping duplicates.
     * A missing path or a plain file adds nothing, and the .mpd match is case-sensitive.
     */
    public static void collectManifests(File file, List<String> manifests) {
        File[] children = file.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collectManifests(child, manifests);
            } else if (child.getName().endsWith(".mpd")) {
                manifests.add(child.getAbsolutePath());
            }
        }
    }

    /**
     * Extracts zipFile into targetDirectory, then deletes the zip.
     */
    public static void unzipAndDelete(File zipFile, File targetDirectory) {
        try (ZipFile zip = new ZipFile(zipFile)) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                File out = new File(targetDirectory, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // A zip may list a file without an entry for its folder, so the parents are made
                // first; an existing file at that path is overwritten.
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            // Errors are only printed, so callers cannot tell a partial extraction from a complete
            // one.
            e.printStackTrace();
        }
        // Runs whether or not extraction succeeded.
        zipFile.delete();
    }
}

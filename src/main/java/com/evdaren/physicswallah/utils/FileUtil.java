/*
 * Storage helpers for the app's media folder: find or create it in internal or external storage,
 * delete trees, read and write text files, save bitmaps and downloaded images, and resolve a
 * content URI to a file path. Several helpers build their paths from getInternalStorageFile, which
 * falls back to app-specific external storage when the internal files directory has no usable
 * path. Downloads run asynchronously through PRDownloader, so saveImage returns before the image
 * is on disk.
 */
package com.evdaren.physicswallah.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.utils.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class FileUtil {


    /**
     * Depth-first: children are removed before their directory, because a directory that still has
     * entries cannot be deleted. The delete results are ignored.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    /**
     * True when the files path splits into more than three pieces on dots.
     * "/data/user/0/com.evdaren.physicswallah/files" splits into three pieces, so it returns
     * false.
     */
    public static boolean ifClonedApp(Context context) {
        String path = context.getFilesDir().getPath();
        // split on literal dots of the package path
        if (path.split("\\.").length > 3)
            return true;
        return false;
    }

    public static String sendExternalStorage(Context context) {
        String extStorageState = Environment.getExternalStorageState();

        // Returns the primary (index 0) app-specific external files directory only while storage
        // is mounted. Otherwise, or when that entry is null, it returns an empty string.
        if (Environment.MEDIA_MOUNTED.equals(extStorageState)) {
            File[] externalStorageDirs = ContextCompat.getExternalFilesDirs(context, null);
            File primaryExternalStorage = externalStorageDirs[0];
            if (primaryExternalStorage != null)
                return primaryExternalStorage.getAbsolutePath();
        }
        return "";
    }

    public static String getInternalStorageFile(Context context) {
        // If the files directory is null or has an empty path, the external path is returned
        // instead, and it may be empty.
        if (context.getFilesDir() == null)
            return sendExternalStorage(context);
        else if (TextUtils.isEmpty(context.getFilesDir().getAbsolutePath()))
            return sendExternalStorage(context);
        File mediaDir = new File(context.getFilesDir().getAbsolutePath() + "/PhysicsWallah");

        if (!mediaDir.exists()) {
            mediaDir.mkdirs();
        }
        return mediaDir.getAbsolutePath();
    }

    public static boolean clearInternalStorage(Context context) {
        // getInternalStorageFile creates the folder if needed just before it is deleted. The
        // result is the success flag from the network module's FileUtils.
        File internalStorageFile = new File(getInternalStorageFile(context));
        return FileUtils.deleteRecursively(internalStorageFile);
    }

    /**
     * Creates any missing parent directories, but not the file itself; the caller creates the file
     * by writing to it.
     */
    public static File getFile(String filePath, String fileName) {
        File file1 = new File(filePath);
        if (!file1.exists()) {
            file1.mkdirs();
        }
        File file2 = new File(file1, fileName);
        return file2;
    }

    public static String getExternalStorageFile(Context context) {
        File mediaDir;
        // On API 30 and above the app-specific external folder is used; earlier versions use a
        // folder at the root of shared external storage.
        if (Build.VERSION.SDK_INT >= 30)
            mediaDir = context.getExternalFilesDir("PhysicsWallah");
        else
            mediaDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhysicsWallah");
        if (!mediaDir.exists())
            mediaDir.mkdirs();
        return mediaDir.getAbsolutePath();
    }

    /**
     * Needs PRDownloader.initialize to have been called first. It returns at once, completion is
     * only logged, and onError does nothing.
     */
    public static void downloadFile(String url, String directory, String fileName) {
        PRDownloader
                .download(url, directory, fileName)
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        File file = new File(directory, fileName);
                        Log.d("download", "Downloaded " + fileName);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {}
                });
    }

    /**
     * Saves the image as imageName plus ".png" under folderName. If that file already exists the
     * download is skipped, so an existing image is never fetched again.
     */
    public static void saveImage(Context context, String url, String folderName, String imageName) {
        PRDownloader.initialize(context);
        String imageExtension = ".png";
        String imageNameWithExtension = imageName + imageExtension;
        File file = new File(getInternalStorageFile(context) + "/" + folderName);
        File file2 = new File(getInternalStorageFile(context) + "/" + folderName + "/" + imageNameWithExtension);
        String imageDirectory = getInternalStorageFile(context) + "/" + folderName;
        if (!file2.exists()) {
            if (!file.exists()) {
                file.mkdirs();
            }
            downloadFile(url, imageDirectory, imageNameWithExtension);
        }
    }

    public static void writeToFile(String data, String fileName, String dirPath, Context context) throws IOException {
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File f = new File(dirPath, fileName);
        try {
            // append is false, so any existing content is replaced. Closing the writer flushes its
            // encoded characters, which use the platform default charset, to the stream.
            FileOutputStream fOut = new FileOutputStream(f, false);
            OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut);
            myOutWriter.append(data);

            myOutWriter.close();

            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    /**
     * Every line, the last one included, is followed by '\n'. A missing or unreadable file returns
     * whatever was read before the error, or "" if nothing was read.
     */
    public static String readFile(String fileName, String dirPath) {
        String ret = "";
        File f = new File(dirPath, fileName);
        StringBuilder text = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new FileReader(f));
            String line;
            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
            br.close();
        } catch (IOException e) {
        }
        ret = text.toString();
        return ret;
    }


    /**
     * Reads the MediaStore DATA column from the first row of the query. Any exception, such as a
     * null cursor or an empty result, returns null, and the finally block closes the cursor in
     * every case.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static File saveImageToFile(Context application, Bitmap image) {
        // The file name comes from the logged-in user's first name, so a later save for the same
        // name overwrites the earlier file.
        File f = new File(getInternalStorageFile(application) + "/" + new NetworkManager(application).getLoginManager().getFirstName() + "_profile" + ".png");
        try {
            FileOutputStream fos = new FileOutputStream(f);
            // PNG is lossless, so the quality value of 50 is ignored. On failure the error is
            // logged and the File is still returned.
            image.compress(Bitmap.CompressFormat.PNG, 50, fos);
            fos.close();

        } catch (Exception e) {
            Log.e("SAVE_IMAGE", e.getMessage(), e);
        }
        return f;
    }

}

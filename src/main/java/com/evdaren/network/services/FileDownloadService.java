/*
 * A started foreground service that does no work of its own. On each start command it makes sure
 * the low-importance channel exists, builds the fixed ongoing notification and promotes itself
 * with it. It offers no binder and never stops itself, so its lifetime is set entirely by whoever
 * starts and stops it.
 */
package com.evdaren.network.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

/**
 * Keeps the app in the foreground while FileDownloadManager has downloads running. It only shows
 * the ongoing notification (id 9999, which FileDownloadManager cancels when the last download
 * ends); the downloads themselves run in FileDownloadManager.
 */
public class FileDownloadService extends Service {

    /**
     * Every start command reuses this id, so repeated starts replace the one notification instead
     * of stacking new ones.
     */
    public static final int NOTIFICATION_ID = 9999;
    public static final String CHANNEL_ID = "file_downloads";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Downloads",
                    NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("Downloading")
                .setOngoing(true)
                .build();
        // From API 29 the type passed must be one the manifest declares for this service, or
        // startForeground throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        // If the system kills the process, the service is not recreated until it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

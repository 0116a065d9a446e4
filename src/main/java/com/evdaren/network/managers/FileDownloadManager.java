/*
 * Runs file downloads through three Fetch instances and reports their progress to listeners
 * registered per file id. One instance shows system notifications and two do not; they differ in
 * how many downloads may run at once. Every request carries FILE_ID, FILE_TYPE and FILE_PATH
 * extras. All three instances report to the shared fetchListener, which turns each callback into a
 * status update through updateDownloadState. For terminal states, that method also posts a Message
 * to this Handler, where handleMessage unzips zip downloads or deletes partial files. A foreground
 * FileDownloadService is started when work is enqueued and stopped once the login manager's
 * downloading count reaches zero.
 */
package com.evdaren.network.managers;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.evdaren.network.interfaces.FileDownloadManagerInterface;
import com.evdaren.network.interfaces.FileDownloadUpdatesListener;
import com.evdaren.network.models.DownloadModel;
import com.evdaren.network.models.DownloadStatus;
import com.evdaren.network.models.FileDownloadRequest;
import com.evdaren.network.models.FileDownloadStatus;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.network.services.FileDownloadService;
import com.evdaren.network.utils.FileUtils;
import com.tonyodev.fetch2.DefaultFetchNotificationManager;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Extras;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.EnqueueErrorCallback;
import unnamed.GroupEnqueueCallback;
import unnamed.RequestLogger;
import unnamed.WithoutNotification2ErrorCallback;
import unnamed.WithoutNotification2RequestLogger;
import unnamed.WithoutNotificationErrorCallback;
import unnamed.WithoutNotificationRequestLogger;

/**
 * The object is a Handler on the looper passed in, normally the one from getInstance's
 * HandlerThread. It is given to all three Fetch configurations as their background handler. It
 * also receives the messages built in updateDownloadState, so unzipping and file deletion in
 * handleMessage run on that looper's thread rather than the caller's.
 */
public class FileDownloadManager extends Handler implements FileDownloadManagerInterface {

    public static final String TAG = FileDownloadManager.class.getName();
    public static final int DOWNLOAD = 111;
    /**
     * The file-type codes are char literals widened to int. They travel in the FILE_TYPE extra as
     * the decimal string of that int, are parsed back in updateDownloadState, and become
     * Message.what, which selects the branch in handleMessage.
     */
    public static final int TYPE_VIDEO_ZIP = 'q';
    public static final int TYPE_VIMEO_MP4 = 's';
    public static final int TYPE_PDF = 't';
    public static final int TYPE_PNG = 'u';
    public static final int TYPE_VIDEO_YOUTUBE = 'v';
    public static final int TYPE_JW_M3U8 = 'w';
    /**
     * Set in Message.arg1 for FAILED and CANCELLED states, so handleMessage deletes the partial
     * file for that type instead of post-processing it.
     */
    public static final int CASE_FAILURE = 1;

    /**
     * States written to the login manager's download list. RUNNING is used for added, queued,
     * waiting-for-network and started callbacks alike, so it does not tell them apart.
     */
    public enum DownloadState {
        RUNNING,
        PAUSED,
        FAILED,
        CANCELLED,
        DOWNLOADED,
        EXTRACTING
    }

    /**
     * Created lazily by getInstance and kept for the life of the process, together with the
     * context from the first call.
     */
    public static FileDownloadManager instance;
    public Context context;
    public Intent serviceIntent;
    /**
     * Owns the looper this Handler runs on. It is started once, in getInstance, before the
     * constructor needs its looper.
     */
    public static HandlerThread handlerThread;
    /**
     * Concurrency limits differ per instance: this one allows 10 parallel downloads and has a
     * notification manager; fetchWithoutNotification allows 50 and fetchWithoutNotification2
     * allows 5. pause, resume and cancel address only this instance.
     */
    public final Fetch fetchNotification;
    public final Fetch fetchWithoutNotification;
    public final Fetch fetchWithoutNotification2;
    /**
     * Listeners keyed by file id. CopyOnWriteArrayList lets a listener add or remove itself while
     * the update methods iterate, without a ConcurrentModificationException.
     */
    public Map<String, CopyOnWriteArrayList<FileDownloadUpdatesListener>> listenersByFileId = new ConcurrentHashMap<>();
    /**
     * Last known status per file id. Every update method overwrites the entry, and delete sets it
     * to FAILED; getDownloadStatus reads it.
     */
    public Map<String, FileDownloadStatus> statusByFileId = new ConcurrentHashMap<>();

    public NetworkManager networkManager;

    /**
     * Builds the three Fetch instances with distinct namespaces, so each keeps its own queue. Each
     * retries up to 10 times, retries when the network returns, and auto-starts stored downloads.
     * It then starts or stops the service depending on whether the login manager still counts
     * downloads in progress.
     */
    public FileDownloadManager(Context context, Looper looper) {
        super(looper);
        networkManager = new NetworkManager(context);
        this.context = context;
        serviceIntent = new Intent(context, FileDownloadService.class);
        FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(context)
                .enableRetryOnNetworkGain(true)
                .setDownloadConcurrentLimit(10)
                .setNamespace("FileDownload")
                .setAutoRetryMaxAttempts(10)
                .setBackgroundHandler(this)
                .setGlobalNetworkType(NetworkType.ALL)
                .setNotificationManager(new DefaultFetchNotificationManager(context) {

                    // Fetch resolves notification actions to an instance through this method. It
                    // reads the field at call time, after the constructor has assigned it, so
                    // actions always go to the notifying instance whatever namespace string is
                    // passed.
                    @NotNull
                    @Override
                    public Fetch getFetchInstanceForNamespace(@NotNull String s) {
                        return fetchNotification;
                    }

                    @Override
                    @NotNull
                    public String getNotificationManagerAction() {
                        return super.getNotificationManagerAction();
                    }
                })
                .setHttpDownloader(new OkHttpDownloader(Downloader.FileDownloaderType.PARALLEL))
                .enableAutoStart(true)
                .build();
        fetchNotification = Fetch.Impl.getInstance(fetchConfiguration);
        fetchNotification.addListener(fetchListener);

        FetchConfiguration fetchConfiguration2 = new FetchConfiguration.Builder(context)
                .enableRetryOnNetworkGain(true)
                .setDownloadConcurrentLimit(50)
                .setNamespace("FileDownloadWithoutNotification")
                .setAutoRetryMaxAttempts(10)
                .setBackgroundHandler(this)
                .setGlobalNetworkType(NetworkType.ALL)
                .setHttpDownloader(new OkHttpDownloader(Downloader.FileDownloaderType.PARALLEL))
                .enableAutoStart(true)
                .build();
        fetchWithoutNotification = Fetch.Impl.getInstance(fetchConfiguration2);
        fetchWithoutNotification.addListener(fetchListener);

        FetchConfiguration fetchConfiguration3 = new FetchConfiguration.Builder(context)
                .enableRetryOnNetworkGain(true)
                .setDownloadConcurrentLimit(5)
                .setNamespace("FileDownloadWithoutNotification2")
                .setAutoRetryMaxAttempts(10)
                .setBackgroundHandler(this)
                .setGlobalNetworkType(NetworkType.ALL)
                .setHttpDownloader(new OkHttpDownloader(Downloader.FileDownloaderType.PARALLEL))
                .enableAutoStart(true)
                .build();

        fetchWithoutNotification2 = Fetch.Impl.getInstance(fetchConfiguration3);
        fetchWithoutNotification2.addListener(fetchListener);

        // Restores the service after the manager is created again, for example in a new process,
        // while the login manager still lists downloads in progress. On Android O and later a
        // background start must use startForegroundService.
        if (networkManager.getLoginManager().getDownLoadingCount() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, FileDownloadService.class));
            } else {
                context.startService(new Intent(context, FileDownloadService.class));
            }
        } else {
            stopService();
        }
    }

    /**
     * One listener shared by all three Fetch instances. Callbacks identify the file only through
     * the FILE_ID extra, which defaults to "" if absent.
     */
    public FetchListener fetchListener = new FetchListener() {
        @Override
        public void onAdded(@NotNull Download download) {
            Log.d(TAG, "ADDED  FOR ID: " + download.getId());
            // RUNNING only refreshes progress and the download list; updateDownloadState posts no
            // message for it.
            updateDownloadState(FileDownloadManager.this, download, DownloadState.RUNNING);
        }

        @Override
        public void onQueued(@NotNull Download download, boolean b) {
            updateDownloadState(FileDownloadManager.this, download, DownloadState.RUNNING);
        }

        @Override
        public void onWaitingNetwork(@NotNull Download download) {
            updateDownloadState(FileDownloadManager.this, download, DownloadState.RUNNING);
        }

        @Override
        public void onCompleted(@NotNull Download download) {
            Log.d(TAG, "DOWNLOADED  FOR ID: " + download.getId());
            // Completion goes through updateDownloadState first, so the download list is updated
            // before the count checked by stopServiceIfNoDownloads is read.
            updateDownloadState(FileDownloadManager.this, download, DownloadState.DOWNLOADED);
            stopServiceIfNoDownloads();
        }

        @Override
        public void onError(@NotNull Download download, @NotNull com.tonyodev.fetch2.Error error,
                            @Nullable Throwable throwable) {
            Log.d(TAG, "ERROR  FOR ID: " + download.getId() + "|" + error.toString());
            // Errors are mapped to CANCELLED, not FAILED. Listeners therefore get
            // onDownloadCancelled, the item is removed from the download list, and handleMessage
            // deletes the partial file.
            updateDownloadState(FileDownloadManager.this, download, DownloadState.CANCELLED);
            // The notification is cleared and the service stopped only when no other download is
            // still counted.
            if (networkManager.getLoginManager().getDownLoadingCount() == 0) {
                int notificationId = download.getId();
                // Fetch ids can be negative. The absolute value is used as the notification id, so
                // id -42 cancels notification 42.
                if (notificationId < 0) {
                    notificationId = notificationId * -1;
                }
                NotificationManager manager = (NotificationManager) context.getSystemService(
                        Context.NOTIFICATION_SERVICE);
                manager.cancel(notificationId);
                stopService();
            }
        }

        @Override
        public void onDownloadBlockUpdated(@NotNull Download download, @NotNull DownloadBlock downloadBlock, int i) {
            Log.d(TAG, "BLOCK_UPDATED " + download.getId() + "Progress: " + download.getProgress());

        }

        @Override
        public void onStarted(@NotNull Download download, @NotNull List<? extends DownloadBlock> list, int i) {
            Log.d(TAG, "STARTED " + download.getId() + "Progress: " + download.getProgress());
            updateDownloadState(FileDownloadManager.this, download, DownloadState.RUNNING);
        }

        @Override
        public void onProgress(@NotNull Download download, long l, long l1) {
            Log.d(TAG, "DOWNLOADED " + download.getId() + "Progress: " + download.getProgress());
            // Progress comes from Fetch's own percentage; the two byte and speed arguments are not
            // used.
            updateProgressUpdates(download.getId(),
                    download.getExtras().getString("FILE_ID", ""),
                    download.getProgress());
        }

        @Override
        public void onPaused(@NotNull Download download) {
            Log.d(TAG, "PAUSED  FOR ID: " + download.getId());
            // A pause keeps the current progress in the status map and marks the list entry PAUSED
            // rather than removing it.
            String fileId = download.getExtras().getString("FILE_ID", "");
            updateDownloadPause(download.getId(),
                    fileId,
                    download.getProgress()
            );
            networkManager.getLoginManager().updateDownloadList(fileId, DownloadState.PAUSED);
        }

        @Override
        public void onResumed(@NotNull Download download) {
            Log.d(TAG, "RESUMED  FOR ID: " + download.getId());
            // Resumed downloads get a DOWNLOADING status carrying the progress reached so far.
            String fileId = download.getExtras().getString("FILE_ID", "");
            updateDownloadResume(download.getId(),
                    fileId,
                    download.getProgress()
            );
            networkManager.getLoginManager().updateDownloadList(fileId, DownloadState.RUNNING);
        }

        @Override
        public void onRemoved(@NotNull Download download) {
            Log.d(TAG, "REMOVED  FOR ID: " + download.getId());
        }

        @Override
        public void onCancelled(@NotNull Download download) {
            Log.d(TAG, "CANCELLED  FOR ID: " + download.getId());
            // Removes the record from the notifying instance by id; downloads from the other two
            // instances are not touched by this delete.
            fetchNotification.delete(download.getId());
            updateDownloadState(FileDownloadManager.this, download, DownloadState.CANCELLED);
            if (networkManager.getLoginManager().getDownLoadingCount() == 0) {
                int notificationId = download.getId();
                if (notificationId < 0) {
                    notificationId = notificationId * -1;
                }
                NotificationManager manager = (NotificationManager) context.getSystemService(
                        Context.NOTIFICATION_SERVICE);
                manager.cancel(notificationId);
                stopService();
            }
        }

        @Override
        public void onDeleted(@NotNull Download download) {
            Log.d(TAG, "DELETED  FOR ID: " + download.getId());
        }
    };

    /**
     * Static bridge from a Fetch Download to this manager's state. It reads the extras, updates
     * listeners and the login manager according to state, and for any non-RUNNING state posts a
     * Message. The message holds DOWNLOAD_ID, FILE_ID, FILE_PATH and URL in a JsonObject, with the
     * file type as what. If FILE_TYPE is missing, the default "0" matches no branch in
     * handleMessage; a non-numeric value would make parseInt throw.
     */
    public static void updateDownloadState(FileDownloadManager fileDownloadManager, Download download, DownloadState state) {
        int notificationId = download.getId();
        String fileId = download.getExtras().getString("FILE_ID", "");
        String filePath = download.getExtras().getString("FILE_PATH", "");
        String fileTypeStr = download.getExtras().getString("FILE_TYPE", "0");
        int fileType = Integer.parseInt(fileTypeStr);

        JsonObject object = new JsonObject();
        object.addProperty("DOWNLOAD_ID", notificationId);
        object.addProperty("FILE_ID", fileId);
        object.addProperty("FILE_PATH", filePath);
        object.addProperty("URL", download.getUrl());
        Message message = new Message();
        message.what = fileType;
        message.obj = object;
        switch (state) {
            // Zip downloads are not reported complete here. handleMessage first extracts them,
            // then calls updateDownloadComplete and marks them DOWNLOADED, so listeners never see
            // a zip as done before its files exist.
            case DOWNLOADED:
                NetworkManager networkManager2 = fileDownloadManager.networkManager;
                if (fileType != TYPE_VIDEO_ZIP) {
                    networkManager2.getLoginManager().updateDownloadList(fileId, DownloadState.DOWNLOADED);
                    fileDownloadManager.updateDownloadComplete(
                            download.getId(),
                            download.getExtras().getString("FILE_ID", ""),
                            Integer.parseInt(download.getExtras().getString("FILE_TYPE", "0")),
                            download.getUrl()
                    );
                }
                break;
            // Progress is taken from the Download at callback time, so onAdded and onQueued
            // usually report the progress restored from storage.
            case RUNNING:
                fileDownloadManager.updateProgressUpdates(notificationId,
                        download.getExtras().getString("FILE_ID", ""),
                        download.getProgress());
                fileDownloadManager.networkManager.getLoginManager().updateDownloadList(fileId, DownloadState.RUNNING);
                break;
            // Records a failure with error code 0, then marks the entry FAILED and removes it from
            // the login manager's list, which lowers the downloading count.
            case FAILED:
                fileDownloadManager.updateDownloadFailure(
                        download.getId(),
                        download.getExtras().getString("FILE_ID", ""),
                        fileType,
                        0,
                        download.getUrl()
                );
                fileDownloadManager.networkManager.getLoginManager().updateDownloadList(fileId, DownloadState.FAILED);
                fileDownloadManager.networkManager.getLoginManager().deleteDownloadItem(fileId);
                message.arg1 = CASE_FAILURE;
                break;
            // A cancelled entry is also written as FAILED before being deleted from the list,
            // matching the FAILED status that updateDownloadCancelled stores.
            case CANCELLED:
                fileDownloadManager.updateDownloadCancelled(
                        download.getId(),
                        download.getExtras().getString("FILE_ID", ""),
                        download.getUrl()
                );
                fileDownloadManager.networkManager.getLoginManager().updateDownloadList(fileId, DownloadState.FAILED);
                fileDownloadManager.networkManager.getLoginManager().deleteDownloadItem(fileId);
                message.arg1 = CASE_FAILURE;
                break;
        }

        // Only terminal states reach handleMessage; progress callbacks would otherwise flood the
        // handler thread.
        if (DownloadState.RUNNING != state)
            fileDownloadManager.sendMessage(message);
    }

    /**
     * The first call starts the handler thread and builds the manager. Later calls return that
     * same object and ignore their context. Direct construction bypasses the thread, so callers
     * should use this method.
     */
    public static FileDownloadManager getInstance(Context context) {
        if (instance == null) {
            handlerThread = new HandlerThread("FileDownloadHandlerThread");
            handlerThread.start();
            instance = new FileDownloadManager(context, handlerThread.getLooper());
        }
        return instance;
    }

    /**
     * Scans running services for a foreground one with the given class name. On Android O and
     * later getRunningServices reports only the caller's own services, which is enough here.
     */
    public static boolean isServiceRunningInForeground(Context context, Class<?> serviceClass) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                if (service.foreground) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Registration is ignored for a null or empty key. A listener already in the list, by equals,
     * is not added twice, so repeated download calls with the same listener notify it once.
     */
    public void addListeners(String key, FileDownloadUpdatesListener listener) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        CopyOnWriteArrayList<FileDownloadUpdatesListener> list = listenersByFileId.get(key);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            list.add(listener);
            listenersByFileId.put(key, list);
        } else {
            if (!list.contains(listener)) {
                list.add(listener);
                listenersByFileId.put(key, list);
            }
        }
    }

    /**
     * Removing the last listener leaves an empty list in the map; the update methods skip empty
     * lists.
     */
    public void removeListeners(String key, FileDownloadUpdatesListener listener) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        CopyOnWriteArrayList<FileDownloadUpdatesListener> list = listenersByFileId.get(key);
        if (list != null && list.size() != 0) {
            list.remove(listener);
            listenersByFileId.put(key, list);
        }
    }

    /**
     * Called after a completion or a finished extraction. When the login manager counts no
     * downloads, it clears the notification with id 9999 and stops the service.
     */
    public final void stopServiceIfNoDownloads() {
        int listSize = networkManager.getLoginManager().getDownLoadingCount();
        if (listSize == 0) {
            NotificationManager manager = (NotificationManager) context.getSystemService(
                    Context.NOTIFICATION_SERVICE);
            manager.cancel(9999);
            stopService();
        }
    }

    /**
     * Stops {@link FileDownloadService} if it is running in foreground.
     */
    public void stopService() {
        // Only a service running in the foreground is stopped; one started with plain startService
        // and never promoted stays running.
        if (isServiceRunningInForeground(context, FileDownloadService.class)) {
            context.stopService(serviceIntent);
        }
    }


    /**
     * Fetch derives a request id from the url and the full file path. Building the same url and
     * filePath + "/" + fileName again gives the id of the enqueued download, so pause, cancel,
     * resume and delete need not store ids. The path must be joined exactly as in the enqueue
     * methods.
     */
    public static int getRequestId(String url, String filePath, String fileName) {
        Request request = new Request(url, filePath + "/" + fileName);
        return request.getId();
    }

    /**
     * Enqueues on the notifying instance and returns the id Fetch will use for it. Unlike
     * downloadFileInBackground, it does not start the service itself.
     */
    public int download(
            String url,
            String filePath,
            String fileName,
            String fileId,
            int fileType,
            FileDownloadUpdatesListener fileDownloadListener
    ) {

        addListeners(fileId, fileDownloadListener);

        JsonObject details = new JsonObject();
        details.addProperty("URL", url);
        details.addProperty("FILE_PATH", filePath);
        details.addProperty("FILE_NAME", fileName);
        details.addProperty("FILE_ID", fileId);
        details.addProperty("FILE_TYPE", fileType);
        enqueueRequest(url, filePath, fileName, fileId, fileType);
        Request request = new Request(url, filePath + "/" + fileName);
        return request.getId();
    }

    /**
     * Same request setup as enqueueRequest, but on the instance without notifications allowing 50
     * parallel downloads. The service is still started so the work can continue in the background.
     */
    public void downloadWithoutNotification(
            String url,
            String filePath,
            String fileName,
            String fileId,
            int fileType,
            FileDownloadUpdatesListener fileDownloadListener
    ) {

        addListeners(fileId, fileDownloadListener);
        final Request request = new Request(url, filePath + "/" + fileName);

        request.setPriority(Priority.HIGH);
        request.setNetworkType(NetworkType.ALL);
        Map<String, String> extras = new HashMap<>();
        extras.put("FILE_ID", fileId);
        extras.put("FILE_TYPE", String.valueOf(fileType));
        extras.put("FILE_PATH", filePath);
        request.setExtras(new Extras(extras));
        fetchWithoutNotification.enqueue(request, new WithoutNotificationRequestLogger(request),
                WithoutNotificationErrorCallback.INSTANCE);

        startDownloadService();
    }

    /**
     * Same as downloadWithoutNotification, but on the instance limited to 5 parallel downloads.
     */
    public void downloadWithoutNotification2(
            String url,
            String filePath,
            String fileName,
            String fileId,
            int fileType,
            FileDownloadUpdatesListener fileDownloadListener
    ) {

        addListeners(fileId, fileDownloadListener);
        final Request request = new Request(url, filePath + "/" + fileName);

        request.setPriority(Priority.HIGH);
        request.setNetworkType(NetworkType.ALL);
        Map<String, String> extras = new HashMap<>();
        extras.put("FILE_ID", fileId);
        extras.put("FILE_TYPE", String.valueOf(fileType));
        extras.put("FILE_PATH", filePath);
        request.setExtras(new Extras(extras));
        fetchWithoutNotification2.enqueue(request, new WithoutNotification2RequestLogger(request),
                WithoutNotification2ErrorCallback.INSTANCE);

        startDownloadService();
    }

    /**
     * Enqueues on the notifying instance and starts the service, without recording anything in the
     * login manager's download list.
     */
    public void downloadFileInBackground(
            String url,
            String filePath,
            String fileName,
            String fileId,
            int fileType,
            FileDownloadUpdatesListener fileDownloadListener
    ) {
        addListeners(fileId, fileDownloadListener);

        enqueueRequest(url, filePath, fileName, fileId, fileType);

        startDownloadService();
    }

    /**
     * Builds one Request per entry with the usual extras and enqueues them as a single batch on
     * the 50-slot instance. The group id is groupName.hashCode(), so equal names share a group and
     * a null name throws. The same listener is registered under each file id, so it hears about
     * every file in the group separately.
     */
    public void downloadGroupWithoutNotification(
            List<FileDownloadRequest> fileDownloadRequests,
            String groupName,
            FileDownloadUpdatesListener fileDownloadListener
    ) {

        List<Request> requests = new ArrayList<>();
        for (FileDownloadRequest fileDownloadRequest : fileDownloadRequests) {
            final Request request = new Request(fileDownloadRequest.getUrl(),
                    fileDownloadRequest.getFilePath() + "/" + fileDownloadRequest.getFileName());

            request.setPriority(Priority.HIGH);
            request.setNetworkType(NetworkType.ALL);
            Map<String, String> extras = new HashMap<>();
            extras.put("FILE_ID", fileDownloadRequest.getFileId());
            extras.put("FILE_TYPE", String.valueOf(fileDownloadRequest.getFileType()));
            extras.put("FILE_PATH", fileDownloadRequest.getFilePath());
            request.setExtras(new Extras(extras));
            request.setGroupId(groupName.hashCode());
            requests.add(request);
            addListeners(fileDownloadRequest.getFileId(), fileDownloadListener);
        }

        fetchWithoutNotification.enqueue(requests, GroupEnqueueCallback.INSTANCE);

        startDownloadService();
    }

    /**
     * Adds a DownloadModel in RUNNING state with progress 0 to the login manager's list before
     * enqueuing. The downloading count then includes it before any Fetch callback arrives, so an
     * early stopServiceIfNoDownloads does not stop the service. playerModel must not be null.
     */
    public void downloadInBackGround(Integer batchId, PlayerModel playerModel, Context context, String url, String filePath, String fileName,
                                     String fileId, int fileType, FileDownloadUpdatesListener fileDownloadListener) {
        addListeners(fileId, fileDownloadListener);

        DownloadModel downloadModel = new DownloadModel(playerModel.getVideoId(), playerModel, DownloadState.RUNNING, url, filePath,
                fileName, fileId, fileType, 0, batchId);
        networkManager.getLoginManager().addDownloadList(downloadModel);
        enqueueRequest(url, filePath, fileName, fileId, fileType);

        startDownloadService();
    }

    /**
     * On Android O and later the service must call startForeground soon after
     * startForegroundService, or the system stops the app.
     */
    public final void startDownloadService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }
    }

    /**
     * The id is recomputed from url and path, so the arguments must match those given at enqueue
     * time; otherwise Fetch gets an id it does not know.
     */
    public void pause(String url, String filePath, String fileName) {
        int id = getRequestId(url, filePath, fileName);
        fetchNotification.pause(id);
        Log.d(TAG, "PAUSED CLICKED FOR ID: " + id);
    }

    /**
     * The download list entry is removed here at once; the later onCancelled callback also deletes
     * the Fetch record and notifies listeners.
     */
    public void cancel(DownloadModel downloadModel) {
        int id = getRequestId(downloadModel.getUrl(), downloadModel.getDirPath(), downloadModel.getFileName());
        fetchNotification.cancel(id);
        networkManager.getLoginManager().deleteDownloadItem(downloadModel.getFileId());
        Log.d(TAG, "CANCELLED CLICKED FOR ID: " + id);
    }

    public void resume(String url, String filePath, String fileName, String fileId, int fileType) {
        int id = getRequestId(url, filePath, fileName);
        fetchNotification.resume(id);
    }

    /**
     * Removes the download's files and list entry without calling Fetch or notifying listeners.
     * The status map gets FAILED under the absolute id. If deleting the plain file fails, as it
     * does for a directory or a missing file, the directory named by the file id under dirPath is
     * removed recursively. That is where handleMessage extracts zip downloads.
     */
    public void delete(DownloadModel downloadModel) {
        int id = getRequestId(downloadModel.getUrl(), downloadModel.getDirPath(), downloadModel.getFileName());
        int notificationId = id;
        if (notificationId < 0) {
            notificationId = notificationId * -1;
        }
        networkManager.getLoginManager().deleteDownloadItem(downloadModel.getFileId());
        FileDownloadStatus fileDownloadStatus = new FileDownloadStatus(notificationId,
                DownloadStatus.FAILED, 0);
        statusByFileId.put(downloadModel.getFileId(), fileDownloadStatus);

        File file = FileUtils.getFile(downloadModel.getDirPath(), downloadModel.getFileName());
        if (!file.delete()) {
            file = FileUtils.getFile(downloadModel.getDirPath(), downloadModel.getFileId());
            FileUtils.deleteRecursively(file);
        }
    }

    /**
     * Shared request setup for the notifying instance. Extras are strings, so fileType is stored
     * as its decimal text. The stored FILE_PATH is the directory alone, which handleMessage
     * combines with names derived from the file id.
     */
    public final void enqueueRequest(String url, String filePath, String fileName, String fileId, int fileType) {
        final Request request = new Request(url, filePath + "/" + fileName);
        request.setPriority(Priority.HIGH);
        request.setNetworkType(NetworkType.ALL);
        Map<String, String> extras = new HashMap<>();
        extras.put("FILE_ID", fileId);
        extras.put("FILE_TYPE", String.valueOf(fileType));
        extras.put("FILE_PATH", filePath);
        request.setExtras(new Extras(extras));
        fetchNotification.enqueue(request, new RequestLogger(request), EnqueueErrorCallback.INSTANCE);
    }

    /**
     * Returns null for a null or empty id, or for an id with no recorded update yet.
     */
    public FileDownloadStatus getDownloadStatus(String fileId) {
        if (TextUtils.isEmpty(fileId)) {
            return null;
        }
        return statusByFileId.get(fileId);
    }

    /**
     * Each update method follows the same pattern: replace the file's status, then call the
     * matching callback on every listener registered for that file id, in registration order.
     */
    @Override
    public void updateProgressUpdates(int notificationId, String fileId, int progress) {
        FileDownloadStatus fileDownloadStatus = new FileDownloadStatus(notificationId,
                DownloadStatus.DOWNLOADING, progress);
        statusByFileId.put(fileId, fileDownloadStatus);
        CopyOnWriteArrayList<FileDownloadUpdatesListener> list = listenersByFileId.get(fileId);
        if (list != null && list.size() != 0) {
            for (FileDownloadUpdatesListener listener : list) {
                listener.onProgressChanged(notificationId, fileId, progress);
            }
        }
    }

    /**
     * Completion always stores progress 100, whatever the last reported progress was.
     */
    @Override
    public void updateDownloadComplete(int notificationId, String fileId, int fileType, String url) {
        FileDownloadStatus fileDownloadStatus = new FileDownloadStatus(notificationId,
                DownloadStatus.DOWNLOADED, 100);
        statusByFileId.put(fileId, fileDownloadStatus);
        CopyOnWriteArrayList<FileDownloadUpdatesListener> list = listenersByFileId.get(fileId);
        if (list != null && list.size() != 0) {
            for (FileDownloadUpdatesListener listener : list) {
                listener.onDownloadComplete(notificationId, fileId, fileType, url);
            }
        }
    }

    /**
     * errorCode is passed through to listeners unchanged; updateDownloadState passes 0.
     */
    @Override
    public void updateDownloadFailure(int notificationId, String fileId, int fileType,
                                      int errorCode, String url) {
        FileDownloadStatus fileDownloadStatus = new FileDownloadStatus(notificationId,
                DownloadStatus.FAILED, 0);
        statusByFileId.put(fileId, fileDownloadStatus);
        CopyOnWriteArrayList<FileDownloadUpdatesListener> list = listenersByFileId.get(fileId);
        if (list != null && list.size() != 0) {
            for (FileDownloadUpdatesListener listener : list) {
                listener.onDownloadFailed(notificationId, fileId, fileType, errorCode, url);
            }
        }

    }

    /**
     * A cancellation is stored as FAILED with progress 0, so getDownloadStatus cannot tell it from
     * a failure.
     */
    @Override
    public void updateDownloadCancelled(int notificationId, String fileId, String url) {
        FileDownloadStatus fileDownloadStatus = new FileDownloadStatus(notificationId,
                DownloadStatus.FAILED, 0);
        statusByFileId.put(fileId, fileDownloadStatus);
        CopyOnWriteArrayList<FileDownloadUpdatesListener> list = listenersByFileId.get(fileId);
        if (list != null && list.size() != 0) {
            for (FileDownloadUpdatesListener listener : list) {
                listener.onDownloadCancelled(notificationId, fileId, url);
            }
        }
    }

    /**
     * Keeps the progress reached, so a later getDownloadStatus shows how far the paused download
     * got.
     */
    @Override
    public void updateDownloadPause(int notificationId, String fileId, int progress) {
        FileDownloadStatus fileDownloadStatus = new FileDownloadStatus(notificationId,
                DownloadStatus.PAUSE, progress);
        statusByFileId.put(fileId, fileDownloadStatus);
        CopyOnWriteArrayList<FileDownloadUpdatesListener> list = listenersByFileId.get(fileId);
        if (list != null && list.size() != 0) {
            for (FileDownloadUpdatesListener listener : list) {
                listener.onDownloadPause(notificationId, fileId, progress);
            }
        }
    }

    @Override
    public void updateDownloadResume(int notificationId, String fileId, int progress) {
        FileDownloadStatus fileDownloadStatus = new FileDownloadStatus(notificationId,
                DownloadStatus.DOWNLOADING, progress);
        statusByFileId.put(fileId, fileDownloadStatus);
        CopyOnWriteArrayList<FileDownloadUpdatesListener> list = listenersByFileId.get(fileId);
        if (list != null && list.size() != 0) {
            for (FileDownloadUpdatesListener listener : list) {
                listener.onDownloadResume(notificationId, fileId, progress);
            }
        }
    }

    /**
     * Handles messages posted by updateDownloadState: what is the file type and obj the JsonObject
     * built there. Types not listed fall through without action. Each branch derives the expected
     * file name from the file id through FileUtils and joins it to FILE_PATH.
     */
    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        JsonObject data = (JsonObject) msg.obj;
        switch (msg.what) {
            case TYPE_VIDEO_ZIP:
                int downloadId = data.get("DOWNLOAD_ID").getAsInt();
                String fileId = data.get("FILE_ID").getAsString();
                String basePath = data.get("FILE_PATH").getAsString();
                String strUrl = "";
                // URL is read only if present, leaving strUrl empty otherwise.
                if(data.get("URL") != null) {
                    strUrl = data.get("URL").getAsString();
                }
                String zipPath = FileUtils.getZipExtensionForFile(fileId);
                // On failure or cancellation only the partial zip is removed; any earlier
                // extracted directory is left in place.
                if (msg.arg1 == CASE_FAILURE) {
                    File zipDir = FileUtils.getFile(basePath, zipPath);
                    zipDir.delete();
                } else {
                    // On success, any previous extraction under basePath/fileId is cleared first
                    // so stale files do not mix with the new ones. The zip is then extracted there
                    // through FileUtils.unzipAndDelete, and only after that is completion reported
                    // and the list entry marked DOWNLOADED. The service stops if nothing else is
                    // downloading, and the elapsed extraction time in milliseconds is logged.
                    long unzipTime = System.currentTimeMillis();
                    File directoryPath = FileUtils.getFile(basePath + "/" + fileId);
                    FileUtils.deleteRecursively(directoryPath);
                    File zipDir = FileUtils.getFile(basePath, zipPath);
                    File unZipDir = FileUtils.getFile(basePath + "/" + fileId);
                    FileUtils.unzipAndDelete(zipDir, unZipDir);
                    unzipTime = System.currentTimeMillis() - unzipTime;
                    Log.d("UNZIP_TIME", unzipTime + "");
                    updateDownloadComplete(downloadId,
                            fileId,
                            TYPE_VIDEO_ZIP, strUrl);
                    networkManager.getLoginManager().updateDownloadList(fileId,
                            DownloadState.DOWNLOADED);
                    stopServiceIfNoDownloads();
                }
                break;

            // Non-zip types need no work on success, since Fetch wrote the file in place and
            // updateDownloadState has already reported completion. Only a failure removes the
            // partial file.
            case TYPE_VIMEO_MP4:
                fileId = data.get("FILE_ID").getAsString();
                String path = FileUtils.getMP4ExtensionForFile(fileId);
                basePath = data.get("FILE_PATH").getAsString();
                if (msg.arg1 == CASE_FAILURE) {
                    File fileDir = FileUtils.getFile(basePath, path);
                    fileDir.delete();
                }
                break;
            case TYPE_PDF:
                fileId = data.get("FILE_ID").getAsString();
                path = FileUtils.getPDFExtensionForFile(fileId);
                basePath = data.get("FILE_PATH").getAsString();
                if (msg.arg1 == CASE_FAILURE) {
                    File pdfDir = FileUtils.getFile(basePath, path);
                    pdfDir.delete();
                }
                break;
            case TYPE_PNG:
                fileId = data.get("FILE_ID").getAsString();
                path = FileUtils.getPNGExtensionForFile(fileId);
                basePath = data.get("FILE_PATH").getAsString();
                if (msg.arg1 == CASE_FAILURE) {
                    File png = FileUtils.getFile(basePath, path);
                    png.delete();
                }
                break;
            // Nothing is done for this type, on success or failure.
            case TYPE_VIDEO_YOUTUBE:
                break;
            case TYPE_JW_M3U8:
                fileId = data.get("FILE_ID").getAsString();
                path = FileUtils.getM3U8ExtensionForFile(fileId);
                basePath = data.get("FILE_PATH").getAsString();
                if (msg.arg1 == CASE_FAILURE) {
                    File pdfDir = FileUtils.getFile(basePath, path);
                    pdfDir.delete();
                }
                break;
        }
    }
}

// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by the registries here): the settings of one Fetch instance. The stand-in acts on the namespace, the concurrent download
// limit, the auto-retry attempts and the downloader; the rest (network gain, network type, background
// handler, notification manager, auto start) are kept as given: it starts every download at once on its
// own threads and posts no notifications.
package com.tonyodev.fetch2;

import android.content.Context;
import android.os.Handler;

import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;

public class FetchConfiguration {
    public final Context context;
    public final String namespace;
    public final int concurrentLimit;
    public final int autoRetryMaxAttempts;
    public final Downloader downloader;

    FetchConfiguration(Builder builder) {
        this.context = builder.context;
        this.namespace = builder.namespace;
        this.concurrentLimit = builder.concurrentLimit;
        this.autoRetryMaxAttempts = builder.autoRetryMaxAttempts;
        this.downloader = builder.downloader;
    }

    public static class Builder {
        private final Context context;
        private String namespace = "LibGlobalFetchLib";
        private int concurrentLimit = 1;
        private int autoRetryMaxAttempts;
        /**
         * Defaults to an OkHttp downloader in this stub; Fetch2 defaults to its HttpURLConnection
         * downloader.
         */
        private Downloader downloader = new OkHttpDownloader(Downloader.FileDownloaderType.SEQUENTIAL);

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            // A negative limit is accepted in this stub; Fetch2 throws for a limit below zero.
            this.concurrentLimit = limit;
            return this;
        }

        public Builder setAutoRetryMaxAttempts(int attempts) {
            // A negative count is accepted in this stub; Fetch2 rejects it.
            this.autoRetryMaxAttempts = attempts;
            return this;
        }

        public Builder setHttpDownloader(Downloader downloader) {
            this.downloader = downloader;
            return this;
        }

        public Builder enableRetryOnNetworkGain(boolean enabled) {
            return this;
        }

        public Builder setBackgroundHandler(Handler handler) {
            return this;
        }

        public Builder setGlobalNetworkType(NetworkType networkType) {
            return this;
        }

        public Builder setNotificationManager(DefaultFetchNotificationManager notificationManager) {
            return this;
        }

        public Builder enableAutoStart(boolean enabled) {
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}

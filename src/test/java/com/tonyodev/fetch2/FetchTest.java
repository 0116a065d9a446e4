package com.tonyodev.fetch2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Extras;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Stand-in test: its caller, FileDownloadManager, is still left out (NetworkManager, DownloadModel,
 * FileDownloadService, ...), so the callbacks it reads and the file on disk are checked here, with the
 * configuration and request it builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FetchTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void downloadIsWrittenToItsFileAndAnHttpErrorIsReported() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("lecture notes"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        Fetch fetch = Fetch.Impl.getInstance(new FetchConfiguration.Builder(RuntimeEnvironment.getApplication())
                .setNamespace("FileDownload")
                .setDownloadConcurrentLimit(10)
                .setAutoRetryMaxAttempts(10)
                .setHttpDownloader(new OkHttpDownloader(Downloader.FileDownloaderType.PARALLEL))
                .build());
        List<String> heard = new ArrayList<>();
        fetch.addListener(new Recorder(heard));
        String dir = folder.getRoot().getPath();

        fetch.enqueue(request(server.url("/notes.pdf").toString(), dir + "/notes.pdf", "n1"), r -> { }, e -> { });
        await(heard, "n1 completed 100");
        fetch.enqueue(request(server.url("/gone.pdf").toString(), dir + "/gone.pdf", "n2"), r -> { }, e -> { });
        await(heard, "n2 error REQUEST_NOT_SUCCESSFUL");
        server.shutdown();

        assertEquals("lecture notes", new String(Files.readAllBytes(new File(dir, "notes.pdf").toPath()), "UTF-8"));
        assertEquals(List.of("n1 completed 100", "n2 error REQUEST_NOT_SUCCESSFUL"), heard);
    }

    private static Request request(String url, String file, String fileId) {
        Request request = new Request(url, file);
        request.setExtras(new Extras(Map.of("FILE_ID", fileId)));
        return request;
    }

    private static void await(List<String> heard, String outcome) throws InterruptedException {
        for (int i = 0; i < 1000 && !heard.contains(outcome); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Records the end of each download: FILE_ID, then completed with its progress or error with its Error. */
    private static final class Recorder implements FetchListener {
        private final List<String> heard;

        Recorder(List<String> heard) {
            this.heard = heard;
        }

        private String id(Download download) {
            return download.getExtras().getString("FILE_ID", "");
        }

        @Override public void onCompleted(Download download) { heard.add(id(download) + " completed " + download.getProgress()); }
        @Override public void onError(Download download, Error error, Throwable throwable) { heard.add(id(download) + " error " + error); }
        @Override public void onAdded(Download download) { }
        @Override public void onQueued(Download download, boolean waitingOnNetwork) { }
        @Override public void onWaitingNetwork(Download download) { }
        @Override public void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int totalBlocks) { }
        @Override public void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks) { }
        @Override public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) { }
        @Override public void onPaused(Download download) { }
        @Override public void onResumed(Download download) { }
        @Override public void onRemoved(Download download) { }
        @Override public void onCancelled(Download download) { }
        @Override public void onDeleted(Download download) { }
    }
}

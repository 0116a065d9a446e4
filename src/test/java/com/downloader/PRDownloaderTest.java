package com.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Stand-in test: its one caller, FileUtil.downloadFile, is still left out (NetworkManager, FileUtils), so
 * the file written to disk is checked here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PRDownloaderTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesTheBodyToTheFileAndLeavesNoFileOnAnHttpError() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("page one"));
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();
        List<String> outcomes = new ArrayList<>();
        OnDownloadListener listener = new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                outcomes.add("complete");
            }

            @Override
            public void onError(Error error) {
                outcomes.add("error " + error);
            }
        };
        File dir = new File(folder.getRoot(), "images");

        PRDownloader.download(server.url("/a.png").toString(), dir.getPath(), "a.png").build().start(listener);
        awaitOutcomes(outcomes, 1);
        PRDownloader.download(server.url("/b.png").toString(), dir.getPath(), "b.png").build().start(listener);
        awaitOutcomes(outcomes, 2);
        server.shutdown();

        assertEquals(List.of("complete", "error HTTP 404"), outcomes);
        assertEquals("page one", new String(Files.readAllBytes(new File(dir, "a.png").toPath()), "UTF-8"));
        assertFalse(new File(dir, "b.png").exists());
    }

    static void awaitOutcomes(List<String> outcomes, int count) throws InterruptedException {
        for (int i = 0; i < 1000 && outcomes.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}

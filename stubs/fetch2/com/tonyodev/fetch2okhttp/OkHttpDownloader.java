// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by the registries here): the Downloader that hands the HTTP requests on to okhttp. The stand-in fetches each file over one
// connection whatever the type.
package com.tonyodev.fetch2okhttp;

import com.tonyodev.fetch2core.Downloader;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpDownloader implements Downloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public OkHttpDownloader(Downloader.FileDownloaderType fileDownloaderType) {
    }

    @Override
    public Downloader.Response open(String url, long from) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        if (from > 0) {
            request.header("Range", "bytes=" + from + "-");
        }
        okhttp3.Response response = CLIENT.newCall(request.build()).execute();
        return new Downloader.Response(response.code(), response.code() == 206, response.body().contentLength(),
                response.body().byteStream(), response);
    }
}

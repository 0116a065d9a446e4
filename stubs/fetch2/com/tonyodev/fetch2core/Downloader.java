// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by the registries here): what fetches a URL's bytes for Fetch. open(url, from) asks for the bytes from offset `from`
// on; the response says whether the server sent only that range.
package com.tonyodev.fetch2core;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface Downloader {
    enum FileDownloaderType {
        SEQUENTIAL,
        PARALLEL
    }

    /**
     * One call from an offset; Fetch2's Downloader is instead generic, and its execute takes a
     * ServerRequest and an InterruptMonitor.
     */
    Response open(String url, long from) throws IOException;

    final class Response implements Closeable {
        public final int code;
        /** true when the body starts at the requested offset (HTTP 206), false when it is the whole file */
        public final boolean partial;
        /** the length of the body, -1 when unknown */
        public final long contentLength;
        public final InputStream body;
        private final Closeable connection;

        public Response(int code, boolean partial, long contentLength, InputStream body, Closeable connection) {
            this.code = code;
            this.partial = partial;
            this.contentLength = contentLength;
            this.body = body;
            this.connection = connection;
        }

        public boolean isSuccessful() {
            return code >= 200 && code < 300;
        }

        @Override
        public void close() throws IOException {
            connection.close();
        }
    }
}

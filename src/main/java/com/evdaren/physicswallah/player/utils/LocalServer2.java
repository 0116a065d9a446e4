/*
 * Serves files under root over HTTP with byte-range support, so players can seek. serve strips any
 * query string and checks that the canonical path lies under root. It then derives an ETag from
 * the path, modification time and length. It answers with 416, with 206 and a Content-Range, with
 * 304 when If-None-Match matches, or with 200 and the full file. buildResponse adds Accept-Ranges
 * to every fixed-length reply, and textResponse wraps plain text with status OK.
 */
package com.evdaren.physicswallah.player.utils;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LocalServer2 extends NanoHTTPD {

    // The folder whose files are served; paths outside it are refused
    public final File root;

    public LocalServer2(int port, File root) {
        super(port);
        this.root = root;
    }

    public final Response buildResponse(Response.Status httpStatus, String mimeType, String message) {
        Response r = newFixedLengthResponse(httpStatus, mimeType, message);
        r.addHeader("Accept-Ranges", "bytes");
        return r;
    }

    public final Response textResponse(String text) {
        return buildResponse(Response.Status.OK, MIME_PLAINTEXT, text);
    }

    @Override
    public Response serve(IHTTPSession session) {
        Map<String, String> headers = session.getHeaders();
        session.getParms();

        Method method = session.getMethod();
        String uri = session.getUri();

        HashMap<String, String> files = new HashMap<>();
        // The body is parsed only for POST and PUT. An IOException is reported as a text reply
        // with status OK, while a ResponseException falls through to normal file serving.
        if (Method.POST.equals(method) || Method.PUT.equals(method)) {
            try {
                session.parseBody(files);
            } catch (IOException ioe) {
                return textResponse("Internal Error IO Exception: " + ioe.getMessage());
            } catch (ResponseException re) {
                // ignored
            }
        }

        // Separators are normalized to '/' and the query string is cut off, so the remaining URI
        // maps directly to a file path.
        uri = uri.trim().replace(File.separatorChar, '/');
        if (uri.indexOf('?') >= 0) {
            uri = uri.substring(0, uri.indexOf('?'));
        }

        File f = new File(uri);

        String mime = getMimeTypeForFile(uri);
        try {
            Response res;
            if (!f.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
                return buildResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "Forbidden");
            }

            // The hex hash of path, modification time and length changes whenever the file is
            // rewritten or resized, so a client's cached ETag stops matching.
            String etag = Integer.toHexString(
                    (
                            f.getAbsolutePath()
                                    + f.lastModified()
                                    + f.length()
                    ).hashCode()
            );

            // Support (simple) skipping:
            long startFrom = 0;
            long endAt = -1;
            String range = headers.get("range");
            if (range != null) {
                if (range.startsWith("bytes=")) {
                    range = range.substring("bytes=".length());
                    // minus > 0 requires a start number, so a suffix range like "bytes=-500" keeps
                    // startFrom 0 and endAt -1. For "bytes=100-", startFrom is set to 100 before
                    // parsing the empty end throws, which leaves endAt at -1.
                    int minus = range.indexOf('-');
                    try {
                        if (minus > 0) {
                            startFrom = Long.parseLong(range.substring(0, minus));
                            endAt = Long.parseLong(range.substring(minus + 1));
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
            }

            // Change return code and add Content-Range header when skipping is requested
            final long fileLen = f.length();
            // Example: for a 1000-byte file with "bytes=100-", endAt becomes 999 and newLen 900,
            // giving "bytes 100-999/1000". With a start of 1000 or more, the reply is 416 with
            // "bytes 0-0/1000".
            if (range != null && startFrom >= 0) {
                if (startFrom >= fileLen) {
                    res = buildResponse(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "");
                    res.addHeader("Content-Range", "bytes 0-0/" + fileLen);
                    res.addHeader("ETag", etag);
                } else {
                    if (endAt < 0) {
                        endAt = fileLen - 1;
                    }
                    long newLen = endAt - startFrom + 1;
                    // An end before the start, as in "bytes=500-100", would give a negative
                    // length, so the length is clamped to 0.
                    if (newLen < 0) {
                        newLen = 0;
                    }

                    final long dataLen = newLen;
                    SizedFileInputStream fis = new SizedFileInputStream(this, f, newLen);
                    // The stream is skipped to startFrom before it is handed to the response, so
                    // the body begins at the requested offset.
                    fis.skip(startFrom);

                    res = newChunkedResponse(Response.Status.PARTIAL_CONTENT, mime, fis);
                    res.addHeader("Accept-Ranges", "bytes");
                    res.addHeader("Content-Length", "" + dataLen);
                    res.addHeader("Content-Range", "bytes " + startFrom + "-" + endAt + "/" + fileLen);
                    res.addHeader("ETag", etag);
                }
            } else {
                // This branch handles requests without a Range header. A matching If-None-Match
                // yields 304 with an empty body instead of resending the file.
                if (etag.equals(headers.get("if-none-match")))
                    res = buildResponse(Response.Status.NOT_MODIFIED, mime, "");
                else {
                    res = newChunkedResponse(Response.Status.OK, mime, new FileInputStream(f));
                    res.addHeader("Accept-Ranges", "bytes"); // Announce that the file server accepts partial content requests
                    res.addHeader("Content-Length", "" + fileLen);
                    res.addHeader("ETag", etag);
                }
            }

            return res;
        } catch (IOException ioe) {
            // Read failures are reported as a plain-text message but with status OK.
            return buildResponse(Response.Status.OK, MIME_PLAINTEXT, "Forbidden: Reading file failed");
        }
    }
}

/*
 * Serves local files over HTTP through NanoHTTPD, treating the request URI as an absolute
 * filesystem path that must resolve inside root. A URI containing "mp4" anywhere is streamed as
 * chunked video/mp4. Any other request returns the file's contents, read line by line as text. The
 * text is read before the mp4 check, so an mp4 request also opens and reads the file.
 */
package com.evdaren.physicswallah.player.utils;

import android.util.Log;

import fi.iki.elonen.NanoHTTPD;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import unnamed.StringBuildFactory;

public class LocalServer extends NanoHTTPD {

    // The folder whose files are served; paths outside it are refused
    public final File root;

    public LocalServer(int port, File root) {
        super(port);
        this.root = root;
    }

    @Override
    public Response serve(IHTTPSession session) {
        Log.d("LOCAL_SERVER_CALLED", session.getUri());
        try {
            // The canonical path resolves ".." and symlinks before the prefix check. The appended
            // separator stops a sibling such as "/data/rootX" from matching root "/data/root", and
            // it also refuses a request for root itself.
            if (!new File(session.getUri()).getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
                return newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "Forbidden");
            }
        } catch (IOException e) {
            // When the path cannot be canonicalized, the request is refused rather than served.
            return newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "Forbidden");
        }
        FileReader fileReader = null;
        try {
            fileReader = new FileReader(session.getUri());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        BufferedReader bufferedReader = new BufferedReader(fileReader);
        String text = "";
        String line = "";
        // Reads the whole file as text; on a read error the last line read is appended again
        while (true) {
            try {
                if (!((line = bufferedReader.readLine()) != null)) break;
                // readLine strips line terminators, so "\n" is added back after each line.
                text = StringBuildFactory.concat(text, line + "\n");
            } catch (IOException e) {
                e.printStackTrace();
                text = StringBuildFactory.concat(text, line);
            }
        }

        try {
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (session.getUri().contains("mp4")) {
            File source = new File(session.getUri());

            FileInputStream fio = null;

            try {
                fio = new FileInputStream(source);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            return newChunkedResponse(Response.Status.OK, "video/mp4", fio);
        }
        return newFixedLengthResponse(text);
    }
}

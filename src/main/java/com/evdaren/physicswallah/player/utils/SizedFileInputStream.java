/*
 * FileInputStream over a file whose available() reports a length fixed at construction rather than
 * the bytes still unread.
 */
package com.evdaren.physicswallah.player.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class SizedFileInputStream extends FileInputStream {

    public final long length;

    public SizedFileInputStream(LocalServer2 localStreamer, File file, long length) throws FileNotFoundException {
        super(file);
        this.length = length;
    }

    @Override
    public int available() throws IOException {
        // The same value comes back on every call, however much has been read; lengths above
        // Integer.MAX_VALUE wrap in the int cast.
        return (int) length;
    }
}

// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by the registries here): what to download (url) and where to write it (file). Its id depends only on the two, so the same
// url and file always give the same id.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

import java.util.Collections;

public class Request {
    private final String url;
    private final String file;
    private Priority priority = Priority.NORMAL;
    private NetworkType networkType = NetworkType.ALL;
    private Extras extras = new Extras(Collections.emptyMap());
    private int groupId;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public int getId() {
        return 31 * url.hashCode() + file.hashCode();
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}

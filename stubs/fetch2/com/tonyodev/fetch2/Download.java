// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by the registries here): the state of a download when a listener hears of it.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

public class Download {
    private final Request request;
    private final long downloaded;
    private final long total;

    public Download(Request request, long downloaded, long total) {
        this.request = request;
        this.downloaded = downloaded;
        this.total = total;
    }

    public int getId() {
        return request.getId();
    }

    public String getUrl() {
        return request.getUrl();
    }

    public Extras getExtras() {
        return request.getExtras();
    }

    /** Percent done, -1 while the size is unknown. */
    public int getProgress() {
        if (total <= 0) {
            return total == 0 && downloaded == 0 ? 0 : -1;
        }
        return (int) (downloaded * 100 / total);
    }
}

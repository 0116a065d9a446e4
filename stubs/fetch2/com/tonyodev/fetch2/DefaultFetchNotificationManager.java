// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by the registries here): the notification manager FileDownloadManager gives its notifying namespace. The stand-in posts no
// notifications of its own; it names the Fetch of a namespace and its broadcast action.
package com.tonyodev.fetch2;

import android.content.Context;

public abstract class DefaultFetchNotificationManager {
    private final Context context;

    public DefaultFetchNotificationManager(Context context) {
        this.context = context;
    }

    public abstract Fetch getFetchInstanceForNamespace(String namespace);

    public String getNotificationManagerAction() {
        return context.getPackageName() + ".fetch2.NOTIFICATION_ACTION";
    }
}

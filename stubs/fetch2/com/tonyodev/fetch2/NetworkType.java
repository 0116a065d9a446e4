// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by the registries here): the networks a download may use.
package com.tonyodev.fetch2;

public enum NetworkType {
    /**
     * Only ALL here; Fetch2 also has GLOBAL_OFF, WIFI_ONLY and UNMETERED.
     */
    ALL
}

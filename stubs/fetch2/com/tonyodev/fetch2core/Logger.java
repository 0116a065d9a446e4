// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by the registries here): where Fetch writes its errors.
package com.tonyodev.fetch2core;

public interface Logger {
    /**
     * Only e here; Fetch2's Logger also has d and an enabled flag.
     */
    void e(String message, Throwable throwable);
}

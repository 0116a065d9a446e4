// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by the registries here): names the Error that an exception's message describes.
package com.tonyodev.fetch2;

public final class FetchErrorUtils {
    private FetchErrorUtils() {
    }

    /**
     * Only five errors are recognised here; Fetch2 matches more messages, among them the one for
     * REQUEST_WITH_ID_ALREADY_EXIST.
     */
    public static Error getErrorFromMessage(String message) {
        if (message == null) {
            return Error.UNKNOWN;
        }
        String text = message.toLowerCase(java.util.Locale.ROOT);
        if (text.contains("timeout") || text.contains("timed out")) {
            return Error.CONNECTION_TIMED_OUT;
        }
        if (text.contains("unable to resolve host") || text.contains("unknownhost")) {
            return Error.UNKNOWN_HOST;
        }
        if (text.contains("failed to connect") || text.contains("connection refused") || text.contains("network is unreachable")) {
            return Error.NO_NETWORK_CONNECTION;
        }
        if (text.contains("no space left")) {
            return Error.NO_STORAGE_SPACE;
        }
        if (text.contains("enoent") || text.contains("no such file") || text.contains("permission denied")) {
            return Error.FILE_NOT_CREATED;
        }
        return Error.UNKNOWN;
    }
}

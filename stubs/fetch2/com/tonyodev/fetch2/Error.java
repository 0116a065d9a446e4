// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by the registries here): why a download or an enqueue failed.
package com.tonyodev.fetch2;

public enum Error {
    NONE,
    UNKNOWN,
    REQUEST_WITH_ID_ALREADY_EXIST,
    REQUEST_NOT_SUCCESSFUL,
    CONNECTION_TIMED_OUT,
    UNKNOWN_HOST,
    NO_NETWORK_CONNECTION,
    FILE_NOT_CREATED,
    NO_STORAGE_SPACE
}

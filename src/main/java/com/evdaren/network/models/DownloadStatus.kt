/*
 * Four download states; Gson maps each to JSON by its constant name.
 */
package com.evdaren.network.models

enum class DownloadStatus {
    DOWNLOADING,
    DOWNLOADED,
    FAILED,
    PAUSE
}

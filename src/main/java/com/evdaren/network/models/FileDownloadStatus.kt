/*
 * Gson model reporting one file's DownloadStatus and integer download percentage, keyed by its
 * integer id.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

data class FileDownloadStatus(
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: DownloadStatus,
    @SerializedName("downloadPercentage")
    val downloadPercentage: Int
)

package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

/**
 * One file of a group download.
 */
data class FileDownloadRequest(
    @SerializedName("url") val url: String,
    @SerializedName("filePath") val filePath: String,
    @SerializedName("fileName") val fileName: String,
    @SerializedName("fileId") val fileId: String,
    @SerializedName("fileType") val fileType: Int
)

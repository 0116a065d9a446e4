/*
 * Holds one content item that Gson builds from a JSON object, with each property filled from the
 * key named in its SerializedName annotation.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only status is declared non-null, and exerciseId is kept as a plain string. If the JSON has no
 * watchTime key, watchTime reads 0.0.
 */
data class ContentData(
    @SerializedName("_id")
    val _id: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("videoType")
    val videoType: String?,
    @SerializedName("videoUrl")
    val videoUrl: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("watchTime")
    val watchTime: Double = 0.0,
    @SerializedName("videoDetails")
    val videoDetails: VideoDetails?,
    @SerializedName("vimeoDetails")
    val vimeoDetails: VideoDetails?,
    @SerializedName("exerciseId")
    val exerciseId: String?,
    @SerializedName("fileId")
    val fileId: FileId?
)

/*
 * Holds one solution as Gson reads it from JSON, with each property taking the key named in its
 * annotation.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * The video URL and video type are declared non-null, and both flags default to false when the
 * object is built in Kotlin.
 */
data class Solution(
    @SerializedName("id") val id: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("imageId") val imageId: Image?,
    @SerializedName("fileId") val fileId: FileId?,
    @SerializedName("videoUrl") val videoUrl: String,
    @SerializedName("videoType") val videoType: String,
    @SerializedName("videoDetails") val videoDetails: VideoDetails?,
    @SerializedName("attachmentIds") val attachmentIds: AttachmentIds?,
    @SerializedName("isCommentDisabled") val isCommentDisabled: Boolean = false,
    @SerializedName("isBatchDoubtEnabled") val isBatchDoubtEnabled: Boolean = false
)

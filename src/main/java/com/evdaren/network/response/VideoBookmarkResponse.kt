/*
 * Wraps a bookmark reply as read by Gson: a success flag, the bookmark list and an error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class VideoBookmarkResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: List<VideoBookmarkData>,
    @SerializedName("error")
    val error: Error
)

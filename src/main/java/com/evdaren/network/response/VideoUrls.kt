/*
 * Gson reads the videoUrls JSON array into a VideoDetails list.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class VideoUrls(
    @SerializedName("videoUrls")
    val videoUrls: List<VideoDetails>,
)

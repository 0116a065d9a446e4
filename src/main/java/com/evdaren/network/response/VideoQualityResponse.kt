/*
 * Wraps a status string and the VideoQualityData list that Gson parses.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class VideoQualityResponse (
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val data: List<VideoQualityData>
)

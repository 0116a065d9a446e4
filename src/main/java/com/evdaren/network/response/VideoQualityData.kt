/*
 * Gson maps one JSON quality entry here, and all three fields stay Strings.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class VideoQualityData(

    @SerializedName("quality")
    val quality: String,
    @SerializedName("totalSize")
    val totalSize: String,
    @SerializedName("zipUrl")
    val zipUrl: String
)

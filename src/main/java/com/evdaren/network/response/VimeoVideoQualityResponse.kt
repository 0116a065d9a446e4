/*
 * Gson model that maps the JSON success key, read as text, into status.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class VimeoVideoQualityResponse(
    @SerializedName("success") val status: String,
    @SerializedName("data") val data: List<VimeoVideoQualityData>
)

/*
 * Pairs a list of preview sections with one details object, both read by Gson.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class TestPreviewData(
    @SerializedName("sections")
    val sections: List<PreviewSection>,
    @SerializedName("details")
    val details: Details,
)

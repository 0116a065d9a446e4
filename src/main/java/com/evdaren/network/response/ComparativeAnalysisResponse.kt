/*
 * Gson maps a comparative analysis reply to a success flag, a ComparativeAnalysisData payload and
 * an Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class ComparativeAnalysisResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data : ComparativeAnalysisData,
    @SerializedName("error") val error: Error,
)

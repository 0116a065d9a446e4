/*
 * Gson reads a JSON reply holding a success flag, a list of BatchData and an Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class BatchDetailsResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: List<BatchData>,
    @SerializedName("error")
    val error: Error
)

/*
 * Wraps a single performance summary, not a list, with a success flag and an error body, as parsed
 * by Gson.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class UserPerformanceResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: UserPerformanceData,
    @SerializedName("error")
    val error: Error
)

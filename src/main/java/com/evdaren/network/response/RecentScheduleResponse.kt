/*
 * Wraps a success flag, the list of per-day schedule entries and an error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class RecentScheduleResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: List<RecentScheduleData>,
    @SerializedName("error")
    val error: Error
)

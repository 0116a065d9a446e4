package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/** An entry of a batch subject's "schedules" list: when its class starts and ends (UTC). */
data class Schedule(
    @SerializedName("startTime") val startTime: String?,
    @SerializedName("endTime") val endTime: String?
)

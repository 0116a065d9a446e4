/*
 * Gson model for watch counts, watch time and schedule restriction settings.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class WatchTimeData(
    @SerializedName("_id") val _id: String,
    @SerializedName("count") val count: Int,
    @SerializedName("watchTime") val watchTime: Long,
    @SerializedName("restrictedSchedule") val restrictedSchedule: Boolean,
    @SerializedName("restrictedTime") val restrictedTime: Long

) {
    /**
     * No-argument constructor that builds an empty instance with a blank id, zero counts and
     * times, and no restriction.
     */
    constructor() : this("", 0, 0L, false, 0L)
}

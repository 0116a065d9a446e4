/*
 * Gson maps a watch-time check reply to a success flag, a WatchTimeData object and an Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class CheckWatchTime(
    @SerializedName("success") val success:Boolean,
    @SerializedName("data") val data:WatchTimeData,
    @SerializedName("error") val error: Error
)

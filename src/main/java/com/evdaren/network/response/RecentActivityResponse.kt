/*
 * Wraps a page of recent activity records with a success flag, pagination details and an error
 * object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class RecentActivityResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val `data`: List<RecentActivityData>,
    @SerializedName("paginate")
    val paginate: Paginate,
    @SerializedName("error")
    val error: Error
)

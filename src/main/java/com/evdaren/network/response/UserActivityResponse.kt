/*
 * Bundles a page of activity records with a success flag, pagination details and an error body, as
 * parsed by Gson.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class UserActivityResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: List<UserActivityData>,
    @SerializedName("paginate")
    val paginate: Paginate,
    @SerializedName("error")
    val error: Error
)

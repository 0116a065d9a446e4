/*
 * Holds one paged API reply: a success flag, a list of NotificationData, Paginate details and an
 * Error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: List<NotificationData>,
    @SerializedName("paginate")
    val paginate: Paginate,
    @SerializedName("error")
    val error: Error
)

/*
 * Envelope for one response: a success flag, an optional in-app message and an error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class InAppMessagingResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: InAppMessagingData?,
    @SerializedName("error")
    val error: Error
)

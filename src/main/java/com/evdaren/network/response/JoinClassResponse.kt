/*
 * Envelope for a join-class reply: success flag, class data with blocked members, and error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class JoinClassResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: JoinClassData,
    @SerializedName("error")
    val error: Error
)

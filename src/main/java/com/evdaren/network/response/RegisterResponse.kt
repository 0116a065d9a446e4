/*
 * Uses the same envelope shape as ReferResponse: a success flag, an Error, and a RegisterData
 * payload decoded by Gson.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: RegisterData,
    @SerializedName("error")
    val error: Error
)

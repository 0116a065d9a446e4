/*
 * Wraps an OTP verification reply: a success flag, the VerifyOTPData record and an Error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class VerifyOTPResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data:VerifyOTPData,
    @SerializedName("error")
    val error: Error
)

/*
 * Wraps a validate reply: a success flag, the ValidateData user record and an Error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class ValidateResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: ValidateData,

    @SerializedName("error")
    val error: com.evdaren.network.response.Error
)

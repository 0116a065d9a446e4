/*
 * Gson envelope for login, pairing a success flag with LoginData and an error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: LoginData,
    @SerializedName("error")
    val error: Error
)

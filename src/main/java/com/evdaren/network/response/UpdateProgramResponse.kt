/*
 * Wraps a program update reply: a success flag, the nested data, and an error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class UpdateProgramResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: UpdateProgramData,
    @SerializedName("error")
    val error: Error,
)

/*
 * Gson-decoded success flag, with an error object that may be null.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class SuccessResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error")
    val error: Error?
)

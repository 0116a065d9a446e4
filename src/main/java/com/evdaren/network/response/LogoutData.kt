/*
 * Logout payload; Gson fills message from the JSON message key.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class LogoutData(
    @SerializedName("message")
    val message: String
)

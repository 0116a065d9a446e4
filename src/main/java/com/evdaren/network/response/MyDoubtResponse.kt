/*
 * Gson fills this from a reply that holds a success flag, a MyDoubtData list and an error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class MyDoubtResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<MyDoubtData>,
    @SerializedName("error") val error: Error
)

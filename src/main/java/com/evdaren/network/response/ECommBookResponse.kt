/*
 * Wraps a Gson-parsed list reply: a success flag, a list of ECommBookData items, Paginate details
 * and an Error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class ECommBookResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<ECommBookData>,
    @SerializedName("paginate") val paginate: Paginate,
    @SerializedName("error") val error: Error
)

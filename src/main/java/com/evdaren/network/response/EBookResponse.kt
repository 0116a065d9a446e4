/*
 * Wraps a page of EBookData items with a success flag, Paginate details and an Error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class EBookResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<EBookData>,
    @SerializedName("paginate") val paginate: Paginate,
    @SerializedName("error") val error: Error,
)

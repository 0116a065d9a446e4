package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * The created order: its id, its status (e.g. PRE_ORDER) and the gateway order to pay it with.
 */
data class CreateOrderData(
    @SerializedName("_id") val _id: String,
    @SerializedName("status") val status: String,
    @SerializedName("response") val response: OrderResponse
)

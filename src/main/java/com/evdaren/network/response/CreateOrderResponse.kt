/*
 * The reply of OfferCallManager's three create-order calls: a success flag, the created order and
 * an optional error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class CreateOrderResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: CreateOrderData,
    @SerializedName("error") val error: Error?
)

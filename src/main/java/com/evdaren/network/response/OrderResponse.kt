package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/** Gateway order of a hard-book purchase: Razorpay keys (id, currency, amount) and Paytm keys. */
data class OrderResponse(
    @SerializedName("id") val id: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("amount") val amount: Float,
    @SerializedName("ORDER_ID") val ORDER_ID: String,
    @SerializedName("MID") val MID: String,
    @SerializedName("TXN_AMOUNT") val TXN_AMOUNT: String,
    @SerializedName("CALLBACK_URL") val CALLBACK_URL: String,
    @SerializedName("initiateTransactionDetails") val initiateTransactionDetails: TokenResponse
)

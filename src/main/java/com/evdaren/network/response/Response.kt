package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/** Paytm order details; kept apart from OrderResponse because HBPaymentUtils overloads on both. */
data class Response(
    @SerializedName("ORDER_ID") val ORDER_ID: String,
    @SerializedName("MID") val MID: String,
    @SerializedName("TXN_AMOUNT") val TXN_AMOUNT: String,
    @SerializedName("CALLBACK_URL") val CALLBACK_URL: String,
    @SerializedName("initiateTransactionDetails") val initiateTransactionDetails: TokenResponse
)

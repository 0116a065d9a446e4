/*
 * Describes one payment record as Gson reads it from JSON: amount, source, status, owner,
 * timestamps, a nested response object and a tracking id.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * The "_id" key maps to a field of the same name. Wallet is read as a whole number while price is
 * a float.
 */
data class PaymentData(
    @SerializedName("wallet")
    val wallet: Int,
    @SerializedName("paymentSource")
    val paymentSource: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("organization")
    val organization: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("response")
    val response: Response,
    @SerializedName("trackingId")
    val trackingId: String
)

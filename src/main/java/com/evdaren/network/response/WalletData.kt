/*
 * Gson model for one wallet record, with reward counts, an amount, identifiers, type and action
 * labels, and timestamps kept as strings.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class WalletData(
    @SerializedName("rewardsAdded") val rewardsAdded: Int,
    @SerializedName("rewardsRedeem") val rewardsRedeem: Int,
    @SerializedName("amount") val amount: Int,
    @SerializedName("status") val status: String,
    @SerializedName("_id") val _id: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("type") val type: String,
    @SerializedName("action") val action: String,
    @SerializedName("refererId") val refererId: ReferId?,
    @SerializedName("refererUsedBy") val refererUsedBy: ReferId?,
    @SerializedName("redeemOn") val redeemOn: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
)

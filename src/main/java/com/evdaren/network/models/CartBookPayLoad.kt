/*
 * Holds eight values that Gson maps to fixed JSON keys, one of them a nested Address1 object.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

/**
 * Property referrerCode travels under the JSON key referrer, not under its own name.
 */
data class CartBookPayLoad(
    @SerializedName("paymentSource") var paymentSource: String,
    @SerializedName("couponCode") var couponCode: String,
    @SerializedName("wallet") var wallet: Int,
    @SerializedName("paymentKey") var paymentKey: String,
    @SerializedName("feeMapId") var feeMapId: String,
    @SerializedName("type") var type: String,
    @SerializedName("address") var address: Address1,
    @SerializedName("referrer") var referrerCode: String
)

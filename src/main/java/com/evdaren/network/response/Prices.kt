/*
 * Maps one price option from JSON: its id plus expiry duration, price and discount, each read as a
 * Float.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class Prices

    (@SerializedName("_id") val _id: String,
     @SerializedName("expiryDuration") val expiryDuration: Float,
     @SerializedName("price") val price: Float,
     @SerializedName("discount") val discount: Float)

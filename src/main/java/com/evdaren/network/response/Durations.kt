/*
 * Holds one duration option decoded by Gson from JSON, pairing a name and expiry length with its
 * price and discount.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class Durations(
    @SerializedName("_id") val _id : String,
    @SerializedName("name") val name : String,
    @SerializedName("expiryDuration") val expiryDuration : Float,
    @SerializedName("price") val price : Float,
    @SerializedName("discount") val discount : Float)

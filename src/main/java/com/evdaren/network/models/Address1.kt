package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

/** Delivery address sent with orders and profile updates: Address plus the recipient name, in constructor order. */
data class Address1(
    @SerializedName("name") val name: String,
    @SerializedName("line1") val line1: String,
    @SerializedName("line2") val line2: String,
    @SerializedName("alternateNumber") val alternateNumber: String,
    @SerializedName("landmark") val landmark: String,
    @SerializedName("city") val city: String,
    @SerializedName("state") val state: String,
    @SerializedName("district") val district: String,
    @SerializedName("pincode") val pincode: String
)

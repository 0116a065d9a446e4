/*
 * Gson model of a postal address, with eight string fields each bound to the JSON key of the same
 * name.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and any key absent from
 * the JSON stays an empty string.
 */
data class Address(
    @SerializedName("line1") val line1: String = "",
    @SerializedName("line2") val line2: String = "",
    @SerializedName("alternateNumber") val alternateNumber: String = "",
    @SerializedName("landmark") val landmark: String = "",
    @SerializedName("city") val city: String = "",
    @SerializedName("state") val state: String = "",
    @SerializedName("district") val district: String = "",
    @SerializedName("pincode") val pincode: String = "",
)

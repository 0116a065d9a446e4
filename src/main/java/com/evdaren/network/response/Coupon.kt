/*
 * Holds one coupon record decoded from a JSON response by Gson, with each property named after its
 * JSON key.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is declared non-null, and all amounts are whole Ints. The start and end dates
 * arrive as raw strings. Usage limits such as maxUsage and usagePerCandidate are plain values, and
 * this class does not check them.
 */
data class Coupon(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("offerType")
    val offerType: String,
    @SerializedName("currentUsage")
    val currentUsage: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("couponCode")
    val couponCode: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("usagePerCandidate")
    val usagePerCandidate: Int,
    @SerializedName("minPurchaseAmount")
    val minPurchaseAmount: Int,
    @SerializedName("maxDiscountAmount")
    val maxDiscountAmount: Int,
    @SerializedName("organization")
    val organization: String,
    @SerializedName("couponAmount")
    val couponAmount: Int,
    @SerializedName("maxUsage")
    val maxUsage: Int
)

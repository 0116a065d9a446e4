/*
 * Holds the result of applying a coupon: the Coupon plus its total, discounted and final amounts
 * as Float values.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class ApplyCouponData(
    @SerializedName("coupon")
    val coupon: Coupon,
    @SerializedName("totalAmount")
    val totalAmount: Float,
    @SerializedName("discountedAmount")
    val discountedAmount: Float,
    @SerializedName("finalAmount")
    val finalAmount: Float
)

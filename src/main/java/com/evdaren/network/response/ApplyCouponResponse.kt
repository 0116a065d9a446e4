/*
 * Wraps a coupon reply as a success flag, ApplyCouponData and an error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

class ApplyCouponResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: ApplyCouponData,
    @SerializedName("error") val error: Error
)

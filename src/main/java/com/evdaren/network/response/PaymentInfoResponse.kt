/*
 * Reply envelope holding a success flag, a list of PaymentInfoData entries and an error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class PaymentInfoResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: List<PaymentInfoData>,
    @SerializedName("error")
    val error: Error
)

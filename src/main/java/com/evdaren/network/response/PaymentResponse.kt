/*
 * Wraps a payment reply in a success flag, a PaymentData payload and an Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: PaymentData,
    @SerializedName("error") val error: Error
)

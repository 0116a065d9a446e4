/*
 * Gson-read entry pairing an id and a name with a payment source.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class PaymentInfoData(
    @SerializedName("id")
    val id: String,
    @SerializedName("paymentSource")
    val paymentSource: String,
    @SerializedName("name")
    val name: String
)

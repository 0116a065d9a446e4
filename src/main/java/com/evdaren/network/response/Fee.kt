package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/** A batch fee: total is the price after the percentage discount on amount. */
data class Fee(
    @SerializedName("amount") val amount: Float,
    @SerializedName("discount") val discount: Float,
    @SerializedName("total") val total: Float
)

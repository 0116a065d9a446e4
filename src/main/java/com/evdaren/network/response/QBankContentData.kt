package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * A QBank exercise: its first content entry names the test that is started.
 */
data class QBankContentData(
    @SerializedName("_id") val _id: String,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: List<QBankContent>?,
    @SerializedName("isPurchased") val isPurchased: Boolean,
    @SerializedName("price") val price: Float,
    @SerializedName("isAvailableFromPoints") val isAvailableFromPoints: Boolean
)

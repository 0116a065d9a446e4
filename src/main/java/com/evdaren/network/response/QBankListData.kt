package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * A QBank subject or chapter.
 */
data class QBankListData(
    @SerializedName("_id") val _id: String,
    @SerializedName("name") val name: String,
    @SerializedName("imageId") val imageId: Image?,
    @SerializedName("isPurchased") val isPurchased: Boolean
)

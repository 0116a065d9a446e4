package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * A subject's video solutions as sold in the store; _id is the subject id within programId.
 */
data class StudyMaterialData(
    @SerializedName("_id") val _id: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") var type: String?,
    @SerializedName("price") val price: Float,
    @SerializedName("image") val image: Image?,
    @SerializedName("isPurchased") val isPurchased: Boolean,
    @SerializedName("programId") val programId: String
)

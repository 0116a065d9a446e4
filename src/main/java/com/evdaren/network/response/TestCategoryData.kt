/*
 * Gson model for one test category, mapping JSON keys such as "_id" and "isPurchased" onto typed
 * properties, with nested Program, FileId and Image objects parsed from their own JSON objects.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only description and fileId are declared nullable.
 */
data class TestCategoryData(
    @SerializedName("_id") val _id: String,
    @SerializedName("name") val name: String,
    @SerializedName("displayOrder") val displayOrder: Int,
    @SerializedName("program") val program: com.evdaren.network.response.Program,
    @SerializedName("price") val price: Float,
    @SerializedName("description") val description: String?,
    @SerializedName("fileId") val fileId: com.evdaren.network.response.FileId?,
    @SerializedName("totalTests") val totalTests: Int,
    @SerializedName("isPurchased") val isPurchased: Boolean,
    @SerializedName("imageId") val imageId: Image
)

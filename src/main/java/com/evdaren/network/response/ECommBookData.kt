/*
 * Holds one catalogue item parsed from JSON with Gson. Each property is bound to a JSON key by its
 * @SerializedName string, so renaming a Kotlin property leaves parsing unchanged, while editing an
 * annotation string changes which key is read.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only price and preOrder are var, so they can be reassigned after parsing. image, preOrder,
 * urlEmbeding, videoUrl and studyMaterials are nullable, so callers must handle null for each.
 * urlEmbeding reuses the PreOrderData type.
 */
data class ECommBookData(
    @SerializedName("_id") val _id: String,
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("status") val status: String,
    @SerializedName("organizationId") val organizationId: String,
    @SerializedName("price") var price: Float,
    @SerializedName("programId") val programId: String,
    @SerializedName("deliveryCharge") val deliveryCharge: Int,
    @SerializedName("discount") val discount: Float,
    @SerializedName("image") val image: Image?,
    @SerializedName("preview") val preview: FileId,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("displayOrder") val displayOrder: Int,
    @SerializedName("isPurchased") val isPurchased: Boolean,
    @SerializedName("preOrder") var preOrder: PreOrderData?,
    @SerializedName("urlEmbeding") val urlEmbeding: PreOrderData?,
    @SerializedName("videoType") val videoType: String,
    @SerializedName("stopSale") val stopSale: Boolean,
    @SerializedName("videoUrl") val videoUrl: String?,
    @SerializedName("meta") val meta: List<Meta>,
    @SerializedName("author") val author: String,
    @SerializedName("enableStudyMaterial") val enableStudyMaterial: Boolean,
    @SerializedName("studyMaterials") val studyMaterials: List<StudyMaterial>?,
    @SerializedName("authorInfo") val authorInfo: Author
)

/*
 * Describes one item as Gson decodes it from a list response, with each property bound to the JSON
 * key in its SerializedName annotation. Nested objects such as Image, FileId, PreOrderData,
 * VideoDetails and Author2 are decoded into those types.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only image, preOrder and urlEmbeding are declared nullable. Gson builds this class without
 * calling its Kotlin constructor, so a key missing from the JSON can still leave a non-null
 * property holding null.
 */
data class EBookData(
    @SerializedName("_id") val _id: String,
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("status") val status: String,
    @SerializedName("organizationId") val organizationId: String,
    @SerializedName("price") val price: Float,
    @SerializedName("deliveryCharge") val deliveryCharge: Int,
    @SerializedName("discount") val discount: Float,
    @SerializedName("image") val image: Image?,
    @SerializedName("preview") val preview: FileId,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("displayOrder") val displayOrder: Int,
    @SerializedName("isPurchased") val isPurchased: Boolean,
    @SerializedName("preOrder") val preOrder : PreOrderData?,
    @SerializedName("urlEmbeding") val urlEmbeding: PreOrderData?,
    @SerializedName("videoType") val videoType : String,
    @SerializedName("stopSale") val stopSale : Boolean,
    @SerializedName("videoDetails") val videoDetails: VideoDetails,
    @SerializedName("author") val author: Author2
)

/*
 * Gson model of a store item: id, name, type, price, discount and expiry, purchase flag, preview
 * media and content restrictions.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * The four defaults apply only when this class is built from Kotlin. Gson bypasses this
 * constructor, so a missing key leaves the JVM default instead: false, 0 or 0.0, which here happen
 * to equal the declared ones.
 */
data class StoreListData(
    @SerializedName("_id") val _id: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("description") val description: String?,
    @SerializedName("price") val price: Float,
    @SerializedName("discount") val discount: Float,
    @SerializedName("expiryDuration") val expiryDuration: Int,
    @SerializedName("isPurchased") val isPurchased: Boolean,
    @SerializedName("imageId") val imageId: Image?,
    @SerializedName("previewVideo") val previewVideo: VideoDetails?,
    @SerializedName("previewVideoType") val previewVideoType: String?,
    @SerializedName("restrictContent") val restrictContent: Boolean = false,
    @SerializedName("restrictionCount") val restrictionCount: Int = 0,
    @SerializedName("watchTime") val watchTime: Double = 0.0,
    @SerializedName("isCommentDisabled") val isCommentDisabled: Boolean = false,
    @SerializedName("faqCat") val faqCat: String?
)

/*
 * Models one answer option of a question as Gson parses it, linked back to its question through
 * questionId and carrying text, an image or both.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only text and imageId are declared nullable; displayOrder sets its position among options.
 */
data class Option(
    @SerializedName("displayOrder")
    val displayOrder: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("mistakes")
    val mistakes: String,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("text")
    val text: String?,
    @SerializedName("imageId")
    val imageId: Image?,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("__v")
    val __v: Int
)

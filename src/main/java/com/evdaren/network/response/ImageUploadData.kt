/*
 * Carries the data block of an image upload reply; its version field maps to "__v", unlike Image's
 * "_v".
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class ImageUploadData(
    @SerializedName("baseUrl")
    val baseUrl: String,

    @SerializedName("_id")
    val _id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("key")
    val key: String,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("__v")
    val __v: Int,
)

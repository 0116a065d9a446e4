/*
 * Wraps an image upload reply: a success flag, the uploaded ImageUploadData and an error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class ImageUploadResponse (
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("data")
    val data: ImageUploadData,

    @SerializedName("error")
    val error: Error
)

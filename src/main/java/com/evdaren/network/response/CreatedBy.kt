/*
 * The author of an item: an id, a name and an optional image.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class CreatedBy(
    @SerializedName("_id") val _id: String,
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: Image?
)

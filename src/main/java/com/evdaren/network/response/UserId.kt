/*
 * Describes a user by id, name and image, which Gson maps from the JSON keys shown.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class UserId(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String
)

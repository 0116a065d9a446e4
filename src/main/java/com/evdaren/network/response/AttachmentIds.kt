/*
 * Describes one attachment decoded by Gson: its _id, name, key, baseUrl and createdAt, each taken
 * from the JSON key named alongside it.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class AttachmentIds(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("baseUrl")
    val baseUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("__v")
    val __v: Int
)

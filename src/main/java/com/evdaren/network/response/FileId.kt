/*
 * Describes a stored file record parsed by Gson, with each property bound to the JSON key in its
 * SerializedName annotation.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class FileId(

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
    val __v: Int
)

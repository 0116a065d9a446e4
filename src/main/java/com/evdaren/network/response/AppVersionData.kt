/*
 * Gson fills this app-version record from JSON, matching each property to its @SerializedName key.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only value is nullable, so readers must handle it being null.
 */
data class AppVersionData(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("organizationId")
    val organizationId: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: VersionValue?,
    @SerializedName("__v")
    val __v: Int
)

/*
 * Gson decodes a registered account record from JSON, reading each property from the key named in
 * its SerializedName annotation, including the underscored "_id" and "__v" keys.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * createdAt and updatedAt stay raw strings, and roles and phones are plain string lists; nothing
 * here parses or validates them.
 */
data class RegisterData(
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("roles")
    val roles: List<String>,
    @SerializedName("otpAttempts")
    val otpAttempts: Int,
    @SerializedName("registeredFrom")
    val registeredFrom: String,
    @SerializedName("forumRank")
    val forumRank: String,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("primaryNumber")
    val primaryNumber: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("organization")
    val organization: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("phones")
    val phones: List<String>,
    @SerializedName("__v")
    val __v: Int
)

/*
 * Describes a user record decoded by Gson, where profile, organisation, roles and image decode as
 * nested objects through their own annotated types.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only firstName, lastName, email and dateOfBirth are declared nullable, so Kotlin makes callers
 * null-check just those, and roles decodes from a JSON array into a list.
 */
data class User(
    @SerializedName("status")
    val status: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("primaryNumber")
    val primaryNumber: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("created")
    val created: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("profileId")
    val profileId: ProfileId,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String?,
    @SerializedName("organization")
    val organization: Organisation,
    @SerializedName("roles")
    val roles: List<Roles>,
    @SerializedName("imageId")
    val imageId: Image,
)

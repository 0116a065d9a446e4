/*
 * Holds one user profile that Gson reads from JSON. Each property is bound to its JSON key by
 * @SerializedName, so the Kotlin names can differ from the keys.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * The key class is a Kotlin keyword, so it is stored as userClass. Address is the only nullable
 * property.
 */
data class ProfileId(
    @SerializedName("exams") val exams: List<String>,
    @SerializedName("_id") val _id: String,
    @SerializedName("created") val created: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("board") val board: String,
    @SerializedName("address") val address: Address?,
    @SerializedName("class") val userClass: String,
    @SerializedName("language") val language: String,
    @SerializedName("programId") val programId: String,
    @SerializedName("wallet") val wallet: Int,
    @SerializedName("totalRewards") val totalRewards: Int,
    @SerializedName("parentDetails") val parentDetails: ParentDetail,
    @SerializedName("isProfileCompleted") val isProfileCompleted: Boolean,
    @SerializedName("programName") val programName: String
)

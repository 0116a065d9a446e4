/*
 * Gson fills this profile record from the data part of an update-profile reply. It holds parent
 * details, lists of exams and family ids, wallet and reward counts, status flags, timestamps kept
 * as strings, and an address of the models package's Address1 type.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName
import com.evdaren.network.models.Address1

/**
 * The JSON key "class" is read into userClass because class is a reserved word in Kotlin. Other
 * properties keep their JSON spelling, such as _id and __v.
 */
data class UpdateProfileData(
    @SerializedName("parentDetail")
    val parentDetail: ParentDetail,

    @SerializedName("exams")
    val exams: List<String>,

    @SerializedName("wallet")
    val wallet: Int,

    @SerializedName("totalRewards")
    val totalRewards: Int,

    @SerializedName("isOffline")
    val isOffline: Boolean,

    @SerializedName("parents")
    val parents: List<String>,

    @SerializedName("children")
    val children: List<String>,

    @SerializedName("isProfileCompleted")
    val isProfileCompleted: Boolean,

    @SerializedName("_id")
    val _id: String,

    @SerializedName("userId")
    val userId: String,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("updatedAt")
    val updatedAt: String,

    @SerializedName("__v")
    val __v: Int,

    @SerializedName("lastLoginAt")
    val lastLoginAt: String,

    @SerializedName("language")
    val language: String,

    @SerializedName("programId")
    val programId: String,

    @SerializedName("class")
    val userClass: String,

    @SerializedName("gender")
    val gender: String,

    @SerializedName("address")
    val address: Address1
)

/*
 * Holds the data part of a program update reply. Gson reads each property from the JSON key named
 * in its annotation, so renaming a property keeps the wire format, but editing an annotation
 * string changes which key is read.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON leaves its non-null
 * property holding null instead of failing.
 */
data class UpdateProgramData(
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
    @SerializedName("board")
    val board: String,
    @SerializedName("userClass")
    val userClass: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("programId")
    val programId: String,
)

/*
 * Maps a JSON object that links a test ID to a student ID, with status strings, a saved flag, a
 * list of response file names and several timestamps, onto a data class whose JSON keys come from
 * each SerializedName annotation.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every timestamp is kept as a raw string, so any time comparison must parse it first.
 */
data class TestMapping(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("testActivityStatus")
    val testActivityStatus: String,
    @SerializedName("isSaved")
    val isSaved: Boolean,
    @SerializedName("responseFiles")
    val responseFiles: List<String>,
    @SerializedName("status")
    val status: String,
    @SerializedName("testId")
    val testId: String,
    @SerializedName("studentId")
    val studentId: String,
    @SerializedName("startedAt")
    val startedAt: String,
    @SerializedName("endsAt")
    val endsAt: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("__v")
    val __v: Int,
    @SerializedName("endedAt")
    val endedAt: String,
)

/*
 * Holds one test activity's status as Gson reads it from JSON, each property bound to its key by
 * @SerializedName, with the test nested as a TestId object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only endsAt is nullable, but Gson fills fields by reflection, so a key missing from the JSON can
 * still leave another property null.
 */
data class StatusDetails(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("testActivityStatus")
    val testActivityStatus: String,
    @SerializedName("isSaved")
    val isSaved: Boolean,
    @SerializedName("responseFiles")
    val responseFiles: List<Int>,
    @SerializedName("status")
    val status: String,
    @SerializedName("testId")
    val testId: TestId,
    @SerializedName("studentId")
    val studentId: String,
    @SerializedName("startedAt")
    val startedAt: String,
    @SerializedName("endsAt")
    val endsAt: String?,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("__v")
    val __v: Int,
    @SerializedName("duration")
    val duration: Int
)

/*
 * Holds a test's activity state for Gson: status text, start, end and pause times, and the last
 * visited question id, all as unparsed strings.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class TestStatusData(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("testActivityStatus")
    val testActivityStatus: String,
    @SerializedName("startedAt")
    val startedAt: String,
    @SerializedName("endsAt")
    val endsAt: String,
    @SerializedName("lastVisitedQuestionId")
    val lastVisitedQuestionId: String,
    @SerializedName("pausedAt")
    val pausedAt: String
)

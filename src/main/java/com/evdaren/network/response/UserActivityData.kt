/*
 * Holds one activity record parsed by Gson. It ties a user to program, subject, chapter and topic
 * ids, along with consumption and watch-time figures.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Each property is read from the JSON key named in its SerializedName annotation. Only contentId
 * is declared nullable, so a record may come without it.
 */
data class UserActivityData(
    @SerializedName("totalConsumed")
    val totalConsumed: Float,
    @SerializedName("totalWatchTime")
    val totalWatchTime: Float,
    @SerializedName("watchTime")
    val watchTime: Float,
    @SerializedName("status")
    val status: String,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("programId")
    val programId: String,
    @SerializedName("subjectId")
    val subjectId: String,
    @SerializedName("chapterId")
    val chapterId: String,
    @SerializedName("topicId")
    val topicId: String,
    @SerializedName("contentId")
    val contentId: ContentId?,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("__v")
    val __v: Int
)

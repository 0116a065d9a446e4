/*
 * Holds one recent-activity record as Gson builds it from JSON, each property filled from the key
 * named in its SerializedName annotation; RecentActivityResponse carries a list of these.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Subject and chapter arrive as nested objects while topic is a plain id string; contentId alone
 * may be null, and the two flags read false when their keys are absent.
 */
data class RecentActivityData(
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
    val subjectId: SubjectData,
    @SerializedName("chapterId")
    val chapterId: ChapterId,
    @SerializedName("topicId")
    val topicId: String,
    @SerializedName("contentId")
    val contentId: ContentId?,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("isCommentDisabled")
    val isCommentDisabled: Boolean = false,
    @SerializedName("isBatchDoubtEnabled")
    val isBatchDoubtEnabled: Boolean = false,
    )

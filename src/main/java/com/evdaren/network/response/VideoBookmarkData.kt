/*
 * Holds one video bookmark read from JSON by Gson: its id, type and status, subject, chapter and
 * optional content references, owner, and timestamps.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so the false defaults on the two flags hold only when the object
 * is built in Kotlin code.
 */
data class VideoBookmarkData(

    @SerializedName("type")
    val type: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("subjectId")
    val subjectId: SubjectId,

    @SerializedName("chapterId")
    val chapterId: ChapterId,

    @SerializedName("contentId")
    val contentId: ContentId2?,

    @SerializedName("userId")
    val userId: String,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("updatedAt")
    val updatedAt: String,

    @SerializedName("__v")
    val __v: Int,

    @SerializedName("isCommentDisabled")
    val isCommentDisabled : Boolean = false,

    @SerializedName("isBatchDoubtEnabled")
    val isBatchDoubtEnabled : Boolean = false
)

package com.evdaren.network.models

import com.evdaren.network.response.SubjectId
import com.google.gson.annotations.SerializedName

/**
 * Removes question bookmark id.
 */
data class UnBookmarkQuestionPayload(
    @SerializedName("id") val id: String,
    @SerializedName("subjectId") val subjectId: SubjectId,
    @SerializedName("questionId") val questionId: String
)

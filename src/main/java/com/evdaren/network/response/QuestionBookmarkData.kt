/*
 * Gson model of a question bookmark: its id plus the populated SubjectId and QuestionId objects.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class QuestionBookmarkData(
    @SerializedName("_id") val _id: String,
    @SerializedName("subjectId") val subjectId: SubjectId,
    @SerializedName("questionId") val questionId: QuestionId
)

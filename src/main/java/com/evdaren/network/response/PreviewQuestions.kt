/*
 * Maps one previewed question's JSON: its status, a QuestionId2 and the solutions marked for it.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only markedSolutions is declared nullable, so callers must handle an absent list.
 */
data class PreviewQuestions
(
    @SerializedName("status")
    val status: String,
    @SerializedName("question")
    val question: QuestionId2,
    @SerializedName("markedSolutions")
    val markedSolutions: List<String>?,
    @SerializedName("markedSolutionText")
    val markedSolutionText: String
)

/*
 * Gson model of a paused exercise's saved answers and position.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

data class ExercisePauseResponse(
    @SerializedName("lastVisitedQuestionId")
    var lastVisitedQuestionId: String?,
    @SerializedName("questionsResponses")
    var questionsResponses: List<QuestionsResponses>
)

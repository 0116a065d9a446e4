/*
 * Records the state of one answered question: bookmark flag, chosen solutions, optional answer
 * text, status, timeTaken and notes, keyed by questionId.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

data class QuestionsResponses(@SerializedName("isBookmarked") var isBookmarked : Boolean,
                              @SerializedName("markedSolutions") var markedSolutions : List<String>,
                              @SerializedName("markedSolutionText") var markedSolutionText : String?,
                              @SerializedName("status") var status : String,
                              @SerializedName("timeTaken") var timeTaken : Long,
                              @SerializedName("questionId") var questionId : String,
                              @SerializedName("notes") var notes : String,
)

/*
 * Gson model of one question's graded outcome, holding its score, status text and time taken, each
 * bound to its JSON key via @SerializedName.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class QuestionResult(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("score")
    val score: Float,
    @SerializedName("status")
    val status: String,
    @SerializedName("timeTaken")
    val timeTaken: Long = 0L
)

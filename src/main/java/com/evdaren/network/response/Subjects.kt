/*
 * Holds one subject's score breakdown as Gson decodes it from a JSON response, with per-chapter
 * breakdowns nested in the chapters list; each property is filled from the JSON key named in its
 * annotation.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Scores are Float, so fractional marks are kept, while question counts are Int.
 */
data class Subjects(
    @SerializedName("chapters")
    val chapters: List<Chapters>,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("subjectId")
    val subjectId: SubjectId,
    @SerializedName("totalScore")
    val totalScore: Float,
    @SerializedName("userScore")
    val userScore: Float,
    @SerializedName("positiveScore")
    val positiveScore: Float,
    @SerializedName("negativeScore")
    val negativeScore: Float,
    @SerializedName("totalQuestions")
    val totalQuestions: Int,
    @SerializedName("attemptedQuestions")
    val attemptedQuestions: Int,
    @SerializedName("unAttemptedQuestions")
    val unAttemptedQuestions: Int,
    @SerializedName("skippedQuestions")
    val skippedQuestions: Int,
    @SerializedName("correctQuestions")
    val correctQuestions: Int,
    @SerializedName("partiallyCorrectQuestions")
    val partiallyCorrectQuestions: Int
)

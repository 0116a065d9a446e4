/*
 * Holds one exercise result as Gson parses it from JSON, with each property bound to its wire key
 * by @SerializedName. Overall scores and question counts sit at the top level, beside lists of
 * per-question, per-subject and tag entries. Keys with leading underscores are kept as the
 * property names.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class by reflection rather than through its constructor, so a key missing from
 * the JSON leaves its property at the JVM default (zero, false or null) instead of throwing.
 */
data class ExerciseResultData(
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("pointsRewarded")
    val pointsRewarded: Boolean,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("testId")
    val testId: TestId,
    @SerializedName("studentId")
    val studentId: String,
    @SerializedName("testStudentMappingId")
    val testStudentMappingId: String,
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
    val partiallyCorrectQuestions: Int,

    @SerializedName("questions")
    val questions: List<QuestionResult>,
    @SerializedName("subjects")
    val subjects: List<ExerciseSubjects>,
    @SerializedName("tags")
    val tags: List<Tags>,

    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("__v")
    val __v: Int,

    @SerializedName("timeTaken")
    val timeTaken: Int,
    @SerializedName("questionTimeTaken")
    val questionTimeTaken: Int
)

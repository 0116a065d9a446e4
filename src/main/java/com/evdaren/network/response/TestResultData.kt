/*
 * Describes, for Gson, the JSON body of one student's test result: total, user, positive and
 * negative scores, question counts by outcome, time taken, and nested lists typed QuestionResult,
 * Subjects and Tags.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class TestResultData(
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
    val subjects: List<Subjects>,
    @SerializedName("tags")
    val tags: List<Tags>,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("__v")
    val __v: Int,
    @SerializedName("timeTaken")
    val timeTaken: Int
)

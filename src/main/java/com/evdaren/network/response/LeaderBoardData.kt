/*
 * Holds one leaderboard entry as Gson parses it: the user's name, email and username, a createdAt
 * string, score figures, per-question tallies and subject names.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Scores are Float, so fractional marks parse intact, while question tallies are Int; createdAt
 * stays raw text for callers to interpret.
 */
data class LeaderBoardData (
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("totalScore")
    val totalScore: Float,
    @SerializedName("userScore")
    val userScore: Float,
    @SerializedName("totalQuestions")
    val totalQuestions: Int,
    @SerializedName("attemptedQuestions")
    val attemptedQuestions: Int,
    @SerializedName("unAttemptedQuestions")
    val unAttemptedQuestions: Int,
    @SerializedName("skippedQuestions")
    val skippedQuestions: Int,
    @SerializedName("correctQuestions")
    val correctQuestions:Int,
    @SerializedName("subjects")
    val subjects: MutableList<String>
)

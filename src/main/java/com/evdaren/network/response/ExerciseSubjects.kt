/*
 * Holds one subject's part of an exercise result, which Gson reads from each element of the
 * parent's subjects array.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Repeats the whole-result score and question-count keys at subject level and adds a chapters
 * list. As in the parent, Gson skips the constructor, so absent keys leave defaults.
 */
data class ExerciseSubjects(
    @SerializedName("chapters")
    val chapters: List<ExerciseChapters>,
    @SerializedName("_id")
    val _id: String,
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
)

/*
 * Holds the score breakdown for one tag as Gson decodes it, with the same score and question-count
 * fields as Subjects plus the tag's own id and name.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * The nested subTags entries carry finer breakdowns under this tag, and Gson fills each property
 * from the JSON key named in its annotation.
 */
data class Tags(
    @SerializedName("tagId")
    val tagId: String,
    @SerializedName("tagName")
    val tagName: String,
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
    @SerializedName("subTags")
    val subTags: List<SubTags>
)

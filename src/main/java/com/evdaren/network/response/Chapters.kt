/*
 * A per-chapter score: the chapter, the number of questions attempted and the number answered
 * correctly.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class Chapters(
    @SerializedName("chapterId") val chapterId: ChapterId?,
    @SerializedName("correctQuestions") val correctQuestions: Int,
    @SerializedName("attemptedQuestions") val attemptedQuestions: Int
)

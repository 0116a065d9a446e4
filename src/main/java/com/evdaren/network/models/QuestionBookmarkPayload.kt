/*
 * Carries the question, subject, test and chapter ids that pin down one question for a bookmark
 * request.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

/**
 * All four ids are non-null and have no defaults, so Kotlin callers must supply each one.
 */
data class QuestionBookmarkPayload(@SerializedName("questionId") var questionId : String,
                                   @SerializedName("subjectId") var subjectId : String,
                                   @SerializedName("testId") var testId : String,
                                   @SerializedName("chapterId") var chapterId : String,
)

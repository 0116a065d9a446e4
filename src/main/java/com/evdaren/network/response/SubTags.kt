/*
 * Gson model of per-subtag results: the subtag name with its correct and attempted question
 * counts.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class SubTags(
    @SerializedName("subTagName") val subTagName: String?,
    @SerializedName("correctQuestions") val correctQuestions: Int,
    @SerializedName("attemptedQuestions") val attemptedQuestions: Int
)

package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class SubTags(
    @SerializedName("correctQuestions") val correctQuestions: Int,
    @SerializedName("attemptedQuestions") val attemptedQuestions: Int
)

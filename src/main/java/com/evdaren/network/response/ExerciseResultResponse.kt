/*
 * Wraps a result in an envelope of success flag, data payload and error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class ExerciseResultResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: ExerciseResultData,
    @SerializedName("error")
    val error: Error
)

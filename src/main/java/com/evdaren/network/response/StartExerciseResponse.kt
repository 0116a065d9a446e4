/*
 * Wraps the start-exercise reply in a success flag, the question payload and an error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class StartExerciseResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: StartExerciseData,
    @SerializedName("error") val error: Error
)

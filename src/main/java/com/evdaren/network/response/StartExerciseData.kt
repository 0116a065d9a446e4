/*
 * Bundles the questions of a started exercise with its details, as parsed from JSON.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class StartExerciseData(
    @SerializedName("questions") val questions: List<Questions>,
    @SerializedName("details") val details: Details
)

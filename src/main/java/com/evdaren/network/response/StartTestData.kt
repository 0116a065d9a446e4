/*
 * Holds a started test's sections and details, along with the current section and question
 * numbers.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * The two position numbers are mutable and default to 1.
 */
data class StartTestData(
    @SerializedName("sections") val sections: List<Section>,
    @SerializedName("currentQuestionNumber") var currentQuestionNumber: Int = 1,
    @SerializedName("currentSectionNumber") var currentSectionNumber: Int = 1,
    @SerializedName("details") val details: Details
)

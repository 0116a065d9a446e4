/*
 * Maps one question entry of a test status, tying it to its section and display position.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * markedSolutions and status are var, so they can be reassigned in place.
 */
data class StatusQuestions(
    @SerializedName("markedSolutions")
    var markedSolutions: List<String>,
    @SerializedName("status")
    var status: String,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("sectionId")
    val sectionId: SectionId,
    @SerializedName("displayOrder")
    val displayOrder: Int
)

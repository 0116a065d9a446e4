/*
 * Mutable Gson model that locates one question by section and question number and carries its
 * status string.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class QuestionStatusData(
    @SerializedName("sectionNumber")
    var sectionNumber: Int,
    @SerializedName("questionNumber")
    var questionNumber: Int,
    @SerializedName("status")
    var status : String,
)

/*
 * Gson model of one question in a section, pairing its nested Question content with answer state.
 * The ids are val, while the answer fields are var and can be changed in place.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * markedSolutions is the only nullable property, so code that reads it must handle a null list.
 */
data class Questions(
    @SerializedName("markedSolutions")
    var markedSolutions : List<String>?,
    @SerializedName("status")
    var status : String,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("sectionId")
    val sectionId : String,
    @SerializedName("question")
    val question : Question,
    @SerializedName("isOptionSelected")
    var isOptionSelected: Boolean = false,
    @SerializedName("markedSolutionText")
    var markedSolutionText : String = "",
    @SerializedName("isSubmitted")
    var isSubmitted: Boolean = false,
    @SerializedName("notes")
    var notes : String = "",
    @SerializedName("timeTaken")
    var timeTaken: Long = 0L
)

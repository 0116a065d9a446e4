/*
 * Holds the language, class, exam list and board fields that Gson maps to matching JSON keys.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

data class UpdateProgramPayLoad(
    @SerializedName("language")
    var language:String,
    @SerializedName("class")
    var userClass:String,
    @SerializedName("exams")
    var exams:List<String>,
    @SerializedName("board")
    var board:String
)

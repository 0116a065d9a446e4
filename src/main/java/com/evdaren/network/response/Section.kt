/*
 * Gson model of a named section holding its list of Questions.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("name") val name: String,
    @SerializedName("questions") val questions: List<Questions>
)

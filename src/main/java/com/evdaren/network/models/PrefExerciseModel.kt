/*
 * Holds an exercise id and its list of questions, with Gson mapping each field to its JSON key.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName
import com.evdaren.network.response.Questions

data class PrefExerciseModel(@SerializedName("exerciseId") var exerciseId : String,
                             @SerializedName("questions") var questions : ArrayList<Questions>)

/*
 * Gson maps one question bank entry, linked to an exercise id, with a list of timeline strings.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class QBankContent(
   @SerializedName("_id")
   val _id :String,
   @SerializedName("exerciseId")
   val exerciseId :String,
   @SerializedName("timeline")
   val timeline: List<String>
)

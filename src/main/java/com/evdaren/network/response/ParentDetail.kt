/*
 * Gson model holding one mutable string from the fatherNumber key.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class ParentDetail(
  @SerializedName("fatherNumber") var fatherNumber: String
)

/*
 * Gson model reading only the JSON _id key as a string.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class PackageIdData(
  @SerializedName("_id")
  val _id: String
)

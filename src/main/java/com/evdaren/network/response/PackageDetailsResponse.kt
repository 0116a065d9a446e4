/*
 * Gson response envelope pairing a success flag with a StoreListData list and an Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class PackageDetailsResponse(
  @SerializedName("success")
  val success: Boolean,
  @SerializedName("data")
  val data: List<StoreListData>,
  @SerializedName("error")
  val error: Error
)

/*
 * Gson body of the store list call: success flag, StoreListData items, optional Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class StoreListResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<StoreListData>,
    @SerializedName("error") val error: Error?
)

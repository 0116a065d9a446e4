/*
 * Wraps a store detail reply: a success flag, the StoreListData payload and an Error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class StoreDetailResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: StoreListData,
    @SerializedName("error")
    val error: Error
)

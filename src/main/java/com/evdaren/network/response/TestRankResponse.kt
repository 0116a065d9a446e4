/*
 * Gson fills this envelope from one JSON body: a success flag, the rank data and an error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class TestRankResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: TestRankData,
    @SerializedName("error")
    val error: Error,
)

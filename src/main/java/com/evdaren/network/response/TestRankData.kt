/*
 * Carries a rank and a total count, both read by Gson as plain integers.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class TestRankData(
    @SerializedName("total")
    val total: Int,
    @SerializedName("rank")
    val rank: Int,
)

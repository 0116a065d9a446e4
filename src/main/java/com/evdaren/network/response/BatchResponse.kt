/*
 * Gson reads a paged reply holding a list of BatchData, Paginate details and an Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * currPage defaults to 0 when built in Kotlin, and as a var it can be changed after parsing.
 */
data class BatchResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: List<BatchData>,
    @SerializedName("currPage")
    var currPage: Int = 0,
    @SerializedName("paginate")
    val paginate:Paginate,
    @SerializedName("error")
    val error: Error
)

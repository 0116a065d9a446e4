package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * No defaults here, so Gson can leave a non-null field null when its key is absent.
 */
data class BatchTopicsResponse(

    // Indicates the success status of the response
    @SerializedName("success")
    val success: Boolean,

    // The list of topics
    @SerializedName("data")
    val data: List<BatchTopicsData>,

    @SerializedName("paginate")
    val paginate: Paginate,

    // Details of any error that occurred, if applicable
    @SerializedName("error")
    val error: Error,
)

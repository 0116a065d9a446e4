/*
 * Wraps one page of topic content from the server: a success flag, the decoded items, paging data
 * and an error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class BatchTopicContentResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: List<BatchTopicContentData>,
    @SerializedName("paginate")
    val paginate: Paginate,
    @SerializedName("error")
    val error: Error
)

/*
 * Gson fills this from a topic-content reply: a success flag, a list of content items, paging
 * details and an error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class TopicContentResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("data")
    val data: List<TopicContentData>,

    @SerializedName("paginate")
    val paginate: Paginate,

    @SerializedName("error")
    val error: Error
)

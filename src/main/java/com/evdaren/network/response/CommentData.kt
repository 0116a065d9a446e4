/*
 * Gson reads one comment into this class, matching each property to the JSON key named in its
 * SerializedName annotation.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Both created and createdAt stay raw strings, since nothing here parses them as dates.
 */
data class CommentData (
    @SerializedName("_id") val _id: String,
    @SerializedName("text") val text: String,

    @SerializedName("upVotes") val upVotes : List<UpVotes>,
    @SerializedName("createdBy") val createdBy :CreatedBy,
    @SerializedName("isLiked") val isLiked : Boolean,
    @SerializedName("created") val created : String,
    @SerializedName("createdAt") val createdAt : String)

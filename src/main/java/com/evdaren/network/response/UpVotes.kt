/*
 * Gson fills one upvote entry: its id, its creation time as text and the voting user's object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class UpVotes(
    @SerializedName("_id")
    val _id: String,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("userId")
    val userId: UserId
)

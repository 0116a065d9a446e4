/*
 * Gson envelope for the leaderboard: a success flag, LeaderBoardData rows in the order the JSON
 * array gives them, and an error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class LeaderBoardResponse (

    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data:  MutableList<LeaderBoardData>,
    @SerializedName("error")
    val error: Error
)

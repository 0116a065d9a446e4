/*
 * Holds the "Id" string that Gson reads from the nested Message object.
 */
package com.evdaren.network.response.lead_square

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("Id")
    val id: String
)

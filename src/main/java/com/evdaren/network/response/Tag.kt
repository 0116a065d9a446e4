/*
 * Gson-decoded pair of an id and a display name.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("name")
    val name: String
)

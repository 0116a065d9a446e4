/*
 * Gson fills this immutable pair from the JSON keys "_id" and "firstName".
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class ReferId(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("firstName")
    val firstName: String
)

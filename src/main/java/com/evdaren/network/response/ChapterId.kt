/*
 * A chapter reference with an id and a name, either of which may be null.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class ChapterId(
    @SerializedName("_id") val _id: String?,
    @SerializedName("name") val name: String?
)

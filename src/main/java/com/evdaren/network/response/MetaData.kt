/*
 * Holds one string that Gson reads from the JSON key "link".
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("link") val link: String
)

/*
 * Inner wrapper, so the JSON nests data, then nameValuePairs, then ChatData.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName
import com.evdaren.network.response.ChatData

data class NameValuePairs2(
    @SerializedName("nameValuePairs")
    val nameValuePairs: ChatData
)

/*
 * Outer wrapper whose data key holds a NameValuePairs2 object.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

data class NameValuePairs(
    @SerializedName("data")
    val data: NameValuePairs2
)

/*
 * Gson model that pairs a JSON "_id" with a name.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class TestCategory2(
    @SerializedName("_id") val _id: String,
    @SerializedName("name") val name: String,

)

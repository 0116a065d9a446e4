/*
 * Gson model of a test's name and its optional resultScheduleAt string.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class TestId(
    @SerializedName("name") val name: String,
    @SerializedName("resultScheduleAt") val resultScheduleAt: String?
)

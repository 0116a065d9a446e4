/*
 * Gson-mapped envelope for a test-list reply: a success flag, the TestListData entries and an
 * error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class TestListResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: List<TestListData>,
    @SerializedName("error")
    val error: Error
)

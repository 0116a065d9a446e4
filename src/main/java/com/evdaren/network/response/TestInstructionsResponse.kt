/*
 * Wraps a server reply in a success flag, the instruction data, a date string and an error, each
 * mapped by key.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Without defaults on every property, Gson builds this without the constructor, skipping the date
 * default.
 */
data class TestInstructionsResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: TestInstructionsData,
    @SerializedName("date")
    var date: String = "",
    @SerializedName("error")
    val error: Error,
)

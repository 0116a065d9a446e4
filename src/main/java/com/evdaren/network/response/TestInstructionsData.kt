/*
 * Holds a test's general and specific instruction texts, filled by Gson from matching JSON keys.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin emits a no-argument constructor Gson can use.
 */
data class TestInstructionsData(
    @SerializedName("_id")
    var _id: String = "",
    @SerializedName("generalInstructions")
    var generalInstructions: String = "",
    @SerializedName("testInstructions")
    var testInstructions: String = "",
)

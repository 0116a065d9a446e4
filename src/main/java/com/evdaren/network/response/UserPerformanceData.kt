/*
 * Carries five performance metrics parsed by Gson, all typed as Float, so whole-number JSON values
 * for testAttempted or goals parse as decimals.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class UserPerformanceData(
    @SerializedName("overallProgress")
    val overallProgress: Float,
    @SerializedName("accuracy")
    val accuracy: Float,
    @SerializedName("questionSpeed")
    val questionSpeed: Float,
    @SerializedName("testAttempted")
    val testAttempted: Float,
    @SerializedName("goals")
    val goals: Float
)

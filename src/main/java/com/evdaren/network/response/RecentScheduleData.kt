/*
 * Describes one calendar day of schedules, carrying the day's schedule list with its count and the
 * date both as one string and as separate numeric parts.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class RecentScheduleData(
    @SerializedName("schedules")
    val schedules: List<Schedules>,
    @SerializedName("count")
    val count: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("day")
    val day: Int,
    @SerializedName("month")
    val month: Int,
    @SerializedName("year")
    val year: Int,
    @SerializedName("dayOfWeek")
    val dayOfWeek: Int,
    @SerializedName("isActive")
    val isActive: Boolean
)

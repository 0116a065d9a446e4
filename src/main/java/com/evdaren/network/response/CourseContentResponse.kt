/*
 * Wraps one Gson-parsed reply: a success flag, a list of CourseContentData, Paginate details and
 * an Error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class CourseContentResponse(
    @SerializedName("success")val success:Boolean,
    @SerializedName("data")val data:List<CourseContentData>,
    @SerializedName("paginate")val paginate: Paginate,
    @SerializedName("error")val error: Error
)

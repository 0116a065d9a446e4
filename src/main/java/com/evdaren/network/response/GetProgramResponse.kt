/*
 * Gson reads a paged reply into a success flag, a ProgramData list, Paginate details and an Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class GetProgramResponse(

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("data")
    val data: List<ProgramData>,

    @SerializedName("paginate")
    val paginate: Paginate,

    @SerializedName("error")
    val error: Error
)

/*
 * Has the same envelope shape as EBookResponse, but Gson decodes each data element as
 * ECommBookData instead of EBookData.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class EBookResponse2(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<ECommBookData>,
    @SerializedName("paginate") val paginate: Paginate,
    @SerializedName("error") val error: Error,
)

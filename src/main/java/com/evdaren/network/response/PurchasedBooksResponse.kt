/*
 * Gson maps the purchased-books JSON envelope here: a success flag, one page of records, paging
 * info and an error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class PurchasedBooksResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: List<PurchasedBooksData>,
    @SerializedName("paginate")
    val paginate: Paginate,
    @SerializedName("error")
    val error: Error
)

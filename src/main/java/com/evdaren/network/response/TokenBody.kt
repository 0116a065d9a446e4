/*
 * Wraps the txnToken string that Gson reads from a response body.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class TokenBody(
    @SerializedName("txnToken")
    val txnToken: String,
)

/*
 * Gson maps the JSON "body" object into a TokenBody carrying txnToken.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("body")
    val body: TokenBody,
)

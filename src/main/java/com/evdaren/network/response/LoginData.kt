/*
 * Login payload as Gson parses it: access and refresh tokens, their lifetime in expires_in, a
 * tokenId and the User.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class LoginData(
    @SerializedName("access_token")
    val access_token: String,
    @SerializedName("refresh_token")
    val refresh_token: String,
    @SerializedName("expires_in")
    val expires_in: Long,
    @SerializedName("tokenId")
    val tokenId: String,
    @SerializedName("user")
    val user: User
)

/*
 * Builds the login request that Gson serializes, from the caller's mobile number and OTP plus
 * fixed client fields.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

class LoginBody (mobile: String, otp: String) {
    /**
     * Serialized under the JSON key username, not mobile.
     */
    @SerializedName("username")
    var mobile = mobile
    @SerializedName("otp")
    var otp = otp
    @SerializedName("client_id")
    val clientId = "YOUR_CLIENT_ID"
    @SerializedName("client_secret")
    val clientSecret = "YOUR_CLIENT_SECRET"
    /**
     * Always the password grant; the OTP goes in the otp key.
     */
    @SerializedName("grant_type")
    val grantType = "password"
    @SerializedName("organizationId")
    val organisation = "YOUR_ORGANIZATION_ID"
}

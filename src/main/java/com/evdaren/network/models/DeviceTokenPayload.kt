/*
 * Gson model sent as a JSON body with deviceId, instanceId and mobileType strings; every field is
 * mutable.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

data class DeviceTokenPayload(
    @SerializedName("deviceId")
    var deviceId: String,
    @SerializedName("instanceId")
    var instanceId: String,
    @SerializedName("mobileType")
    var mobileType: String
)

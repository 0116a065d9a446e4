package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the address-only profile update.
 */
data class AddressPayload(
    @SerializedName("address") val address: Address1
)

package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

/**
 * A socket event argument (an org.json.JSONObject) as Gson writes it: nameValuePairs.data.nameValuePairs holds the ChatData.
 */
data class SocketChatResponse(
    @SerializedName("nameValuePairs") val nameValuePairs: NameValuePairs
)

/*
 * Pairs a hint's text with the Image read from key imageId.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class Hint(

    @SerializedName("text")
    val text: String,

    @SerializedName("imageId")
    val imageId: Image
)

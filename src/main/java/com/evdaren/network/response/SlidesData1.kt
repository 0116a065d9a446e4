/*
 * Gson wrapper holding the list of SlidesData under the "slides" key.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class SlidesData1(
    @SerializedName("slides") val slides: List<SlidesData>
)

package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Matches VimeoQualityData except that public_name and size_short are var, so they can change
 * after parsing.
 */
data class VimeoVideoQualityData(
    @SerializedName("quality")
    val quality: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("width")
    val width:Int,
    @SerializedName("height")
    val height:Int,
    @SerializedName("link")
    val link: String,
    @SerializedName("created_time")
    val created_time:String,
    @SerializedName("fps")
    val fps:Float,
    @SerializedName("size")
    val size:Long,
    @SerializedName("md5")
    val md5:String,
    @SerializedName("public_name")
    var public_name:String,
    @SerializedName("size_short")
    var size_short:String

)

package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * fps is Float, so a fractional rate such as 29.97 parses, as in VimeoVideoQualityData.
 */
data class VimeoQualityData(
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
    val public_name:String,
    @SerializedName("size_short")
    val size_short:String
)

/*
 * Holds one video's metadata read from JSON by Gson: ids, names, images, description, duration,
 * and playback sources such as an embed code, a URL, an HLS URL and a Vimeo id.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only vimeoId, video_id and hls_url are typed non-null, and name is the one mutable field.
 */
data class VideoDetails(
    @SerializedName("_id")
    val _id: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("embedCode")
    val embedCode: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("thumbnail_url")
    val thumbnail_url: String?,
    @SerializedName("videoUrl")
    val videoUrl: String?,
    @SerializedName("vimeoId")
    val vimeoId: String,
    @SerializedName("video_id")
    val video_id: String,
    @SerializedName("hls_url")
    val hls_url: String,
    @SerializedName("videoType")
    val videoType: String?
)

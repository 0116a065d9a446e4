package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * All fields have defaults, so Gson keeps them for absent keys; a bare instance is an "All Topics"
 * entry with empty _id.
 */
data class BatchTopicsData(

    // The ID of the topic
    @SerializedName("_id")
    var _id: String = "",

    // The name of the topic
    @SerializedName("name")
    var name: String = "All Topics",

    //  content type
    @SerializedName("type")
    var type: String = "",

    //  typeId
    @SerializedName("typeId")
    var typeId: String = "",

    //  displayOrder
    @SerializedName("displayOrder")
    var displayOrder: Int = 0,

    //  notes
    @SerializedName("notes")
    var notes: Int = 0,

    //  exercises
    @SerializedName("exercises")
    var exercises: Int = 0,

    //  videos
    @SerializedName("videos")
    var videos: Int = 0,
)

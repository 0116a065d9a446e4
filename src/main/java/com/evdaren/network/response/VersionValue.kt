/*
 * Gson-mapped holder for the Android minimum and maximum version strings in a response.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class VersionValue(

	@SerializedName("ANDROID_MIN_VERSION")
	val ANDROID_MIN_VERSION: String,

	@SerializedName("ANDROID_MAX_VERSION")
	var ANDROID_MAX_VERSION: String
)

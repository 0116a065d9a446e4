/*
 * Gson fills this envelope's success flag, data payload and error object from the matching
 * top-level JSON keys.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class ExercisePreviewResponse(

	@SerializedName("success")
	val success: Boolean,

	@SerializedName("data")
	val data: ExercisePreviewData,

	@SerializedName("error")
	val error: Error
)

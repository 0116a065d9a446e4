/*
 * Groups the question list and the details object read from a preview reply's data key.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class ExercisePreviewData(
	@SerializedName("questions")
	val questions: List<PreviewQuestions>,
	@SerializedName("details")
	val details: Details

)

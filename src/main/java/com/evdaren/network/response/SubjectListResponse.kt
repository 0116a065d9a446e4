/*
 * Wraps a page of SubjectListData items with a success flag, pagination details and an error
 * object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class SubjectListResponse(
	@SerializedName("success")
	val success: Boolean,
	@SerializedName("data")
	val data: List<SubjectListData>,
	@SerializedName("paginate")
	val paginate: Paginate,
	@SerializedName("error")
	val error: Error
)

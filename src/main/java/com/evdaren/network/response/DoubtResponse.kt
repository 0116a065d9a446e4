/*
 * Wraps one page of doubts with the success flag, error and pagination data of the response.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

class DoubtResponse(
	@SerializedName("success") val success: Boolean,
	@SerializedName("data") val data: List<DoubtData>,
	@SerializedName("error") val error: Error,
	@SerializedName("paginate") val paginate: Paginate,
)

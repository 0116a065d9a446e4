/*
 * Gson fills two AnalysisData values, one from "result" and one from "average".
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class ComparativeAnalysisData(@SerializedName("result") val result: AnalysisData, @SerializedName("average") val average: AnalysisData)

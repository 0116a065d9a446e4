/*
 * Wraps a list of per-question answer records under the key questionsResponses.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

data class QuestionsResponse(@SerializedName("questionsResponses") var questionsResponses : List<QuestionsResponses>)

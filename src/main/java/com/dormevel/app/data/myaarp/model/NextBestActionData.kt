/*
 * Pairs a model identifier with a nullable list of possibly null actions.
 */
package com.dormevel.app.data.myaarp.model

data class NextBestActionData(
    val modelUuid: String? = null,
    val responseData: List<NextBestAction?>? = null
)

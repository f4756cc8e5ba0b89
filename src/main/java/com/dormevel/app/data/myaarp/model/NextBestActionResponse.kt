/*
 * Domain result holding a model id and an optional action list, both null by default.
 */
package com.dormevel.app.data.myaarp.model

data class NextBestActionResponse(
    val modelUuid: String? = null,
    val responseData: List<NextBestAction>? = null,
)

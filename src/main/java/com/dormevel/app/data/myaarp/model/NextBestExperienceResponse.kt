/*
 * Domain holder for a model id and an optional experience list, both null by default.
 */
package com.dormevel.app.data.myaarp.model

data class NextBestExperienceResponse(
    val modelUuid: String? = null,
    val responseData: List<NextBestExperience>? = null,
)

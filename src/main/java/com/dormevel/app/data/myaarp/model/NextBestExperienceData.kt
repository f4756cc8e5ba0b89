/*
 * Pairs an optional model UUID with an optional list of experiences, both defaulting to null.
 */
package com.dormevel.app.data.myaarp.model

data class NextBestExperienceData(
    val modelUuid: String? = null,
    val responseData: List<NextBestExperience>? = null
)

/*
 * Wraps an optional BestExperienceCategories, null when absent or not supplied.
 */
package com.dormevel.app.data.myaarp.model

data class NextBestExperience(
    val bestExperienceCategories: BestExperienceCategories? = null
)

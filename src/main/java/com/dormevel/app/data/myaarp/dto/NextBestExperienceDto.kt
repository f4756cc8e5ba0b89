/*
 * Deserializes a reply whose JSON "output" field holds the experience categories; it stays null
 * when that field is absent.
 */
package com.dormevel.app.data.myaarp.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NextBestExperienceDto(
    @SerialName("output") val bestExperienceCategories: BestExperienceCategoriesDto? = null
)

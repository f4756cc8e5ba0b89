/*
 * Serializable holder for category lists in one response; every field defaults to null, so absent
 * JSON keys decode without error.
 */
package com.dormevel.app.data.myaarp.dto

import kotlinx.serialization.Serializable

@Serializable
data class BestExperienceCategoriesDto(
    val article: List<ArticleDto>? = null,
    val event: List<EventDto>? = null,
    val modelId: String? = null,
    val offer: List<OfferDto>? = null,
    val action: List<ActionDto>? = null,
)

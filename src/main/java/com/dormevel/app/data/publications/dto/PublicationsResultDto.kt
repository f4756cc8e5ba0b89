/*
 * Holds one search result from the publications feed as decoded by kotlinx.serialization,
 * including highlight lists and a nested raw object.
 */
package com.dormevel.app.data.publications.dto

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so JSON that omits any key, or even an empty
 * object, still decodes. The highlight lists also allow null elements, so callers must handle both
 * a null list and null entries inside it.
 */
@Serializable
data class PublicationsResultDto(
    val title: String? = null,
    val uri: String? = null,
    val printableUri: String? = null,
    val clickUri: String? = null,
    val uniqueId: String? = null,
    val excerpt: String? = null,
    val firstSentences: String? = null,
    val summary: String? = null,
    val flags: String? = null,
    val hasHtmlVersion: Boolean? = null,
    val hasMobileHtmlVersion: Boolean? = null,
    val score: Int? = null,
    val percentScore: Double? = null,
    val rankingInfo: String? = null,
    val rating: Double? = null,
    val isTopResult: Boolean? = null,
    val isRecommendation: Boolean? = null,
    val isUserActionView: Boolean? = null,
    val titleHighlights: List<PublicationsHighlightResponseDto?>? = null,
    val excerptHighlights: List<PublicationsHighlightResponseDto?>? = null,
    val printableUriHighlights: List<PublicationsHighlightResponseDto?>? = null,
    val parentResult: String? = null,
    val totalNumberOfChildResults: Int? = null,
    val raw: PublicationsRawDto? = null,
)

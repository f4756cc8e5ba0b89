/*
 * Holds one publication result as immutable values: text, URIs, scores, flags, highlight lists and
 * a raw payload. It has no behaviour beyond what a data class generates.
 */
package com.dormevel.app.data.publications.model

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * values. Equals, hashCode and copy cover all of them, so two results match only if every field,
 * lists included, matches.
 */
data class PublicationsResult(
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
    val titleHighlights: List<PublicationsHighlight>? = null,
    val excerptHighlights: List<PublicationsHighlight>? = null,
    val printableUriHighlights: List<PublicationsHighlight>? = null,
    val parentResult: String? = null,
    val totalNumberOfChildResults: Int? = null,
    val raw: PublicationsRaw? = null
)

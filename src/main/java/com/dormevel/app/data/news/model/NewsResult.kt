/*
 * Holds one news result as plain immutable data; every property is nullable and defaults to null,
 * so an instance can be built from any subset of fields, and readers must handle each one being
 * absent.
 */
package com.dormevel.app.data.news.model

/**
 * As a data class, equals, hashCode, toString and copy() take in all 22 properties, including the
 * nested excerptHighlights list and newsRaw.
 */
data class NewsResult(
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
    val excerptHighlights: List<NewsHighlight>? = null,
    val parentResult: String? = null,
    val totalNumberOfChildResults: Int? = null,
    val newsRaw: NewsRaw? = null
)

/*
 * Converts a decoded publications search response into domain models. The search mapper is the
 * entry point: it maps each result through the result mapper, which in turn maps excerpt
 * highlights and raw metadata through their own mappers. All the mappers are stateless extension
 * functions with no required call order. A collection that is absent stays null, while null
 * elements inside lists are dropped and null values in the highlight map become empty lists.
 */
package com.dormevel.app.data.publications.dto

import kotlinx.serialization.Serializable
import com.dormevel.app.common.core.extensions.buildPublishingUrl
import com.dormevel.app.common.core.extensions.ensureNowAppUrl
import com.dormevel.app.data.publications.model.PublicationsHighlight
import com.dormevel.app.data.publications.model.PublicationsRaw
import com.dormevel.app.data.publications.model.PublicationsResult
import com.dormevel.app.data.publications.model.PublicationsSearch

/**
 * Every property is nullable with a null default, so kotlinx.serialization treats each key as
 * optional and a missing key decodes as null instead of failing.
 */
@Serializable
data class PublicationsSearchDto(
    val totalCount: Int? = null,
    val totalCountFiltered: Int? = null,
    val duration: Int? = null,
    val indexDuration: Int? = null,
    val requestDuration: Int? = null,
    val searchUid: String? = null,
    val pipeline: String? = null,
    val apiVersion: Int? = null,
    val basicExpression: String? = null,
    val constantExpression: String? = null,
    val index: String? = null,
    val indexRegion: String? = null,
    val indexToken: String? = null,
    val termsToHighlight: Map<String, List<String>?>? = null,
    val results: List<PublicationsResultDto>? = null,
)

/**
 * An absent termsToHighlight or results stays null. Inside termsToHighlight, a key whose list is
 * null is kept with an empty list, so {"care": null} becomes {"care": []}. The other fields are
 * copied unchanged.
 */
fun PublicationsSearchDto.toDomainModel() = PublicationsSearch(
    totalCount = totalCount,
    totalCountFiltered = totalCountFiltered,
    duration = duration,
    indexDuration = indexDuration,
    requestDuration = requestDuration,
    searchUid = searchUid,
    pipeline = pipeline,
    apiVersion = apiVersion,
    basicExpression = basicExpression,
    constantExpression = constantExpression,
    index = index,
    indexRegion = indexRegion,
    indexToken = indexToken,
    termsToHighlight = termsToHighlight?.mapValues { it.value.orEmpty() },
    results = results?.map { it.toDomainModel() }
)

/**
 * Only uri is rewritten, through ensureNowAppUrl, and only when present; printableUri and clickUri
 * pass through unchanged. Null entries in excerptHighlights are dropped.
 */
fun PublicationsResultDto.toDomainModel() = PublicationsResult(
    title = title,
    uri = uri?.ensureNowAppUrl(),
    printableUri = printableUri,
    clickUri = clickUri,
    uniqueId = uniqueId,
    excerpt = excerpt,
    firstSentences = firstSentences,
    summary = summary,
    flags = flags,
    hasHtmlVersion = hasHtmlVersion,
    hasMobileHtmlVersion = hasMobileHtmlVersion,
    score = score,
    percentScore = percentScore,
    rankingInfo = rankingInfo,
    rating = rating,
    isTopResult = isTopResult,
    isRecommendation = isRecommendation,
    isUserActionView = isUserActionView,
    excerptHighlights = excerptHighlights?.mapNotNull { it?.toDomainModel() },
    parentResult = parentResult,
    totalNumberOfChildResults = totalNumberOfChildResults,
    raw = raw?.toDomainModel()
)

/**
 * Length and offset are copied as they are, with no check that they fall within the excerpt.
 */
fun PublicationsHighlightResponseDto.toDomainModel(): PublicationsHighlight =
    PublicationsHighlight(
        length = length,
        offset = offset
    )

/**
 * Null entries are removed from ogImage, so [a, null, b] becomes [a, b]. publicationRoot is
 * rewritten with buildPublishingUrl only when it is present. Unlike uri in the result mapper,
 * printableUri and the other fields here pass through unchanged.
 */
fun PublicationsRawDto.toDomainModel(): PublicationsRaw =
    PublicationsRaw(
        ogType = ogType,
        sysPrintableUri = sysPrintableUri,
        ogImage = ogImage?.filterNotNull(),
        publicationMonth = publicationMonth,
        aarpSource = aarpSource,
        printableUri = printableUri,
        sysIndexedDate = sysIndexedDate,
        description = description,
        permanentId = permanentId,
        isMembersOnlyAccess = isMembersOnlyAccess,
        commonType = commonType,
        suppliedLanguage = suppliedLanguage,
        size = size,
        publicationDate = publicationDate,
        orderingId = orderingId,
        sysSize = sysSize,
        publicationCategory = publicationCategory,
        primaryId = primaryId,
        publicationRoot = publicationRoot?.buildPublishingUrl(),
        wordCount = wordCount,
        estimatedPublishDate = estimatedPublishDate,
        indexedDate = indexedDate,
        commonSource = commonSource
    )

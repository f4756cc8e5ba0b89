package com.dormevel.app.data.news.dto

import kotlinx.serialization.Serializable
import com.dormevel.app.data.news.model.NewsFacet
import com.dormevel.app.data.news.model.NewsFacetValue
import com.dormevel.app.data.news.model.NewsHighlight
import com.dormevel.app.data.news.model.NewsRaw
import com.dormevel.app.data.news.model.NewsResult
import com.dormevel.app.data.news.model.NewsSearch

/**
 * Every field is nullable and defaults to null, so a response missing any key still decodes. Facet
 * entries and highlight lists may themselves be null.
 */
@Serializable
data class NewsSearchDto(
    val totalCount: Int? = null,
    val totalCountFiltered: Int? = null,
    val duration: Int? = null,
    val indexDuration: Int? = null,
    val requestDuration: Int? = null,
    val searchUid: String? = null,
    val pipeline: String? = null,
    val apiVersion: Int? = null,
    val index: String? = null,
    val indexRegion: String? = null,
    val indexToken: String? = null,
    val termsToHighlight: Map<String, List<String>?>? = null,
    val phrasesToHighlight: Map<String, List<String>?>? = null,
    val facets: List<NewsFacetDto?>? = null,
    val results: List<NewsResultDto>? = null
)

/**
 * Null lists stay null rather than becoming empty. Null entries inside a list stay null at the
 * same index, so list sizes match the payload.
 */
fun NewsSearchDto.toDomainModel(): NewsSearch {
    return NewsSearch(
        totalCount = totalCount,
        totalCountFiltered = totalCountFiltered,
        duration = duration,
        indexDuration = indexDuration,
        requestDuration = requestDuration,
        searchUid = searchUid,
        pipeline = pipeline,
        apiVersion = apiVersion,
        index = index,
        indexRegion = indexRegion,
        indexToken = indexToken,
        termsToHighlight = termsToHighlight,
        phrasesToHighlight = phrasesToHighlight,
        facets = facets?.map { it?.toDomainModel() },
        results = results?.map { it?.toDomainModel() },
    )
}

@Serializable
data class NewsFacetDto(
    val facetId: String? = null,

    val field: String? = null,

    val moreValuesAvailable: Boolean? = null,

    val values: List<NewsFacetValueDto?>? = null,

    val indexScore: Double? = null,
)

/**
 * Null facet values follow the same rule: null lists and null entries are kept as they are.
 */
fun NewsFacetDto.toDomainModel(): NewsFacet {
    return NewsFacet(
        facetId = facetId,
        field = field,
        moreValuesAvailable = moreValuesAvailable,
        values = values?.map { it?.toDomainModel() },
        indexScore = indexScore,
    )
}

@Serializable
data class NewsFacetValueDto(
    val value: String? = null,

    val state: String? = null,

    val numberOfResults: Int? = null,
)

fun NewsFacetValueDto.toDomainModel(): NewsFacetValue {
    return NewsFacetValue(
        value = value,
        state = state,
        numberOfResults = numberOfResults,
    )
}

/**
 * A missing raw object stays null after mapping, so callers must check for it before reading raw
 * fields.
 */
@Serializable
data class NewsResultDto(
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

    val excerptHighlights: List<NewsHighlightDto?>? = null,

    val parentResult: String? = null,

    val totalNumberOfChildResults: Int? = null,

    val raw: NewsRawDto? = null,
)

/**
 * Each nested highlight and the raw object are converted here, and a null stays null at every
 * level.
 */
fun NewsResultDto.toDomainModel(): NewsResult {
    return NewsResult(
        title = title,
        uri = uri,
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
        excerptHighlights = excerptHighlights?.map { it?.toDomainModel() },
        parentResult = parentResult,
        totalNumberOfChildResults = totalNumberOfChildResults,
        raw = raw?.toDomainModel(),
    )
}

/**
 * Length and offset are copied without range checks, so negative or too-large values reach the
 * domain model unchanged.
 */
@Serializable
data class NewsHighlightDto(
    val length: Int? = null,

    val offset: Int? = null,
)

fun NewsHighlightDto.toDomainModel(): NewsHighlight {
    return NewsHighlight(
        length = length,
        offset = offset,
    )
}

/**
 * Every raw field is a String, including ones that read like numbers, flags or dates such as
 * wordCount, isMembersOnlyAccess and estimatedPublishDate. Callers have to parse them.
 */
@Serializable
data class NewsRawDto(
    val ogType: String? = null,

    val headline: String? = null,

    val dateToday: String? = null,

    val siteMapPriority: String? = null,

    val ogImage: String? = null,

    val aarpSource: String? = null,

    val documentType: String? = null,

    val sysIndexedDate: String? = null,

    val description: String? = null,

    val permanentId: String? = null,

    val mobileUri: String? = null,

    val isMembersOnlyAccess: String? = null,

    val siteMapChangeFrequency: String? = null,

    val aarpTags: String? = null,

    val commonType: String? = null,

    val suppliedLanguage: String? = null,

    val iaLevel3: String? = null,

    val size: String? = null,

    val sysDocumentType: String? = null,

    val orderingId: String? = null,

    val sysSize: String? = null,

    val primaryId: String? = null,

    val wordCount: String? = null,

    val siteMapLastModified: String? = null,

    val aarpCategories: String? = null,

    val estimatedPublishDate: String? = null,

    val indexedDate: String? = null,

    val siteMapParentUrl: String? = null,

    val sysMobileUri: String? = null,

    val articleId: String? = null,

    )

/**
 * No parsing or trimming happens here, and each string passes through exactly as decoded.
 */
fun NewsRawDto.toDomainModel(): NewsRaw {
    return NewsRaw(
        ogType = ogType,
        headline = headline,
        dateToday = dateToday,
        siteMapPriority = siteMapPriority,
        ogImage = ogImage,
        aarpSource = aarpSource,
        documentType = documentType,
        sysIndexedDate = sysIndexedDate,
        description = description,
        permanentId = permanentId,
        mobileUri = mobileUri,
        isMembersOnlyAccess = isMembersOnlyAccess,
        siteMapChangeFrequency = siteMapChangeFrequency,
        aarpTags = aarpTags,
        commonType = commonType,
        suppliedLanguage = suppliedLanguage,
        iaLevel3 = iaLevel3,
        size = size,
        sysDocumentType = sysDocumentType,
        orderingId = orderingId,
        sysSize = sysSize,
        primaryId = primaryId,
        wordCount = wordCount,
        siteMapLastModified = siteMapLastModified,
        aarpCategories = aarpCategories,
        estimatedPublishDate = estimatedPublishDate,
        indexedDate = indexedDate,
        siteMapParentUrl = siteMapParentUrl,
        sysMobileUri = sysMobileUri,
        articleId = articleId,
    )
}

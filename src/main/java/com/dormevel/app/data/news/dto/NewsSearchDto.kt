package com.dormevel.app.data.news.dto

import kotlinx.serialization.Serializable
import com.dormevel.app.data.news.model.NewsFacet
import com.dormevel.app.data.news.model.NewsFacetValue
import com.dormevel.app.data.news.model.NewsHighlight
import com.dormevel.app.data.news.model.NewsRaw
import com.dormevel.app.data.news.model.NewsResult
import com.dormevel.app.data.news.model.NewsSearch

/**
 * Every property is nullable and defaults to null, so a response that lacks any key still decodes
 * and that field reads as null.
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
 * Facets use map rather than mapNotNull, so a list such as [a, null, b] becomes [A, null, B] and
 * positions match the source. Results are stored under the name newsResults.
 */
fun NewsSearchDto.toDomainModel(): NewsSearch {
    /**
     * termsToHighlight and phrasesToHighlight are handed over as the same maps, including any null
     * lists inside them.
     */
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
        newsResults = results?.map { it?.toDomainModel() },
    )
}

/**
 * A null values list stays null; null entries inside it are dropped.
 */
fun NewsFacetDto.toDomainModel(): NewsFacet {
    // All fields except values are copied unchanged.
    return NewsFacet(
        facetId = facetId,
        field = field,
        moreValuesAvailable = moreValuesAvailable,
        values = values?.mapNotNull { it?.toDomainModel() },
        indexScore = indexScore,
    )
}

/**
 * Does a plain one-to-one copy; it does not check state or numberOfResults.
 */
fun NewsFacetValueDto.toDomainModel(): NewsFacetValue {
    return NewsFacetValue(
        value = value,
        state = state,
        numberOfResults = numberOfResults,
    )
}

/**
 * Each nested highlight and the raw object are converted here; a null stays null, except that null
 * highlight entries are dropped.
 */
fun NewsResultDto.toDomainModel(): NewsResult {
    // rankingInfo and parentResult are passed through as they are, with no conversion, unlike raw
    // and excerptHighlights.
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
        excerptHighlights = excerptHighlights?.mapNotNull { it?.toDomainModel() },
        parentResult = parentResult,
        totalNumberOfChildResults = totalNumberOfChildResults,
        newsRaw = raw?.toDomainModel(),
    )
}

/**
 * Offset and length are copied without being checked against the excerpt, so offset 10 and length
 * 5 stay 10 and 5 even if the excerpt is shorter.
 */
fun NewsHighlightDto.toDomainModel(): NewsHighlight {
    return NewsHighlight(
        length = length,
        offset = offset,
    )
}

/**
 * No parsing or trimming happens here; null entries are dropped from ogImage and aarpTags.
 */
fun NewsRawDto.toDomainModel(): NewsRaw {
    // aarpCategories is passed unchanged, without the null filtering applied to ogImage and
    // aarpTags.
    return NewsRaw(
        ogType = ogType,
        headline = headline,
        dateToday = dateToday,
        siteMapPriority = siteMapPriority,
        ogImage = ogImage?.filterNotNull(),
        aarpSource = aarpSource,
        documentType = documentType,
        sysIndexedDate = sysIndexedDate,
        description = description,
        permanentId = permanentId,
        mobileUri = mobileUri,
        isMembersOnlyAccess = isMembersOnlyAccess,
        siteMapChangeFrequency = siteMapChangeFrequency,
        aarpTags = aarpTags?.filterNotNull(),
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

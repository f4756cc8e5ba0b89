package com.dormevel.app.data.globalsearch.dto

import kotlinx.serialization.Serializable
import com.dormevel.app.common.core.extensions.getFirstOrEmpty
import com.dormevel.app.data.globalsearch.model.Facet
import com.dormevel.app.data.globalsearch.model.FacetValue
import com.dormevel.app.data.globalsearch.model.GlobalRaw
import com.dormevel.app.data.globalsearch.model.GlobalResult
import com.dormevel.app.data.globalsearch.model.GlobalSearch

/**
 * Every property is nullable and defaults to null, so a response that lacks any key still decodes
 * and leaves that property null instead of failing.
 */
@Serializable
data class GlobalSearchDto(
    val totalCount: Int? = null,
    val totalCountFiltered: Int? = null,
    val duration: Int? = null,
    val searchUid: String? = null,
    val index: String? = null,
    val facets: List<FacetDto>? = null,
    val suggestedFacets: List<String>? = null,
    val categoryFacets: List<String>? = null,
    val results: List<GlobalResultDto>? = null,
)

/**
 * The facet and result lists are mapped with safe calls, so a null facets list gives null facets
 * and an empty list gives an empty list.
 */
fun GlobalSearchDto.toDomainModel() = GlobalSearch(
    totalCount = totalCount,
    totalCountFiltered = totalCountFiltered,
    duration = duration,
    searchUid = searchUid,
    index = index,
    facets = facets?.map { it.toDomainModel() },
    suggestedFacets = suggestedFacets,
    categoryFacets = categoryFacets,
    results = results?.map { it.toDomainModel() }
)

/**
 * When values is present, each FacetValueDto is converted in order, so list positions match the
 * source.
 */
fun FacetDto.toDomainModel() = Facet(
    facetId = facetId,
    field = field,
    moreValuesAvailable = moreValuesAvailable,
    values = values?.map { it.toDomainModel() },
    indexScore = indexScore
)

/**
 * Copies the three fields unchanged and puts no default in place of a null.
 */
fun FacetValueDto.toDomainModel() = FacetValue(
    value = value,
    state = state,
    numberOfResults = numberOfResults
)

/**
 * The raw block is converted only when present, so a result without raw data keeps a null raw.
 */
fun GlobalResultDto.toDomainModel() = GlobalResult(
    title = title,
    uri = uri,
    uniqueId = uniqueId,
    raw = raw?.toDomainModel(),
    title2 = title2,
    uri2 = uri2,
    uniqueId2 = uniqueId2
)

/**
 * Fields are copied one to one except eventSourceCategory, which comes from the
 * eventSourceCategories list through getFirstOrEmpty, while the full list is also passed on
 * unchanged as eventSourceCategories.
 */
fun GlobalRawDto.toDomainModel() = GlobalRaw(
    title = title,
    ogType = ogType,
    headline = headline,
    ogImage = ogImage,
    aarpSource = aarpSource,
    description = description,
    mobileUri = mobileUri,
    isMembersOnlyAccess = isMembersOnlyAccess,
    aarpTags = aarpTags,
    commonType = commonType,
    orderingId = orderingId,
    primaryId = primaryId,
    aarpCategories = aarpCategories,
    estimatedPublishDate = estimatedPublishDate,
    articleId = articleId,
    publicationMonth = publicationMonth,
    publicationCategory = publicationCategory,
    publicationRoot = publicationRoot,
    type = type,
    isArticle = isArticle,
    dbrOfferId = dbrOfferId,
    dbrCategory = dbrCategory,
    eventLocation = eventLocation,
    eventUrl = eventUrl,
    eventSourceId = eventSourceId,
    eventFederatedId = eventFederatedId,
    longitude = longitude,
    location = location,
    eventState = eventState,
    eventSourceCategories = eventSourceCategories,
    eventAddress = eventAddress,
    categories = categories,
    eventTimezone = eventTimezone,
    eventCity = eventCity,
    state = state,
    city = city,
    eventStartDate = eventStartDate,
    eventPostalCode = eventPostalCode,
    eventSourceName = eventSourceName,
    eventEndDate = eventEndDate,
    latitude = latitude,
    eventPublishToState = eventPublishToState,
    eventType = eventType,
    eventPublicTitle = eventPublicTitle,
    eventSourceCategory = eventSourceCategories.getFirstOrEmpty(),
    eventPlannerStatus = eventPlannerStatus,
    registrationDeadline = registrationDeadline,
    userRegistrationStatus = userRegistrationStatus,
    eventRegistrationUrl = eventRegistrationUrl,
    registrationStatus = registrationStatus,
    eventId = eventId,
    eventCode = eventCode
)

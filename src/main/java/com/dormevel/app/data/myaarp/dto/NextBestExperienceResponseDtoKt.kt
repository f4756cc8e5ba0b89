/*
 * Converts the serialized next-best-experience response into domain models, with one extension
 * function per DTO type. Conversion runs top-down: the response maps each entry, each entry maps
 * its categories, and the categories map each article, event, offer and action list. Null lists
 * and null nested objects stay null rather than becoming empty, so callers must handle absence.
 * Most fields are copied one-to-one, and only a few are renamed along the way.
 */
@file:JvmName("NextBestExperienceResponseDtoKt")

package com.dormevel.app.data.myaarp.dto

import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.myaarp.model.Action
import com.dormevel.app.data.myaarp.model.Article
import com.dormevel.app.data.myaarp.model.BestExperienceCategories
import com.dormevel.app.data.myaarp.model.NextBestExperience
import com.dormevel.app.data.myaarp.model.NextBestExperienceResponse
import com.dormevel.app.data.myaarp.model.Offer

/**
 * A null responseData yields null, while an empty list yields an empty list; modelUuid is passed
 * through unchanged.
 */
fun NextBestExperienceResponseDto.toDomainModel(): NextBestExperienceResponse = NextBestExperienceResponse(
    modelUuid = modelUuid,
    responseData = responseData?.map { it.toDomainModel() }
)

fun NextBestExperienceDto.toDomainModel(): NextBestExperience = NextBestExperience(
    bestExperienceCategories = bestExperienceCategories?.toDomainModel()
)

/**
 * Each of the four lists is mapped on its own, so one null list does not affect the others.
 */
fun BestExperienceCategoriesDto.toDomainModel(): BestExperienceCategories =
    BestExperienceCategories(
        article = article?.map { it.toDomainModel() },
        event = event?.map { it.toDomainModel() },
        modelId = modelId,
        offer = offer?.map { it.toDomainModel() },
        action = action?.map { it.toDomainModel() }
    )

fun OfferDto.toDomainModel() = Offer(
    asiCategory = asiCategory,
    category = category,
    categoryUrl = categoryUrl,
    ctaUrl = ctaUrl,
    dbrCategoryId = dbrCategoryId,
    ecId = ecId,
    id = id,
    image = image,
    konnex = konnex,
    lineOfBusiness = lineOfBusiness,
    modelId = modelId,
    offerIconImage = offerIconImage,
    offerLink = offerLink,
    offerMember = offerMember,
    offerTiming = offerTiming,
    offerType = offerType,
    offerId = offerId,
    parentBrand = parentBrand,
    path = path,
    rank = rank,
    subCategory = subCategory,
    subTitle = subTitle,
    title = title,
    txId = txId
)

/**
 * Renames eventSrcId and eventSource to sourceId and sourceName on the domain Event.
 */
fun EventDto.toDomainModel() = Event(
    sourceId = eventSrcId,
    sourceName = eventSource
)

fun ArticleDto.toDomainModel() = Article(
    category = category,
    channel = channel,
    ctaUrl = ctaUrl,
    ecId = ecId,
    id = id,
    image = image,
    imageAlt = imageAlt,
    konnex = konnex,
    memberOnlyAccess = memberOnlyAccess,
    modelId = modelId,
    publishDate = publishDate,
    rank = rank,
    subTitle = subTitle,
    title = title,
    txId = txId
)

/**
 * Adjusts casing on the way: ctaURL, categoryURL and modelID become ctaUrl, categoryUrl and
 * modelId.
 */
fun ActionDto.toDomainModel() = Action(
    ecId = ecId,
    konnex = konnex,
    txId = txId,
    rank = rank,
    category = category,
    actionClass = actionClass,
    body = body,
    image = image,
    ctaText = ctaText,
    ctaUrl = ctaURL,
    date = date,
    subTitle = subTitle,
    title = title,
    categoryUrl = categoryURL,
    modelId = modelID
)

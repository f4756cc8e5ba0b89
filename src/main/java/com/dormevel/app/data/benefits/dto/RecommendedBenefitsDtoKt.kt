/*
 * Converts benefits DTOs into domain models: the top-level conversion keeps the model UUID and
 * passes each detail entry through the per-entry conversion, keeping list order.
 */
@file:JvmName("RecommendedBenefitsDtoKt")

package com.dormevel.app.data.benefits.dto

import com.dormevel.app.data.benefits.model.RecommendedBenefits
import com.dormevel.app.data.benefits.model.RecommendedBenefitsDetails

/**
 * A null responseData stays null rather than becoming an empty list, and an empty list maps to an
 * empty list.
 */
fun RecommendedBenefitsDto.toDomainModel() = RecommendedBenefits(
    modelUuid = modelUuid,
    responseData = responseData?.map { it.toDomainModel() }
)

/**
 * Copies every field across by name with no conversion or defaulting, so nulls pass through
 * unchanged.
 */
fun RecommendedBenefitsDetailsDto.toDomainModel() = RecommendedBenefitsDetails(
    ecid = ecid,
    konnex = konnex,
    txid = txid,
    rank = rank,
    offerId = offerId,
    category = category,
    id = id,
    title = title,
    image = image,
    ctaUrl = ctaUrl,
    subCategory = subCategory,
    dbrCategoryId = dbrCategoryId,
    offerLink = offerLink,
    path = path,
    parentBrand = parentBrand,
    offerMember = offerMember,
    asiCategory = asiCategory,
    offerTiming = offerTiming,
    linOfBusiness = linOfBusiness,
    subTitle = subTitle,
    categoryUrl = categoryUrl,
    offerIconImage= offerIconImage,
    offerType = offerType,
    modelId = modelId
)

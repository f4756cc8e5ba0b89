/*
 * Maps the benefit category DTO tree to domain models from the top down: the categories response,
 * then its results, then each category, then each subcategory.
 */
package com.dormevel.app.data.benefits.model

import com.dormevel.app.data.benefits.dto.BenefitsCategoriesDto
import com.dormevel.app.data.benefits.dto.BenefitsCategoriesResultsDto
import com.dormevel.app.data.benefits.dto.CategoryDto
import com.dormevel.app.data.benefits.dto.SubCategoryDto

fun BenefitsCategoriesDto.toDomainModel() = BenefitsCategories(
    jsonGenerationDatetime = jsonGenerationDatetime,
    results = results?.toDomainModel()
)

/**
 * A null category list gives a null result, and null entries stay in the list as null elements.
 */
fun BenefitsCategoriesResultsDto.toDomainModel() = BenefitsCategoriesResults(
    category?.map { it?.toDomainModel() }
)

fun CategoryDto.toDomainModel() = Category(
    deeplinkParamValue = deeplinkParamValue,
    deeplinkUrl = deeplinkUrl,
    getOffersUrl = getOffersUrl,
    name = name,
    subCategories = subCategory?.mapNotNull { it?.toDomainModel() },
    tagId = tagId,
    title = title
)

fun SubCategoryDto.toDomainModel() = SubCategory(
    deeplinkParamValue = deeplinkParamValue,
    deeplinkUrl = deeplinkUrl,
    description = description,
    getOffersUrl = getOffersUrl,
    name = name,
    tagId = tagId,
    title = title
)

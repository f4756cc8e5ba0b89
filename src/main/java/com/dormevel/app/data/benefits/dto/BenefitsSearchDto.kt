/*
 * Converts benefit search response DTOs into domain models, top-down: the search mapper calls the
 * item and facet mappers, items map their raw record, and facets map their values. Scalar fields
 * are copied unchanged, and nullable collections stay nullable all the way down.
 */
package com.dormevel.app.data.benefits.dto

import com.dormevel.app.data.benefits.model.BenefitSearch
import com.dormevel.app.data.benefits.model.BenefitSearchItem
import com.dormevel.app.data.benefits.model.Facet
import com.dormevel.app.data.benefits.model.FacetValue
import com.dormevel.app.data.benefits.model.Raw

/**
 * Null lists stay null rather than becoming empty. A null entry inside resultData is dropped.
 */
internal fun BenefitSearchDto.toDomainModel(): BenefitSearch {
    return BenefitSearch(
            totalCount = totalCount,
            benefitsSearchItems = resultData?.mapNotNull { itemDto ->
                itemDto?.toDomainModel() },
            searchUid = searchUid,
            duration = duration,
            facets = facets?.map { it.toDomainModel() }
    )
}

internal fun FacetDto.toDomainModel(): Facet {
    return Facet(
            facetId = facetId,
            field = field,
            moreValuesAvailable = moreValuesAvailable,
            values = values?.map { it.toDomainModel() },
            indexScore = indexScore
    )
}

internal fun FacetValueDto.toDomainModel(): FacetValue {
    return FacetValue(
            value = value,
            state = state,
            numberOfResults = numberOfResults
    )
}

internal fun BenefitSearchItemDto.toDomainModel(): BenefitSearchItem {
    // A null raw still yields an item, holding a null raw.
    return BenefitSearchItem(raw = raw?.toDomainModel())
}

internal fun RawDto.toDomainModel(): Raw {
    return Raw(
            ogImage = ogImage?.filterNotNull(),
            headline = headline,
            dbrCategory = dbrCategory?.filterNotNull(),
            dbrOfferId = dbrOfferId,
            dbrSubCategory = dbrSubCategory?.filterNotNull(),
            description = description
    )
}

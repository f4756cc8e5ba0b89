package com.dormevel.app.screens.benefits.search

import com.dormevel.app.data.benefits.model.BenefitSearch

fun mapToBenefitSearchUi(benefitSearch: BenefitSearch): List<BenefitSearchItemUi> {
    // A null item list yields an empty list; null items become all-null entries, not skipped.
    return benefitSearch.benefitsSearchItems?.map { item ->
        BenefitSearchItemUi(
            title = item?.raw?.headline,
            source = item?.raw?.dbrCategory?.firstOrNull(),
            location = item?.raw?.ogImage?.firstOrNull(),
            description = item?.raw?.description,
            icon = item?.raw?.dbrOfferId
        )
    }?: emptyList()
}

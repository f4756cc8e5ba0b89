/*
 * Maps a BenefitSearch result into BenefitSearchItemUi rows, keeping only the first category and
 * image of each item.
 */
package com.dormevel.app.screens.benefits.search

import com.dormevel.app.data.benefits.model.BenefitSearch

fun mapToBenefitSearchUi(benefitSearch: BenefitSearch): List<BenefitSearchItemUi> {
    // A null item list gives an empty list; a null item or raw still yields a row whose fields are
    // all null.
    return benefitSearch.benefitsSearchItems?.map { item ->
        BenefitSearchItemUi(
            headline = item?.raw?.headline,
            categoryName = item?.raw?.dbrCategory?.firstOrNull(),
            ogImage = item?.raw?.ogImage?.firstOrNull(),
            description = item?.raw?.description,
            dbrOfferId = item?.raw?.dbrOfferId
        )
    }?: emptyList()
}

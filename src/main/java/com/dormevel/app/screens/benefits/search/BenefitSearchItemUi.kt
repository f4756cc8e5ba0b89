/*
 * UI model for one benefit search result, holding nullable content fields and a saved flag.
 */
package com.dormevel.app.screens.benefits.search

import com.dormevel.app.common.core.utils.getUniqueId
import com.dormevel.app.screens.benefits.BenefitsAnalyticsParams

data class BenefitSearchItemUi(
    val uniqueId: String = getUniqueId(),
    val categoryName: String? = null,
    val headline: String? = null,
    val ogImage: String? = null,
    val description: String? = null,
    val dbrOfferId: String? = null,
    val isBenefitSaved: Boolean = false,
) {
    /**
     * Null fields become empty strings, so the analytics parameters never receive null.
     */
    fun getBenefitsAnalyticsParams() = BenefitsAnalyticsParams(
        dbrOfferId.orEmpty(),
        headline.orEmpty(),
        categoryName.orEmpty()
    )
}

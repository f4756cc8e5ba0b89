/*
 * Handles the see-more-discounts tap by logging analytics, then opening the banner's URL through
 * the callback.
 */
package com.dormevel.app.screens.benefits.categories

import com.dormevel.app.common.designsystem.model.BannerUi
import com.dormevel.app.screens.benefits.BenefitsAnalytics

internal class SeeMoreDiscountsHandler(
    private val onClick: (
        url: String,
        bannerId: String,
        isSaved: Boolean,
        isExternalLink: Boolean,
        isAissLtmo: Boolean,
        isAissLtmoAv: Boolean,
    ) -> Unit,
    private val banner: BannerUi,
) : () -> Unit {
    override fun invoke() {
        BenefitsAnalytics.seeMoreDiscountsClick()
        // Fixed flags: an empty bannerId, saved and external link set to true, and isAissLtmo and
        // isAissLtmoAv set to false.
        onClick(banner.url, "", true, true, false, false)
    }
}

/*
 * Defines the above-the-fold home screen promo A/B test preferences. It has the same five string
 * properties as the home screen promo, but a different name and boxName, so the two sets of values
 * are configured separately.
 */
package com.dormevel.app.utility.feed

import android.content.Context
import com.dormevel.app.utility.ABTestingPreferences
import com.dormevel.app.utility.SingletonHolder

const val HOME_SCREEN_PROMO_ABOVE_FOLD_NAME = "HomeScreenPromoAboveFoldABTestingPreferences"

/**
 * Provides SharedPreferences functionality for the home screen promo above the fold A/B Test
 */
class HomeScreenPromoAboveFoldABTestingPreferences(val context: Context): ABTestingPreferences(context, HOME_SCREEN_PROMO_ABOVE_FOLD_NAME) {
    /**
     * Only the Context from the first getInstance call is used.
     */
    companion object: SingletonHolder<HomeScreenPromoAboveFoldABTestingPreferences, Context>(::HomeScreenPromoAboveFoldABTestingPreferences)
    override val boxName: String
        get() = "target-now-mbox-aarp-home-screen-promo-above-fold"

    /**
     * Like the other promo class, each property reads and writes through its stringPref()
     * delegate.
     */
    var promoTitle by stringPref()
    var promoImageRef by stringPref()
    var promoWebLink by stringPref()
    var promoWebLinkCTA by stringPref()
    var promoImageAltText by stringPref()
}

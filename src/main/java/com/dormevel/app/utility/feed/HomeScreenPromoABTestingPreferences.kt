/*
 * Defines the home screen promo A/B test preferences as a single shared instance. It holds five
 * string properties that together describe the promo.
 */
package com.dormevel.app.utility.feed

import android.content.Context
import com.dormevel.app.utility.ABTestingPreferences
import com.dormevel.app.utility.SingletonHolder

const val HOME_SCREEN_PROMO_NAME = "HomeScreenPromoABTestingPreferences"

/**
 * Provides SharedPreferences functionality for the home screen promo A/B Test
 */
class HomeScreenPromoABTestingPreferences(val context: Context): ABTestingPreferences(context, HOME_SCREEN_PROMO_NAME) {
    /**
     * Only the Context from the first getInstance call is used.
     */
    companion object: SingletonHolder<HomeScreenPromoABTestingPreferences, Context>(::HomeScreenPromoABTestingPreferences)
    override val boxName: String
        get() = "target-now-mbox-aarp-home-screen-promo"

    /**
     * Each property here is delegated through stringPref(), so reads and writes go through that
     * delegate rather than a field.
     */
    var promoTitle by stringPref()
    var promoImageRef by stringPref()
    var promoWebLink by stringPref()
    var promoWebLinkCTA by stringPref()
    var promoImageAltText by stringPref()
}

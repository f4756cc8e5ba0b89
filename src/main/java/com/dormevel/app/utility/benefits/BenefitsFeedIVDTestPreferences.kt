/*
 * Defines the benefits feed A/B test preferences as a per-process singleton built from a Context.
 */
package com.dormevel.app.utility.benefits

import android.content.Context
import com.dormevel.app.utility.ABTestingPreferences
import com.dormevel.app.utility.SingletonHolder

/**
 * NAME is passed as the second ABTestingPreferences constructor argument.
 */
const val NAME = "BenefitsFeedIVDTestPreferences"

/**
 * Provides SharedPreferences functionality for the benefits feed IVD A/B Test
 */
class BenefitsFeedIVDTestPreferences(val context: Context): ABTestingPreferences(context, NAME) {
    /**
     * Calling getInstance(context) on the class returns one shared object; a different Context
     * passed later is ignored.
     */
    companion object: SingletonHolder<BenefitsFeedIVDTestPreferences, Context>(::BenefitsFeedIVDTestPreferences)
    override val boxName: String
        get() = "target-now-mbox-aarp-benefits-feed"
}

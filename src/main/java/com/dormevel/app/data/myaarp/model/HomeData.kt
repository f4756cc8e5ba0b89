/*
 * Combines four home sections into one value; every field defaults, and savedForLater alone is
 * non-null, defaulting to an empty list.
 */
package com.dormevel.app.data.myaarp.model

import com.dormevel.app.data.moreaarp.model.MoreAarp
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem

data class HomeData(
    val nextBestExperienceData: NextBestExperienceData? = null,
    val nextBestActionData: NextBestActionData? = null,
    val moreAarp: MoreAarp? = null,
    val savedForLater: List<SavedForLaterItem?> = emptyList(),
)

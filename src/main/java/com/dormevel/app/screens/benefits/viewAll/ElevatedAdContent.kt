/*
 * Draws the holder's ad view at fluid size on a primary white background, passing the ad manager
 * through to AarpAd. AdItemContent calls it inside its elevated box, and the BoxScope it gets is
 * not used.
 */
package com.dormevel.app.screens.benefits.viewAll

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.designsystem.components.AarpAd
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.ui.AdViewHolder
import com.google.android.gms.ads.AdSize

/** Ad shown inside the elevated box, if the holder has an ad view. */
class ElevatedAdContent(val holder: AdViewHolder, val manager: AdManager) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // When adView is null nothing is emitted, so the surrounding box shows only its padding.
        holder.adView?.let { view ->
            AarpAd(
                adView = view,
                adSize = AdSize.FLUID,
                color = AarpTheme.color.primaryWhite,
                adManager = manager,
            )
        }
    }
}

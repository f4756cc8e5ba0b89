/*
 * Shows the offer row in the design-time preview on a white surface, with the advertisement turned
 * on and no distance text, so the row takes the default for locationMiles.
 */
package com.dormevel.app.screens.benefitsdetails.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Preview
@Composable
fun BenefitsDetailsOfferRowPreviewSurfaceNoIcon() {
    Surface(color = AarpTheme.color.primaryWhite) {
        // limitedOffer is left at its default
        BenefitsDetailsOfferRow(
            categoryName = "TRAVEL",
            sourceName = "Budget",
            imageUrl = "",
            showAdvertisement = true,
        )
    }
}

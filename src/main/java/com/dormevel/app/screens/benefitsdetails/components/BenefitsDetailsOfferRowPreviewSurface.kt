/*
 * Shows an offer row in the design-time preview on a white surface, with a category, source and
 * distance filled in and the advertisement turned off.
 */
package com.dormevel.app.screens.benefitsdetails.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Preview
@Composable
fun BenefitsDetailsOfferRowPreviewSurface() {
    Surface(color = AarpTheme.color.primaryWhite) {
        // The distance text is set here, so this preview shows the row with the location line
        // present.
        BenefitsDetailsOfferRow(
            categoryName = "TRAVEL",
            sourceName = "Budget",
            locationMiles = "1234 miles",
            imageUrl = "",
            showAdvertisement = false,
        )
    }
}

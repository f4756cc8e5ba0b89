/*
 * Draws a full-width, pill-shaped location selector that shows a near-me icon followed by the
 * current location text, and reports taps on it through a callback. The composable holds no state:
 * the caller supplies the location string and decides what a tap does. Test tags on the row, icon
 * and text let UI tests find each part.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.SearchFieldBackgroundColor
import com.dormevel.app.screens.benefits.BenefitsTestTag

/**
 * A null or empty currentLocation renders an empty label. Tapping anywhere inside the rounded area
 * calls onLocationSelectorClick.
 */
@Composable
fun LocationSelector(
    currentLocation: String? = "",
    onLocationSelectorClick: (() -> Unit),
    backgroundColor: Color = SearchFieldBackgroundColor,
) {
    // Modifier order matters. The horizontal padding comes before clip, so the 16 inset sits
    // outside the rounded background and outside the tap area. The corner radius equals the fixed
    // height, which gives the pill its fully rounded ends.
    Row(
        Modifier
            .fillMaxWidth()
            .testTag(BenefitsTestTag.Text.LOCATION_SELECTOR)
            .padding(horizontal = AarpTheme.spacing.spacing16)
            .clip(RoundedCornerShape(AarpTheme.spacing.spacing40))
            .border(
                width = AarpTheme.spacing.spacing1,
                color = Color.Transparent,
                shape = RoundedCornerShape(AarpTheme.spacing.spacing40),
            )
            .background(backgroundColor)
            .height(AarpTheme.spacing.spacing40)
            .clickable { onLocationSelectorClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {

        // The row aligns children to Top, so the icon and text each override this with
        // CenterVertically.
        AarpIcon.DrawableResourceIcon(id = R.drawable.ic_near_me).invoke(
            modifier = Modifier
                .padding(start = AarpTheme.spacing.spacing12)
                .align(Alignment.CenterVertically)
                .testTag(BenefitsTestTag.Icon.NEAR_ME))

        // The text has no width modifier, so it sits directly after the icon's 12 inset.
        Text(
            modifier = Modifier
                .padding(start = AarpTheme.spacing.spacing12)
                .align(Alignment.CenterVertically)
                .testTag(BenefitsTestTag.Text.LOCATION_TEXT),
            text = currentLocation.orEmpty(),
            textAlign = TextAlign.Center,
            style = AarpTheme.typography.body,
        )
    }
}

/*
 * Draws a pale, semi-transparent layer over the area it is given and centers one card that asks
 * the user to turn location services on. The outer column fills its bounds with a translucent
 * white tint and centers the card. The card is the only clickable element and simply forwards taps
 * to the caller's callback, so the component keeps no state and leaves all location handling to
 * that callback. The card's text, chevron icon, colors and sizes come from string and drawable
 * resources and theme tokens, and the text carries a test tag for UI tests.
 */
package com.dormevel.app.screens.benefits.nearby.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefits.nearby.RenbeNoConstants
import com.dormevel.app.screens.benefits.nearby.RenbeNoTestTag

/**
 * Because the outer column uses fillMaxSize, the overlay covers whatever space the parent gives
 * it. Only the inner card has a click handler, so taps elsewhere on the tint run nothing here.
 */
@Composable
fun EnableLocationButtonWithBlurMap(
    onEnableLocationClick: () -> Unit
) {
    // Translucent overlay filling the whole area, with a centered button that
    // invokes the enable-location callback when clicked
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xAAFFFFFF)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The order of the modifiers matters. The shadow comes before the clip so it is drawn
        // outside the rounded outline. The clip comes before the border and background so their
        // corners are rounded. The clickable comes last so its ripple stays inside the rounded
        // shape. All three shapes use the same radius so their outlines line up.
        Column(
            modifier = Modifier
                .shadow(
                    elevation = AarpTheme.spacing.spacing4,
                    shape = RoundedCornerShape(
                        RenbeNoConstants.MAP_CONTROLS_DESIGN_RADIUS
                    ),
                    ambientColor = androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.32f)
                )
                .clip(
                    shape = RoundedCornerShape(
                        RenbeNoConstants.MAP_CONTROLS_DESIGN_RADIUS
                    )
                )
                .border(
                    width = AarpTheme.spacing.spacing1,
                    color = AarpTheme.color.separatorNonOpaqueLight,
                    shape = RoundedCornerShape(
                        RenbeNoConstants.MAP_CONTROLS_DESIGN_RADIUS
                    )
                )
                .background(color = AarpTheme.color.primaryWhite)
                .clickable(
                    onClick = {
                        onEnableLocationClick()
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This padding lies inside the clickable card, so the padded margin also responds to
            // taps. The text and chevron are centered vertically, with a small fixed gap between
            // them.
            Row(
                modifier = Modifier
                    .padding(
                        start = AarpTheme.spacing.spacing16,
                        top = AarpTheme.spacing.spacing8,
                        end = AarpTheme.spacing.spacing8,
                        bottom = AarpTheme.spacing.spacing8
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Location is off message
                Text(
                    text = stringResource(id = R.string.location_services_is_off),
                    modifier = Modifier.testTag(tag = RenbeNoTestTag.Text.LOCATION_SERVICES_IS_OFF),
                    color = AarpTheme.color.primaryDeepInk,
                    style = AarpTheme.typography.subHeadline.copy(
                        fontWeight = FontWeight.W700
                    )
                )
                // Spacer
                Spacer(
                    modifier = Modifier.width(
                        width = AarpTheme.spacing.spacing4
                    )
                )
                // Chevron icon
                AarpIcon.DrawableResourceIcon(R.drawable.ic_chevron_right)
                        .invoke(
                            Modifier.size(
                                size = AarpTheme.spacing.spacing20
                            ),
                            AarpTheme.color.primaryDeepInk
                        )
            }
        }
    }
}

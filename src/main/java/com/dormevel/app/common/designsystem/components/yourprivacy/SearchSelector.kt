/*
 * Renders a tappable, pill-shaped search entry point: an outlined white card whose row holds a
 * search icon and a hint string. Taps go to the caller's callback, and the card offers no text
 * input. SearchSelector builds the card and composes SearchIcon, then SearchFieldHintText. All
 * sizes and colours come from AarpTheme.
 */
package com.dormevel.app.common.designsystem.components.yourprivacy

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * Clickable outlined card showing a search icon followed by a hint text.
 */

private val outlineBorderWidth = 0.5.dp

@Composable
fun SearchSelector(
    modifier: Modifier = Modifier,
    searchHintText: String,
    onSearchSelectorClick: () -> Unit,
) {
    // The caller's modifier is extended rather than replaced. The padding comes before the card
    // draws its border and background, so it acts as an outer margin around the visible card. The
    // whole card takes onClick.
    OutlinedCard(
        onClick = onSearchSelectorClick,
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    start = AarpTheme.spacing.spacing16,
                    end = AarpTheme.spacing.spacing16,
                    bottom = AarpTheme.spacing.spacing14,
                ),
        shape = RoundedCornerShape(AarpTheme.spacing.spacing40),
        colors =
            CardDefaults.cardColors(
                containerColor = AarpTheme.color.primaryWhite,
            ),
        elevation =
            CardDefaults.outlinedCardElevation(
                defaultElevation = AarpTheme.spacing.spacing2,
            ),
        border =
            BorderStroke(
                outlineBorderWidth,
                AarpTheme.color.separatorNonOpaqueLight,
            ),
    ) {
        // The minimum height equals the corner radius, so the row is never shorter than the
        // rounding. Compose clamps oversized corners, which gives fully rounded ends.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(
                        minHeight = AarpTheme.spacing.spacing40,
                    ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The icon comes first, so the hint's start padding is what separates the two.
            SearchIcon()
            SearchFieldHintText(hintText = searchHintText)
        }
    }
}

@Composable
fun SearchFieldHintText(
    modifier: Modifier = Modifier,
    hintText: String,
) {
    // The text has no width constraint and wraps its content, so centring only shows between the
    // lines of a wrapped hint.
    Text(
        text = hintText,
        modifier =
            modifier.padding(
                start = AarpTheme.spacing.spacing8,
            ),
        color = AarpTheme.color.primaryPebble,
        textAlign = TextAlign.Center,
        style = AarpTheme.typography.headline,
    )
}

@Composable
fun SearchIcon(modifier: Modifier = Modifier) {
    val icon: AarpIcon =
        AarpIcon.DrawableResourceIcon(
            R.drawable.ic_search_field,
        )
    // The caller's modifier gets the start inset before it is passed to the icon call, which keeps
    // the icon away from the card's rounded left edge.
    icon(
        modifier.padding(
            start = AarpTheme.spacing.spacing12,
        ),
    )
}

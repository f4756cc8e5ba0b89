/*
 * Draws a rounded, clickable category tab whose fill, border and text colors swap on isSelected.
 * It keeps no state of its own, so the caller must hold the selection and change it in onClick.
 */
package com.dormevel.app.screens.globalsearch.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * The tab shows categoryName as given and calls onClick on every tap, including taps on a tab that
 * is already selected. isSelected defaults to false.
 */
@Composable
fun GlobalSearchResultTypeTab(
    modifier: Modifier = Modifier,
    categoryName: String,
    isSelected: Boolean = false,
    onClick: () -> Unit
) {
    // White text when selected, deep ink otherwise
    val tabContentColor =
        if (isSelected) AarpTheme.color.primaryWhite else AarpTheme.color.primaryDeepInk
    // Deep ink background when selected, white otherwise
    val backgroundColor =
        if (isSelected) AarpTheme.color.primaryDeepInk else AarpTheme.color.primaryWhite
    // Wolf border when selected, light separator otherwise
    val borderColor =
        if (isSelected) AarpTheme.color.secondaryWolf else AarpTheme.color.separatorNonOpaqueLight

    // Order matters here: clip comes before background so the fill follows the rounded shape.
    // clickable comes before padding so the touch area covers the padded box. The caller's
    // modifier is applied first, so any outer size or margin lies outside the clip.
    Row(
        modifier = modifier
            .clip(AarpTheme.shapes.mediumRoundedShape)
            .background(color = backgroundColor)
            .border(
                width = AarpTheme.spacing.spacing1,
                color = borderColor,
                shape = AarpTheme.shapes.mediumRoundedShape
            )
            .clickable(onClick = onClick)
            .padding(
                horizontal = AarpTheme.spacing.spacing12,
                vertical = AarpTheme.spacing.spacing8,
            ),
        horizontalArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Text has no maxLines, so a long category name wraps rather than being cut off.
        Text(
            text = categoryName,
            color = tabContentColor,
            style = AarpTheme.typography.subHeadlineBold
        )
    }
}

/*
 * Builds a themed elevated card whose children stack in a top-aligned, start-aligned column. The
 * shape, colours and elevation are taken from the theme and passed to the Material ElevatedCard. A
 * border modifier is then chained onto the caller's modifier to draw the outline.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.AarpBorderColor

/**
 * A reusable AARP card with a border and elevation.
 *
 */
@Composable
fun AarpElevatedCard(modifier: Modifier = Modifier, content: @Composable (ColumnScope.() -> Unit)) {
    // The card clips and draws its shadow with this shape, and the border below repeats the same
    // radius so the outline follows the same corners.
    val shape: RoundedCornerShape = RoundedCornerShape(AarpTheme.spacing.spacing8)
    // Only the container colour is overridden. The other card colours keep CardDefaults values.
    val colors: CardColors = CardDefaults.cardColors(containerColor = AarpTheme.color.primaryWhite)
    // The theme spacing token is reused as the shadow depth when the card is at rest.
    val elevation: CardElevation = CardDefaults.cardElevation(defaultElevation = AarpTheme.spacing.spacing2)

    // The border is added after the caller's modifier, so any padding or size the caller sets lies
    // outside the outline.
    ElevatedCard(
        modifier = modifier
            .border(
                width = 0.5.dp,
                color = AarpBorderColor,
                shape = RoundedCornerShape(AarpTheme.spacing.spacing8),
            ),
        shape = shape,
        colors = colors,
        elevation = elevation,
    ) {
        // The content lambda receives ColumnScope, so the children are laid out vertically from
        // the top-start corner.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content,
        )
    }
}

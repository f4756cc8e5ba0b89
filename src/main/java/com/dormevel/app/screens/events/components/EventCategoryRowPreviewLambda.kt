/*
 * Renders EventCategoryRow with a sample remote image address, placeholder category text and the
 * theme's primaryDeepInk color, which is read from AarpTheme during composition.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.runtime.Composable
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
internal fun EventCategoryRowPreviewLambda() {
    EventCategoryRow(
        imageUrl = "https://picsum.photos/200/300",
        category = "Category",
        color = AarpTheme.color.primaryDeepInk
    )
}

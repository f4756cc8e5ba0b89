/*
 * Draws one ad entry for a lazy list. It shows an elevated, padded, full-width box whose content
 * comes from ElevatedAdContent, built with the same holder and manager, and adds a horizontal
 * divider after it. The class only keeps its two inputs, and invoke is called like a composable;
 * the scope argument is not used.
 */
package com.dormevel.app.screens.benefits.viewAll

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.designsystem.components.AarpElevatedBox
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.ui.AdViewHolder

class AdItemContent(val holder: AdViewHolder, val manager: AdManager) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Padding is the first modifier in the chain, so the 24 spacing surrounds the box.
        // fillMaxWidth then takes the width that is left, and wrapContentHeight lets the ad decide
        // the height.
        AarpElevatedBox(
            modifier = Modifier
                .padding(AarpTheme.spacing.spacing24)
                .wrapContentHeight()
                .fillMaxWidth(),
            content = { ElevatedAdContent(holder, manager)(this) },
        )
        // The divider is inset by the same 24 spacing on both sides, so it lines up with the box
        // edges.
        AarpHorizontalDivider(modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24))
    }
}

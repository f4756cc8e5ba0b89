/*
 * Draws the search-bar drawable as a themed icon, tinted with the secondary chalk color and tagged
 * for UI tests.
 */
package com.dormevel.app.screens.globalsearch.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefits.BenefitsTestTag

@Composable
fun SearchIcon() {
    val icon: AarpIcon = AarpIcon.DrawableResourceImage(R.drawable.ic_search_bar)
    // The AarpIcon value is invoked like a composable function, taking a modifier and a color.
    icon(
        modifier = Modifier
            .testTag(
                BenefitsTestTag.Icon.SEARCH
            ),
        color = AarpTheme.color.secondaryChalk
    )
}

/*
 * Holds two reusable composable lambdas: one that emits nothing, and one that draws the search-bar
 * drawable tinted secondaryChalk.
 */
package com.dormevel.app.screens.events.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefits.BenefitsTestTag

// Composable content slots used by the events search screen.
internal val emptySearchContent: @Composable () -> Unit = {}

/**
 * DrawableResourceImage returns something that is invoked right away with a modifier and a tint,
 * and it carries BenefitsTestTag's SEARCH test tag.
 */
internal val searchIcon: @Composable () -> Unit = {
    AarpIcon.DrawableResourceImage(R.drawable.ic_search_bar)(
        Modifier.testTag(BenefitsTestTag.Icon.SEARCH),
        AarpTheme.color.secondaryChalk,
    )
}

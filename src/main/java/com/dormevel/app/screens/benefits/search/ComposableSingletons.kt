/*
 * Holds two reusable composable lambdas for the benefits search screen: one draws nothing, the
 * other draws the search icon.
 */
package com.dormevel.app.screens.benefits.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefits.BenefitsTestTag

internal object `ComposableSingletons$BenefitsSearchScreenKt` {
    internal val `lambda-1`: @Composable () -> Unit = {}

    /**
     * Draws the search-bar drawable in the theme's secondary chalk tint, with a test tag so UI
     * tests can locate it.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        val icon: AarpIcon = AarpIcon.DrawableResourceImage(R.drawable.ic_search_bar)
        val tint = AarpTheme.color.secondaryChalk
        icon(Modifier.testTag(BenefitsTestTag.Icon.SEARCH), tint)
    }
}

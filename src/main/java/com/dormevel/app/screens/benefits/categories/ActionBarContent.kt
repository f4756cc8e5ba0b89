/*
 * Places two action-bar icons. Search logs an analytics event before calling the caller's handler,
 * and the saved-collections icon only forwards its click.
 */
package com.dormevel.app.screens.benefits.categories

import androidx.compose.runtime.Composable
import com.dormevel.app.common.designsystem.components.ActionBarIcons
import com.dormevel.app.common.designsystem.components.CollectionsSavedIcon
import com.dormevel.app.common.designsystem.components.SearchIcon
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.benefits.BenefitsSegmentedButtonType

@Composable
fun ActionBarContent(onSearchClick: () -> Unit, onCollectionsClick: () -> Unit) {
    ActionBarIcons {
        SearchIcon(onClick = {
            BenefitsAnalytics.searchClick(BenefitsSegmentedButtonType.CATEGORIES.index)
            onSearchClick()
        })
        CollectionsSavedIcon(onClick = { onCollectionsClick() })
    }
}

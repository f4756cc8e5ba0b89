/*
 * Draws the search-bar drawable as a themed icon that tests can find.
 */
package com.dormevel.app.screens.news.search.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefits.BenefitsTestTag

/**
 * The operator invoke lets SearchIconLambda() be called like a composable function.
 */
object SearchIconLambda {

    /**
     * The test tag comes from BenefitsTestTag, so UI tests find this icon by the benefits search
     * tag.
     */
    @Composable
    operator fun invoke() =
        AarpIcon.DrawableResourceImage(R.drawable.ic_search_bar).invoke(
            modifier = Modifier
                .testTag(BenefitsTestTag.Icon.SEARCH),
            tint = AarpTheme.color.secondaryChalk
        )
}

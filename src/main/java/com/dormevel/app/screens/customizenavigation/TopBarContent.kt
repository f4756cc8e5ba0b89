/*
 * Builds the customize-navigation top bar: a titled bar with back navigation, fixed theme colours,
 * a divider and the done/edit action, which shares the editState flag with the rest of the screen.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.theme.AarpTheme

class TopBarContent(
    private val onBackClick: () -> Unit,
    @DrawableRes private val iconResId: Int,
    private val model: CustomizeNavigationViewModel,
    private val editState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        AarpTopBar(
            title = stringResource(R.string.toolbar_title_customize_navigation),
            onBackClick = onBackClick,
            actions = { with(TopBarActionsContent(iconResId, model, editState)) { invoke() } },
            containerColor = AarpTheme.color.primaryWhite,
            backIconColor = AarpTheme.color.primaryDeepInk,
            titleContentColor = AarpTheme.color.primaryDeepInk,
            showDivider = true,
            testTag =
                TestTagUtils.NavigationBar
                    .createTitleTestTag(stringResource(R.string.toolbar_title_customize_navigation)),
        )
    }
}

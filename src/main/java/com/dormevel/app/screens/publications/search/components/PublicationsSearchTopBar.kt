package com.dormevel.app.screens.publications.search.components

import androidx.compose.runtime.Composable

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * This composable lambda can only be invoked from composition. It draws the search icon tinted
 * with the theme's chalk colour.
 */
val SearchIconComposable = @Composable {
    AarpIcon.DrawableResourceImage(R.drawable.ic_search_bar)(
        color = AarpTheme.color.secondaryChalk
    )
}

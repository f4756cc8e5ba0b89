package com.dormevel.app.screens.benefits.viewAll

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.components.spacing24Height

/**
 * Lazy list item that shows a spacer.
 * */
val SpacerItemContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.spacing24Height(),
    )
}

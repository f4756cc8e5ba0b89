/*
 * Shows the shared no-results section with the localized no-results message and empty inner
 * padding.
 */
package com.dormevel.app.screens.globalsearch.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpNoResultFoundSection

@Composable
internal fun GlobalSearchNoResultFound() {
    AarpNoResultFoundSection(
        innerPadding = PaddingValues(),
        descText = stringResource(id = R.string.no_results_found),
    )
}

/*
 * Shows one event search result as a padded EventCardView that uses the formatted date, is marked
 * registered and omits the registered-by text.
 */
package com.dormevel.app.screens.globalsearch.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.events.EventCardView
import com.dormevel.app.screens.events.components.EventCardUi

@Composable
fun GlobalSearchEventResultItem(
    eventCardUi: EventCardUi,
    onItemClick: () -> Unit,
    onSaveClick: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // The save callback gets the inverse of isEventSaved, so a saved event reports false and an
    // unsaved one reports true.
    EventCardView(
        modifier = Modifier.padding(
            start = AarpTheme.spacing.spacing24,
            end = AarpTheme.spacing.spacing24,
            bottom = AarpTheme.spacing.spacing20
        ),
        cardData = eventCardUi.copy(
            date = eventCardUi.formattedDate
        ),
        isRegistered = true,
        onClick = { onItemClick() },
        showRegisteredByText = false,
        onSaveIconClick = { onSaveClick(!eventCardUi.isEventSaved) }
    )
}

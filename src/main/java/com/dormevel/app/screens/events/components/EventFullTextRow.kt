/*
 * Builds a fixed header-only EventContentSection with a vector icon and a text title but no
 * content, so only the row is drawn.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AppTheme

@Composable
fun EventFullTextRow() {
    EventContentSection(
        icon = { Icon(ImageVector.vectorResource(id = R.drawable.ic_signup_disabled), contentDescription = null) },
        title = { FootNoteUcBlackText(text = "FULL TEXT ROW") }
    )
}

@Composable
@Preview
private fun EventFullTextRowPreview() {
    // The preview wraps the row in AppTheme so the AarpTheme values it reads are available.
    AppTheme {
        EventFullTextRow()
    }
}

/*
 * Shows the label in the theme's body style and primaryPebble color, with a test tag built from
 * the same text; empty text draws nothing.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.theme.AarpTheme

class SearchFieldLabel(
    val text: String
) {
    @Composable
    fun invoke() {
        // Only an empty string is skipped; text made only of spaces still draws.
        if (text.isNotEmpty()) {
            Text(
                text = text,
                color = AarpTheme.color.primaryPebble,
                style = AarpTheme.typography.body,
                modifier = Modifier.testTag(TestTagUtils.createTextTestTag(text))
            )
        }
    }
}

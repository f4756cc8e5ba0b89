package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.clearSemantics

/**
 * AARP badge icon Compose UI. Displays a badged box wrapper around the [function] icon.
 *
 * @param modifier the [Modifier] to be applied to this [BadgeIcon]
 * @param count the count number to display in the badge
 * @param function the box scope function to draw the icon
 */
@Composable
fun BadgeIcon(
    modifier: Modifier = Modifier,
    count: Int,
    function: @Composable BoxScope.() -> Unit = {},
) {
    // BadgeTextCount emits nothing for a count of zero, so the wrapped icon then shows with no
    // badge.
    BadgedBox(
        badge = { BadgeTextCount(count) },
        modifier = modifier,
    ) {
        function()
    }
}

/**
 * AARP badge text count. Displays the count as a number, or the max-count text above 99.
 * Nothing is shown for a count of zero.
 *
 * @param count the count number to display in the badge
 * @param modifier the [Modifier] to be applied to this [BadgeTextCount]
 */
@Composable
fun BadgeTextCount(count: Int, modifier: Modifier = Modifier) {
    // Only zero hides the badge; every other value, negatives included, is shown.
    if (count != 0) {
        val badgeCountText: String =
            if (count > 99) {
                // Every count of 100 or more shows the same capped text, formatted with 99, e.g.
                // 150 and 1000 look alike.
                stringResource(id = R.string.badge_max_count, 99)
            } else {
                count.toString()
            }
        Badge(
            modifier = modifier,
            containerColor = AarpTheme.color.primaryAarpRed,
            contentColor = AarpTheme.color.primaryWhite
        ) {
            Text(
                text = badgeCountText,
                modifier = Modifier.clearSemantics()
            )
        }
    }
}

/*
 * Draws a rounded dark badge with a play icon and a duration label, and turns that label into
 * spoken words for screen readers. AarpPlayerInfo passes videoTime both to the visible Text and,
 * through splitVideoTimer, to that Text's contentDescription. Accessibility services then read a
 * phrase such as "1 minute 5 seconds" instead of "1:05". splitVideoTimer is a pure function with
 * no shared state, so it can be called or tested on its own.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun AarpPlayerInfo(videoTime: String) {

    // The clip comes before the background so the rounded corners bound the fill. The padding
    // comes after it so the fill also covers the padded space.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(AarpTheme.spacing.spacing8))
            .background(AarpTheme.color.primaryDeepInk)
            .padding(
                horizontal = AarpTheme.spacing.spacing8,
                vertical = AarpTheme.spacing.spacing4
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        AarpIcon.DrawableResourceIcon(
            id = R.drawable.ic_play
        ).invoke(
            modifier = Modifier.size(AarpTheme.spacing.spacing24)
        )
        Text(
            text = videoTime,
            style = AarpTheme.typography.subHeadline,
            color = AarpTheme.color.primaryWhite,
            modifier = Modifier
                .padding(start = AarpTheme.spacing.spacing4)
                .semantics {
                    // Replaces the spoken text of the label. For input such as "0:00" this becomes
                    // an empty string.
                    contentDescription = splitVideoTimer(videoTime)
                },
        )
    }
}

// Turns "m:ss" into a spoken form such as "1 minute 5 seconds"
fun splitVideoTimer(videoTime: String?): String {
    // Returns early so null or "" never reaches split.
    if (videoTime.isNullOrEmpty()) return ""

    val parts = videoTime.split(":")
    // Missing or non-numeric parts default to 0, and parts after the second are ignored. For
    // example, "5" gives 5 minutes and "1:02:03" gives 1 minute 2 seconds.
    val minutes = parts.getOrNull(0)?.toIntOrNull() ?: 0
    // "05" parses as 5, so leading zeros do not matter.
    val seconds = parts.getOrNull(1)?.toIntOrNull() ?: 0

    // Cases are checked in order. When neither value is positive, as in "0:00", the result is "".
    return when {
        minutes > 0 && seconds > 0 -> {
            // The singular form is used only for exactly 1, as in "1 minute 5 seconds" versus "2
            // minutes 1 second".
            val minutesLabel = if (minutes == 1) {
                "$minutes minute"
            } else {
                "$minutes minutes"
            }
            val secondsLabel = if (seconds == 1) {
                "$seconds second"
            } else {
                "$seconds seconds"
            }
            "$minutesLabel $secondsLabel"
        }
        minutes > 0 -> {
            if (minutes == 1) {
                "$minutes minute"
            } else {
                "$minutes minutes"
            }
        }

        // Reached only when minutes is not positive, so ":30" gives "30 seconds".
        seconds > 0 -> {
            if (seconds == 1) {
                "$seconds second"
            } else {
                "$seconds seconds"
            }
        }

        else -> ""
    }
}

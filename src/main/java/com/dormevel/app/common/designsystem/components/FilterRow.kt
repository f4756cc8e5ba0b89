/*
 * Draws a full-width header row with a result summary, a clear-filters text button and a
 * pill-shaped filter button. FilterRow works out one flag, whether filterCount is above zero, and
 * passes it to both controls. That flag enables the clear button and switches the filter label to
 * the version with the count. Clicks go straight out through the two callbacks, and no state is
 * kept here. The filter button clears focus before it reports its click.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dormevel.app.R
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * When boldLabel is false the button is disabled and uses the pebble colour, so
 * onClearFiltersClick cannot fire.
 */
@Composable
fun ClearFilterTextButton(
    clearFilterButtonText: String,
    boldLabel: Boolean,
    onClearFiltersClick: () -> Unit,
) {
    // The same flag both bolds the label and enables the button.
    AarpTextButton(
        text = clearFilterButtonText,
        contentColor = AarpTheme.color.primaryAarpRed,
        disabledContentColor = AarpTheme.color.primaryPebble,
        textStyle = if (boldLabel) AarpTheme.typography.subHeadlineBold else AarpTheme.typography.subHeadline,
        enabled = boldLabel,
        onClick = { onClearFiltersClick() },
    )
}

@Composable
fun FilterButton(
    onAddFiltersClick: () -> Unit,
    showCount: Boolean,
    filterCount: Int,
) {
    val focusManager = LocalFocusManager.current

    // Modifier order matters: clip comes before clickable, so the click ripple stays inside the
    // rounded shape. Padding comes after clickable, so the padded area is also part of the touch
    // target.
    Row(
        modifier =
            Modifier
                .border(
                    shape = RoundedCornerShape(AarpTheme.spacing.spacing32),
                    width = AarpTheme.spacing.spacing1,
                    color = AarpTheme.color.separatorNonOpaqueLight,
                ).height(AarpTheme.spacing.spacing44)
                .clip(RoundedCornerShape(AarpTheme.spacing.spacing32))
                .clickable {
                    // Any focused element loses focus before the callback runs.
                    focusManager.clearFocus()
                    onAddFiltersClick()
                }.padding(
                    start = AarpTheme.spacing.spacing12,
                    end = AarpTheme.spacing.spacing8,
                    top = 6.dp,
                    bottom = 6.dp,
                ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With showCount true and filterCount 3, the count is formatted into
        // text_filter_with_count. With showCount false, filterCount is not used.
        val text =
            if (showCount) {
                stringResource(R.string.text_filter_with_count, filterCount)
            } else {
                stringResource(R.string.text_filter)
            }
        // The test tag is built from the shown text, so it changes when the count appears or
        // changes.
        Text(
            modifier = Modifier.testTag(TestTagUtils.createTextTestTag(text)),
            text = text,
            style = AarpTheme.typography.bodyBold.copy(color = AarpTheme.color.primaryDeepInk),
            textAlign = TextAlign.Start,
        )
        Spacer(Modifier.width(AarpTheme.spacing.spacing8))
        AarpIcon.DrawableResourceIcon(id = R.drawable.ic_filter)(Modifier.size(AarpTheme.spacing.spacing24))
    }
}

@Composable
fun FilterRow(
    modifier: Modifier = Modifier,
    filterCount: Int = 0,
    title: String = "",
    countText: String = "",
    emptyText: String = "",
    showResults: Boolean = true,
    showFilterControls: Boolean = true,
    onClearFiltersClick: () -> Unit,
    onAddFiltersClick: () -> Unit,
    clearFilterButtonText: String = stringResource(R.string.btn_clear),
) {
    // For example, filterCount 0 gives false: the clear button is disabled and the label has no
    // count. filterCount 2 gives true: the clear button is enabled and the label shows 2.
    val isFilterVisible = filterCount > 0

    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = AarpTheme.spacing.spacing16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The controls are nested inside this branch, so showResults false leaves the row empty
        // whatever showFilterControls is.
        if (showResults) {
            // The weight lets the summary take the width left over, which pushes the two controls
            // to the end of the row. Note that emptyText goes to label and title goes to accent.
            TextCountResultRow(
                modifier = Modifier.weight(1f),
                count = countText,
                label = emptyText,
                accent = title,
            )

            // With showFilterControls false, only the summary is shown.
            if (showFilterControls) {
                ClearFilterTextButton(
                    clearFilterButtonText = clearFilterButtonText,
                    boldLabel = isFilterVisible,
                    onClearFiltersClick = onClearFiltersClick,
                )

                FilterButton(
                    onAddFiltersClick = onAddFiltersClick,
                    showCount = isFilterVisible,
                    filterCount = filterCount,
                )
            }
        }
    }
}

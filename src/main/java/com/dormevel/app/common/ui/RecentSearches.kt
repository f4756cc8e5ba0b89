/*
 * Renders a recent-searches panel: a header row with a title and a clear-all action, followed by a
 * lazy list with one row per search string. The composables hold no state. Every tap is passed
 * upward as a callback, so the caller owns the list and must supply an updated one after a select,
 * remove or clear. The item callbacks receive the text rather than an index, so two equal entries
 * hand the caller the same value.
 */
package com.dormevel.app.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * Caps each entry's text at two lines, and the ellipsis marks anything that is cut off.
 */
private const val RECENT_SEARCH_MAX_LINES = 2

/**
 * The modifier is applied only to the outer column. With an empty list, the header still appears
 * above an empty list area.
 */
@Composable
fun RecentSearches(
    modifier: Modifier = Modifier,
    recentSearches: List<String>,
    onRecentSearchSelected: (String) -> Unit,
    removeRecentSearchItem: (String) -> Unit,
    clearRecentSearches: () -> Unit,
    ) {
        Column(
            modifier = modifier.fillMaxWidth().padding(AarpTheme.spacing.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween pins the heading to the start and the clear-all action to the end.
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = AarpTheme.spacing.spacing8),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                RecentSearchesHeading()
                ClearAllText(onClick = clearRecentSearches)
            }
            // The clip comes before the background, so the white fill takes the rounded corners;
            // swapping the two would paint square corners.
            LazyColumn(
                modifier = Modifier
                    .clip(RoundedCornerShape(AarpTheme.spacing.spacing8))
                    .wrapContentSize()
                    .background(AarpTheme.color.primaryWhite)
            ) {
                // No key is given, so rows are identified by position. Removing an entry shifts
                // every later row up by one.
                itemsIndexed(recentSearches) { index, item ->
                    RecentSearchItem(
                        text = item,
                        onClick = { onRecentSearchSelected(item) },
                        onRemove = { removeRecentSearchItem(item) }
                    )
                    // Add divider for all items except the last one
                    if (index < recentSearches.lastIndex) {
                        // For three entries the lastIndex is 2, so dividers follow indices 0 and
                        // 1. The 48 start inset keeps each divider clear of the icon column.
                        AarpHorizontalDivider(
                            modifier = Modifier.padding(start = AarpTheme.spacing.spacing48)
                        )
                    }
                }
            }
        }

}

/**
 * Static title text that takes no input besides the modifier.
 */
@Composable
private fun RecentSearchesHeading(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.recent_searches),
        color = AarpTheme.color.primaryDeepInk,
        textAlign = TextAlign.Start,
        style = AarpTheme.typography.title3Bold
    )
}

/**
 * Calls clearRecentSearches on a single tap, with no confirmation step.
 */
@Composable
private fun ClearAllText(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Text(
        modifier = modifier.clickable { onClick() },
        text = stringResource(R.string.btn_clear_all),
        color = AarpTheme.color.primaryDeepInk,
        textAlign = TextAlign.End,
        style = AarpTheme.typography.headline
    )
}

/**
 * The whole row selects the entry, and the cross icon has its own click target for removal. The
 * left group's weight of 1 gives it the remaining width, so long text wraps instead of pushing the
 * cross off screen.
 */
@Composable
internal fun RecentSearchItem(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    onRemove: () -> Unit
) {
    // The clickable sits before the padding, so taps on the padded area also select the row.
    Row(
        modifier = modifier.fillMaxWidth().clickable { onClick() }
            .padding(horizontal = AarpTheme.spacing.spacing16, vertical = AarpTheme.spacing.spacing4),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        //Left row for icon and text
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RecentSearchIcon()
            RecentSearchText(text = text)
        }
        CrossIcon(onClick = { onRemove() })
    }
}

@Composable
private fun RecentSearchIcon(modifier: Modifier = Modifier) {
    val icon = AarpIcon.DrawableResourceImage(R.drawable.ic_recent_search)
    icon(modifier.wrapContentSize())
}

@Composable
private fun RecentSearchText(modifier: Modifier = Modifier, text: String) {
    // The 24 end padding keeps wrapped text from running into the cross icon.
    Text(
        modifier = modifier.wrapContentSize().padding(end = AarpTheme.spacing.spacing24),
        text = text, textAlign = TextAlign.Start, color = AarpTheme.color.primaryDeepInk,
        maxLines = RECENT_SEARCH_MAX_LINES,
        overflow = TextOverflow.Ellipsis,
        style = AarpTheme.typography.headline
    )
}

@Composable
private fun CrossIcon(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The description is read here because stringResource is composable and cannot be called
    // inside the non-composable semantics block.
    val crossContentDescription = stringResource(R.string.cd_cross_icon)
    val icon = AarpIcon.DrawableResourceImage(R.drawable.ic_cross)
    icon(
        modifier.wrapContentSize().padding().clickable(onClick = onClick)
            .semantics { contentDescription = crossContentDescription }
    )
}

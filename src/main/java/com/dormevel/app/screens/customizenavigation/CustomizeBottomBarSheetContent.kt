/*
 * Builds the bottom-sheet content that adds a new tile to the bottom navigation bar. The new tile
 * is placed first, ahead of the current tabs, and the list is held in local state. The user can
 * reorder it by drag or accessibility actions, and can remove a tab through a two-step
 * delete-then-Remove gesture. Done stays disabled until the list is back down to minimumTabCount.
 * It then reports the final list and the last removed tile. Fixed "My" and "More" rows frame the
 * editable list, and each row builds its own merged screen-reader description.
 */
package com.dormevel.app.screens.customizenavigation

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.dormevel.app.R
import com.dormevel.app.common.accessibility.createDeleteAction
import com.dormevel.app.common.accessibility.createMoveDownAction
import com.dormevel.app.common.accessibility.createMoveUpAction
import com.dormevel.app.common.accessibility.replaceAarp
import com.dormevel.app.common.core.extensions.createIconContentDescription
import com.dormevel.app.common.core.extensions.equalsIgnoreCase
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.CustomizableCardRow
import com.dormevel.app.common.designsystem.components.InlineTextWithIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.clearSemantics
import com.dormevel.app.data.moreaarp.MoreAarpTile

/**
 * Upper bound on editable tabs accepted by Done, counted without the fixed rows above and below
 * the list.
 */
const val minimumTabCount = 3

@Composable
fun CustomizeBottomBarSheetContent(
    modifier: Modifier = Modifier,
    bottomBarToBeAdded: MoreAarpTile,
    initialBottomBarItems: List<MoreAarpTile>,
    onCancelBtnClick: () -> Unit,
    onDoneBtnClick: (List<MoreAarpTile>, MoreAarpTile?) -> Unit
) {
    // The new tile is prepended, so with three current tabs the sheet opens with four rows and one
    // must be removed before Done is enabled.
    val initialItems = remember(initialBottomBarItems, bottomBarToBeAdded) {
        listOf(bottomBarToBeAdded) + initialBottomBarItems
    }
    // Working copy of the list that reordering and removal replace wholesale; it starts from
    // initialItems.
    val items = remember { mutableStateOf(initialItems) }
    // Holds the tile most recently removed, or null if none was removed; a second removal
    // overwrites the first.
    val selectedTitle = remember {
        mutableStateOf<MoreAarpTile?>(null)
    }
    // The callback reads items.value when it runs, so it always acts on the current list. Only the
    // target index is range-checked. For example, [A,B,C,D] with from=0 and to=2 removes A to give
    // [B,C,D], then inserts A at 2 to give [B,C,A,D].
    val reOrderableColumnState = remember {
        // Moves the tile at [from] to [to] when the target index is inside the list
        ReorderableColumnState { from, to ->
            if (from != to && to >= 0 && to < items.value.size) {
                items.value = items.value.toMutableList().apply {
                    val item = removeAt(from)
                    add(to, item)
                }
            }
        }
    }
    Column(
        modifier = modifier
            .background(color = AarpTheme.color.secondaryChalk)
            .padding(horizontal = AarpTheme.spacing.spacing24)
            .verticalScroll(
                state = rememberScrollState(),
                enabled = true
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        AddToYourBottomBarText(tabName = bottomBarToBeAdded.title)

        // Receives the live list, so this hint disappears once the count drops below four.
        TapToReplaceExistingTabText(tabName = bottomBarToBeAdded.title, tabs = items.value)

        TouchAndHoldToReorderText()

        BottomBarList(
            tile = bottomBarToBeAdded,
            items = items.value,
            reorderState = reOrderableColumnState,
            onRemove = { removedItem ->
                selectedTitle.value = removedItem
                items.value = items.value.filter { it != removedItem }
            }
        )

        ActionButtons(
            onCancel = onCancelBtnClick,
            canDone = items.value.size <= minimumTabCount,
            onDone = { onDoneBtnClick(items.value, selectedTitle.value) }
        )
    }
}

@Composable
fun AddToYourBottomBarText(modifier: Modifier = Modifier, tabName: String) {
    Text(
        text = stringResource(R.string.add_to_your_navigation_bar, tabName),
        modifier = modifier
            .padding(bottom = AarpTheme.spacing.spacing8)
            .semantics(mergeDescendants = false) { heading() },
        color = AarpTheme.color.primaryDeepInk,
        style = AarpTheme.typography.title3Bold,
    )
}

@Composable
fun TapToReplaceExistingTabText(modifier: Modifier = Modifier, tabName: String, tabs: List<MoreAarpTile>) {
    // Shown only while at least four tabs remain, which is when the delete icons appear in
    // BottomBarList.
    if (tabs.size >= 4) {

        // The drawable's resource entry name is turned into spoken text for the icon, and that
        // text is embedded in the merged description below.
        val deleteIconName = LocalContext.current.resources.getResourceEntryName(R.drawable.ic_delete)
        val icon = deleteIconName.createIconContentDescription()

        val contentDescription = stringResource(R.string.cd_tap_to_replace_an_existing_tab, icon, tabName)
        val tap = stringResource(R.string.tap)
        val toReplaceExistingTab = stringResource(R.string.to_replace_an_existing_tab_with, tabName)
        InlineTextWithIcon(
            modifier = modifier
                .padding(bottom = AarpTheme.spacing.spacing4)
                .semantics(mergeDescendants = true) { this.contentDescription = contentDescription },
            prefixText = tap,
            icon = {},
            suffixText = toReplaceExistingTab,
            textStyle = AarpTheme.typography.subHeadlineBold,
            color = AarpTheme.color.primaryDeepInk
        )
    }
}

@Composable
fun BottomBarList(
    modifier: Modifier = Modifier,
    tile: MoreAarpTile,
    items: List<MoreAarpTile>,
    reorderState: ReorderableColumnState,
    onRemove: (MoreAarpTile) -> Unit
) {
    // Title of the row whose delete icon was tapped, revealing its Remove button. An empty string
    // means no row is selected. It is matched case-insensitively against item titles.
    val selectedTitle = remember{ mutableStateOf("") }

    val context = LocalContext.current
    // The context is the receiver so tileDescription can be handed this@with inside the semantics
    // block.
    with(context) {
        val moveUpActionLabel = stringResource(R.string.cd_action_label_move_up)
        val moveDownActionLabel = stringResource(R.string.cd_action_label_move_down)
        val deleteActionLabel = stringResource(R.string.cd_action_label_delete)

        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fixed, non-editable rows bracket the reorderable list: this one above it,
            // MoreAarpRow below.
            MyAarpRow()

            if (items.isNotEmpty()) {
                ReorderableColumn(state = reorderState, data = items) { item, index ->
                    val isSelected = selectedTitle.value.equalsIgnoreCase(item.title)
                    // The tile being added never gets a delete icon. Other rows show one only
                    // while four or more tabs remain and the row is not already showing Remove.
                    // With [New,A,B,C], A, B and C show the icon and New does not.
                    val selected = if (!item.title.equalsIgnoreCase(tile.title)) {
                        items.size >= 4 && !isSelected
                    } else {
                        false
                    }
                    CustomizableCardRow(
                        showLeadingIcon = selected,
                        leadingIcon = {
                            Icon(
                                painter = painterResource(R.drawable.ic_delete),
                                contentDescription = null,
                                modifier = Modifier.clickable { selectedTitle.value = item.title }
                            )
                        },
                        content = {
                            TitleText(
                                modifier = Modifier.clearSemantics(),
                                text = item.title,
                            )
                        },
                        trailingContent = {},
                        showTrailingAction = isSelected,
                        trailingAction = {
                            RemoveButton(
                                title = item.title,
                                onRemove = {
                                    onRemove(item)
                                    selectedTitle.value = ""
                                }
                            )
                        },
                        onClick = { selectedTitle.value = "" },
                        showDivider = true,
                        modifier = Modifier
                            .semantics(mergeDescendants = true) {
                                // The description always ends with the customize icon text and
                                // starts with the delete icon text only when that icon is visible.
                                contentDescription = tileDescription(
                                    context = this@with,
                                    title = item.title,
                                    showLeadingDeleteIcon = selected
                                )
                                
                                // listOfNotNull drops actions whose takeIf failed: the first row
                                // has no move-up, the last has no move-down, and rows without a
                                // visible delete icon have no delete.
                                customActions = listOfNotNull(
                                    createMoveUpAction(moveUpActionLabel) {
                                        // Uses the same reorder path as dragging, so accessibility
                                        // moves get the same bounds check.
                                        reorderState.reorder(index, index - 1)
                                    }.takeIf { index > 0 },
                                    createMoveDownAction( moveDownActionLabel) {
                                        reorderState.reorder(index, index + 1)
                                    }.takeIf { index < items.lastIndex },
                                    createDeleteAction( deleteActionLabel) {
                                        // Like the icon, the delete action only reveals Remove
                                        // rather than deleting outright.
                                        selectedTitle.value = item.title
                                    }.takeIf { selected }
                                )
                            }
                            .focusable()
                    )
                }
            }

            MoreAarpRow()

        }
    }
}

@Composable
fun ActionButtons(
    modifier: Modifier = Modifier,
    onCancel: () -> Unit,
    canDone: Boolean,
    onDone: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = AarpTheme.spacing.spacing24, bottom = AarpTheme.spacing.spacing24),
        horizontalArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing24),
        verticalAlignment = Alignment.Top
    ) {
        // Equal weights give both buttons half the row width, less the 24 spacing between them.
        CancelButton(modifier = Modifier.weight(1f), onCancel = onCancel)
        DoneButton(modifier = Modifier.weight(1f), enabled = canDone, onDone = onDone)
    }
}

@Composable
fun CancelButton(modifier: Modifier = Modifier, onCancel: () -> Unit) {
    AarpOutlineButton(
        modifier = modifier,
        text = stringResource(id = R.string.cancel),
        onClick = onCancel
    )
}

@Composable
fun DoneButton(modifier: Modifier = Modifier, enabled: Boolean, onDone: () -> Unit) {
    // When disabled, Done does not invoke onDone, which keeps the sheet from submitting more than
    // minimumTabCount tabs.
    AarpPrimaryButton(
        modifier = modifier,
        text = stringResource(id = R.string.btn_done),
        enabled = enabled,
        onClick = onDone
    )
}

@Composable
fun MoreAarpRow() {
    val context = LocalContext.current
    // The spoken description of the lock icon is appended as trailing text to tell screen-reader
    // users this row cannot be edited.
    val lockIcon = context.resources.getResourceEntryName(R.drawable.ic_lock).createIconContentDescription()
    val endText = stringResource(R.string.cd_trailing, lockIcon)
    val title = stringResource(R.string.title_more_aarp)
    CustomizableCardRow(
        content = {
            TitleText(
                modifier = Modifier.clearSemantics(),
                text = title,
            )
        },
        trailingContent = { },
        modifier = Modifier
            .semantics(mergeDescendants = true) {
                // Title and lock text are joined by a newline into one description; the visible
                // title's own semantics are cleared so it is not read twice.
                contentDescription = "$title\n$endText"
            }
            .focusable())
}

@Composable
fun MyAarpRow() {
    val context = LocalContext.current
    val lockIcon = context.resources.getResourceEntryName(R.drawable.ic_lock).createIconContentDescription()
    val endText = stringResource(R.string.cd_trailing, lockIcon)
    val title = stringResource(R.string.title_my_aarp)
    CustomizableCardRow(
        content = {
            TitleText(
                modifier = Modifier.clearSemantics(),
                text = title,
            )
        },
        trailingContent = { },
        showDivider = true,
        modifier = Modifier
            .semantics(mergeDescendants = true) {
                // Unlike MoreAarpRow, the title goes through replaceAarp before it is spoken.
                contentDescription = "${replaceAarp(title)}\n$endText"
            }
            .focusable())
}

@Composable
fun RemoveButton(
    modifier: Modifier = Modifier,
    title: String,
    onRemove: () -> Unit
) {
    // The same string is shown as the label and, together with the tile title, read as "remove
    // <title>" so screen-reader users know which tab it affects.
    val remove = stringResource(R.string.remove)
    Box(
        modifier = modifier
            .fillMaxHeight()
            .background(AarpTheme.color.primaryAarpRed)
            .clickable(onClick = onRemove)
            .padding(horizontal = AarpTheme.spacing.spacing12)
            .semantics(mergeDescendants = false) {
                contentDescription = "$remove $title"
                // The Box is made clickable directly, so the Button role is set explicitly for
                // assistive technology.
                role = Role.Button
            }

            .focusable(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = remove,
            modifier = Modifier.clearSemantics(),
            color = AarpTheme.color.primaryWhite,
            style = AarpTheme.typography.subHeadlineBold,
        )
    }
}

@Composable
fun TitleText(modifier: Modifier = Modifier, text: String) {
    Text(
        text = text,
        color = AarpTheme.color.primaryDeepInk,
        modifier = modifier,
        overflow = TextOverflow.Clip,
        maxLines = Int.MAX_VALUE,
        style = AarpTheme.typography.bodyBold
    )
}

/**
 * Builds the spoken text for a tab row using the platform context rather than composition. With
 * showLeadingDeleteIcon false the result is "title\ntrailing"; with true it gains a leading-icon
 * line before the title.
 */
fun tileDescription(context: Context, title: String, showLeadingDeleteIcon: Boolean): String {
    val leadingText = context.getString(
        R.string.cd_leading_icon,
        context.resources.getResourceEntryName(R.drawable.ic_delete).createIconContentDescription()
    )
    val trailingText = context.getString(
        R.string.cd_trailing,
        context.resources.getResourceEntryName(R.drawable.ic_customize_nav).createIconContentDescription()
    )
    return buildString {
        // Keeps the description in step with the visible delete icon, since that icon's own
        // contentDescription is null.
        if (showLeadingDeleteIcon) {
            append(leadingText)
            append("\n")
        }
        append(title)
        append("\n")
        // The trailing customize-icon text is always added, because every editable row can be
        // reordered.
        append(trailingText)
    }
}

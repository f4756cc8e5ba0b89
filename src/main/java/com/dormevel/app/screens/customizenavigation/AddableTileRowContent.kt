/*
 * Renders one row of the addable tiles list as a card row whose trailing add icon shows only while
 * the shared delete-mode flag is true. The class is built once with the whole list and the shared
 * callbacks, then invoked once per item. The item's index sets the spacing, the divider and the
 * tooltip anchor, and it is carried in every event the row sends. Visual clicks, and accessibility
 * clicks in delete mode, both send AddClicked with that index.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.CardRowWithTrailingAndLeadingIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.moreaarp.MoreAarpTile
import com.dormevel.app.obtatia.compose.extension.tooltipAnchor
import com.dormevel.app.obtatia.model.HighlightType
import com.dormevel.app.obtatia.model.TooltipModel
import com.dormevel.app.obtatia.model.ObtatiaId
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

/**
 * items is used only for its last index, so it must be the same list whose positions reach invoke,
 * or the last-row divider and spacing land on the wrong row.
 */
internal class AddableTileRowContent(
    private val items: List<MoreAarpTile>,
    private val description: String,
    private val onEvent: (CustomizeNavigationUiEvent) -> Unit,
    private val moveUpLabel: String,
    private val moveDownLabel: String,
    private val iconResId: Int?,
    private val deleteModeState: MutableState<Boolean>,
    private val reorderState: ReorderableColumnState
) {
    @Composable
    operator fun invoke(item: MoreAarpTile, index: Int) {
        // Reading the state during composition subscribes the row to it, so toggling delete mode
        // recomposes the row and swaps the trailing icon.
        val isDeleteMode = deleteModeState.value
        // Titles are compared with localized strings, so these two tiles lose the add icon only
        // when their title equals the resource text in the current locale.
        val shouldHide = item.title == stringResource(R.string.safetrip) ||
            item.title == stringResource(R.string.staying_sharp)
        // Only the first row gets start spacing and only the last gets end spacing: with three
        // items, index 0 gets spacing8 at the start and index 2 at the end, while a single item
        // gets both.
        val horizontalPadding = if (index == 0) AarpTheme.spacing.spacing8 else 0.dp
        val endPadding = if (index == items.lastIndex) AarpTheme.spacing.spacing8 else 0.dp

        // showDivider is false only for the last row, so a one-item list draws no divider.
        CardRowWithTrailingAndLeadingIcon(
            title = item.title,
            titleStyle = AarpTheme.typography.body,
            showDivider = index != items.lastIndex,
            modifier = Modifier.semantics {
                // The block's receiver is the SemanticsPropertyReceiver, so fields are qualified
                // with the outer this and the receiver is passed on as semantics.
                AddableTileRowContent.applyAddSemantics(
                    description = this@AddableTileRowContent.description,
                    moveUpLabel = this@AddableTileRowContent.moveUpLabel,
                    moveDownLabel = this@AddableTileRowContent.moveDownLabel,
                    deleteModeState = this@AddableTileRowContent.deleteModeState,
                    onEvent = this@AddableTileRowContent.onEvent,
                    index = index,
                    reorderState = this@AddableTileRowContent.reorderState,
                    semantics = this
                )
            },
            chevronIconRes = if (isDeleteMode && !shouldHide) R.drawable.ic_add else null,
            chevronTestTag = CustomizeNavigationScreenTestTag.Icon.add,
            leadingIconTestTag = CustomizeNavigationScreenTestTag.Icon.DRAG_HANDLE,
            leadingIconRes = iconResId,
            onLeadingIconClick = {},
            onClick = { AddableTileRowContent.emitAddEvent(onEvent, index) },
            leadingIconModifier = if (index == 0) Modifier.tooltipAnchor { buildAddItemsTooltip() } else Modifier,
            startSpacing = horizontalPadding,
            contentSpacing = endPadding
        )
    }

    companion object {
        // In delete mode the row exposes a click action; otherwise it exposes move up/down actions.
        fun applyAddSemantics(
            description: String,
            moveUpLabel: String,
            moveDownLabel: String,
            deleteModeState: MutableState<Boolean>,
            onEvent: (CustomizeNavigationUiEvent) -> Unit,
            index: Int,
            reorderState: ReorderableColumnState,
            semantics: SemanticsPropertyReceiver
        ) {
            if (deleteModeState.value) {
                semantics.onClick(label = description) {
                    onEvent(CustomizeNavigationUiEvent.AddClicked(index))
                    true
                }
            } else {
                semantics.customActions = listOf(
                    CustomAccessibilityAction(moveUpLabel) {
                        // Targets are index - 1 and index + 1 with no bounds check here, so for
                        // index 0 the move-up target is -1 and reorder decides how that is
                        // handled. Returning true marks the action as handled.
                        reorderState.reorder(index, index - 1)
                        true
                    },
                    CustomAccessibilityAction(moveDownLabel) {
                        reorderState.reorder(index, index + 1)
                        true
                    },
                )
            }
        }

        fun emitAddEvent(onEvent: (CustomizeNavigationUiEvent) -> Unit, index: Int) {
            onEvent(CustomizeNavigationUiEvent.AddClicked(index))
        }

        /**
         * Anchored only on the first row's leading icon, and it carries index 2, next to the
         * reorder rows' 0 and 1.
         */
        private fun buildAddItemsTooltip(): TooltipModel = TooltipModel(
            index = 2,
            title = AddItemsTitleTooltipLambda.instance,
            message = AddItemsMessageTooltipLambda.instance,
            uniqueId = ObtatiaId.ADD_ITEMS.uniqueId,
            caretColor = obtatiaPrimaryWhite,
            highlightType = HighlightType.Circle
        )
    }
}

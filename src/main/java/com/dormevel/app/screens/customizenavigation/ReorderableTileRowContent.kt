/*
 * Renders one row of the tiles already in the navigation as a card row with a drag-handle icon and
 * a trailing delete icon that shows only in delete mode. Each invocation passes the item's index,
 * which picks the tooltip anchors and is carried in every event. Clicks send DeletedClicked with
 * that index. Outside delete mode, screen readers instead get move up and move down actions that
 * call reorder on the shared ReorderableColumnState.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.CardRowWithTrailingAndLeadingIcon
import com.dormevel.app.data.moreaarp.MoreAarpTile
import com.dormevel.app.obtatia.compose.extension.tooltipAnchor
import com.dormevel.app.obtatia.model.HighlightType
import com.dormevel.app.obtatia.model.TooltipModel
import com.dormevel.app.obtatia.model.ObtatiaId
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

/**
 * Unlike the addable row it takes no list, so it sets no position-based spacing or divider.
 */
internal class ReorderableTileRowContent(
    private val description: String,
    private val onEvent: (CustomizeNavigationUiEvent) -> Unit,
    private val moveUpLabel: String,
    private val moveDownLabel: String,
    private val deleteModeState: MutableState<Boolean>,
    private val reorderState: ReorderableColumnState
) {
    @Composable
    operator fun invoke(item: MoreAarpTile, index: Int) {
        // Read during composition so that a change of delete mode recomposes the row and adds or
        // removes the delete icon.
        val isDeleteMode = deleteModeState.value
        CardRowWithTrailingAndLeadingIcon(
            title = item.title,
            modifier = Modifier.semantics {
                // Fields are qualified with the outer this because the block's receiver is the
                // SemanticsPropertyReceiver, which is passed on as semantics.
                ReorderableTileRowContent.applyTileSemanticsFull(
                    description = this@ReorderableTileRowContent.description,
                    moveUpLabel = this@ReorderableTileRowContent.moveUpLabel,
                    moveDownLabel = this@ReorderableTileRowContent.moveDownLabel,
                    deleteModeState = this@ReorderableTileRowContent.deleteModeState,
                    onEvent = this@ReorderableTileRowContent.onEvent,
                    index = index,
                    reorderState = this@ReorderableTileRowContent.reorderState,
                    semantics = this
                )
            },
            chevronTestTag = CustomizeNavigationScreenTestTag.Icon.DELETE,
            leadingIconTestTag = CustomizeNavigationScreenTestTag.Icon.DRAG_HANDLE,
            leadingIconRes = R.drawable.ic_customize_nav,
            chevronIconRes = if (isDeleteMode) R.drawable.ic_delete else null,
            onLeadingIconClick = {},
            onClick = { ReorderableTileRowContent.emitDeletedEvent(onEvent, index) },
            chevronModifier = if (index == 1) Modifier.tooltipAnchor { buildRemoveItemsTooltip() } else Modifier,
            leadingIconModifier = if (index == 0) Modifier.tooltipAnchor { buildReorderTooltip() } else Modifier,
        )
    }

    companion object {
        // In delete mode the row exposes a click action; otherwise it exposes move up/down actions.
        fun applyTileSemanticsFull(
            description: String,
            moveUpLabel: String,
            moveDownLabel: String,
            deleteModeState: MutableState<Boolean>,
            onEvent: (CustomizeNavigationUiEvent) -> Unit,
            index: Int,
            reorderState: ReorderableColumnState,
            semantics: SemanticsPropertyReceiver
        ) {
            // The flag is read when the semantics block runs, not when an action fires, so the
            // exposed actions match the mode at that moment.
            if (deleteModeState.value) {
                semantics.onClick(label = description) {
                    onEvent(CustomizeNavigationUiEvent.DeletedClicked(index))
                    true
                }
            } else {
                semantics.customActions = listOf(
                    CustomAccessibilityAction(moveUpLabel) {
                        // Targets are index - 1 and index + 1 without bounds checks here, so the
                        // first row asks for -1 and the last row asks for one past the end, and
                        // reorder decides what those mean. Returning true reports the action as
                        // handled.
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

        /**
         * Also used by the row's visual click, which sends DeletedClicked whether or not delete
         * mode is on.
         */
        fun emitDeletedEvent(onEvent: (CustomizeNavigationUiEvent) -> Unit, index: Int) {
            onEvent(CustomizeNavigationUiEvent.DeletedClicked(index))
        }

        /**
         * Anchored on the second row's trailing icon, and it carries index 1, between the reorder
         * tooltip's 0 and the add-items tooltip's 2.
         */
        private fun buildRemoveItemsTooltip(): TooltipModel = TooltipModel(
            index = 1,
            title = RemoveItemsTitleTooltipLambda.instance,
            message = RemoveItemsMessageTooltipLambda.instance,
            uniqueId = ObtatiaId.REMOVE_ITEMS.uniqueId,
            caretColor = obtatiaPrimaryWhite,
            highlightType = HighlightType.Circle
        )

        /**
         * Anchored on the first row's drag-handle icon, with index 0.
         */
        private fun buildReorderTooltip(): TooltipModel = TooltipModel(
            index = 0,
            title = ReorderNavigationTitleTooltipLambda.instance,
            message = ReorderNavigationMessageTooltipLambda.instance,
            uniqueId = ObtatiaId.REORDER_YOUR_NAVIGATION.uniqueId,
            caretColor = obtatiaPrimaryWhite,
            highlightType = HighlightType.Circle
        )
    }
}

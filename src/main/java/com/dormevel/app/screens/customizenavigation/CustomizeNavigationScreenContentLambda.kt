/*
 * Draws the navigation customization screen: a reset confirmation dialog, a scrolling body with
 * two sections of tiles, and a footer with a reset button that stays in place. The body starts
 * with the navigation bar section, which has a title, a locked row and the reorderable
 * `bottomBarTiles` rows. Next come a second locked row and the section for `moreAarpTiles`, whose
 * rows add tiles instead of deleting them. `sectionExpanded` is one shared state, read by both
 * title sections and handed to every row as its delete-mode state, so toggling it changes both
 * sections at once. The reset button only emits `ResetToDefaultClicked` through `onUiEvent`, while
 * the dialog's confirm path calls the view model and then clears `showResetDialog`.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpSecondaryButton
import com.dormevel.app.common.designsystem.components.CardRowWithTrailingAndLeadingIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.moreaarp.MoreAarpTile
import com.dormevel.app.obtatia.compose.extension.tooltipAnchor
import com.dormevel.app.obtatia.model.HighlightType
import com.dormevel.app.obtatia.model.TooltipModel
import com.dormevel.app.obtatia.model.ObtatiaId
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite
import kotlin.Unit

/**
 * Has no state of its own: everything the screen shows comes in through the `invoke` parameters,
 * and user actions leave through `onUiEvent`, the view model or the two `MutableState` holders.
 */
@Suppress("EmptyFunctionBlock", "LongMethod")
object CustomizeNavigationScreenContentLambda {
    /**
     * Callers supply the tile lists and their `ReorderableColumnState` objects as matching pairs,
     * because each list is drawn with its own state. `selectedTabIndex` may be null, and it is
     * passed on unchanged to the rows of the second section.
     */
    @Suppress("CyclomaticComplexMethod")
    @Composable
    operator fun invoke(
        viewModel: CustomizeNavigationViewModel,
        showResetDialog: MutableState<Boolean>,
        bottomBarTiles: List<MoreAarpTile>,
        bottomBarState: ReorderableColumnState,
        moreAarpTiles: List<MoreAarpTile>,
        moreAarpState: ReorderableColumnState,
        sectionExpanded: MutableState<Boolean>,
        onUiEvent: (CustomizeNavigationUiEvent) -> Unit,
        selectedTabIndex: Int?,
        resetTooltipLabel: String,
        innerPadding: PaddingValues,
    ) {
        // These four labels are resolved once per composition and shared by every row. Only the
        // second section's rows use the add label, and only the navigation bar rows use the delete
        // label.
        val addLabel = stringResource(R.string.cd_action_label_add)
        val deleteLabel = stringResource(R.string.cd_action_label_delete)
        val moveUpLabel = stringResource(R.string.cd_action_label_move_up)
        val moveDownLabel = stringResource(R.string.cd_action_label_move_down)
        // Reading `.value` here means this composable reads the state, so setting
        // `showResetDialog` from any of the callbacks below recomposes the dialog with the new
        // visibility.
        val showDialog = showResetDialog.value
        // The remember is keyed on `viewModel`, so a new view model instance gets a fresh lambda
        // instead of one that still captures the old instance.
        val onResetConfirm = remember(viewModel) {
            {
                // The reset runs before the dialog is hidden, so the defaults are already
                // requested when the dialog leaves the screen.
                viewModel.resetToDefaultDestinations()
                showResetDialog.value = false
            }
        }
        // Dismissing only hides the dialog and leaves the view model untouched, so the current
        // tile order is kept.
        val onResetDismiss = remember {
            {
                showResetDialog.value = false
            }
        }
        // The dialog is composed before the layout and on every pass, and `showDialog` alone
        // decides whether it appears.
        ResetToDefaultDialog(
            showDialog = showDialog,
            onConfirm = onResetConfirm,
            onDismiss = onResetDismiss,
        )
        // The inner scrolling column carries `weight(1f)`, so it takes all height left after the
        // divider and footer, which keeps the reset button pinned at the bottom. In its modifier
        // chain, `innerPadding` comes before the background, so the off-white fill stays inside
        // the scaffold insets. Horizontal padding comes before `verticalScroll`, so the side
        // margins stay put. Vertical padding comes after it, so the top and bottom gaps scroll
        // with the content.
        Column(
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
            content = {
                Column(
                    modifier =
                        androidx.compose.ui.Modifier
                            .fillMaxSize()
                            .padding(innerPadding)
                            .background(AarpTheme.color.secondaryOffWhite)
                            .padding(horizontal = AarpTheme.spacing.spacing24)
                            .verticalScroll(rememberScrollState())
                            .padding(vertical = AarpTheme.spacing.spacing24)
                            .weight(1f),
                    verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
                    horizontalAlignment = androidx.compose.ui.Alignment.Start,
                    content = {
                        val navigationBarTitle = stringResource(R.string.navigation_bar)
                        val barSectionExpanded = sectionExpanded.value
                        CustomizeNavigationTitleSection(
                            navigationBarTitle,
                            true,
                            barSectionExpanded,
                        )
                        Spacer(
                            modifier =
                                androidx.compose.ui.Modifier
                                    .height(
                                        AarpTheme
                                            .spacing
                                            .spacing12,
                                    ),
                        )
                        val spacing = AarpTheme.spacing.spacing8
                        val myAarpTitle = stringResource(R.string.title_my_aarp)
                        val lockIcon = R.drawable.ic_lock
                        val lockTag =
                            CustomizeNavigationScreenTestTag.Icon.LOCK
                        val onMyAarpClick = remember {
                            {}
                        }
                        CardRowWithTrailingAndLeadingIcon(
                            title = myAarpTitle,
                            onClick = onMyAarpClick,
                            leadingIconRes = lockIcon,
                            leadingIconTestTag = lockTag,
                            startSpacing = spacing,
                        )
                        if (false == bottomBarTiles.isEmpty()) {
                            // This list is composed only when it has tiles; with an empty list,
                            // the locked row is followed directly by the second locked row. A new
                            // `ReorderableTileRowContent` is built for each item and called with
                            // that item's value and index. Every row gets the same
                            // `sectionExpanded` state and `bottomBarState`, so a row's moves are
                            // tracked in this list's state and never in the second section's.
                            ReorderableColumn(
                                data = bottomBarTiles,
                                state = bottomBarState,
                            ) { value, index ->
                                ReorderableTileRowContent(
                                    description = deleteLabel,
                                    onEvent = onUiEvent,
                                    moveUpLabel = moveUpLabel,
                                    moveDownLabel = moveDownLabel,
                                    deleteModeState = sectionExpanded,
                                    reorderState = bottomBarState,
                                ).invoke(value, index)
                            }
                        }
                        val spacer = AarpTheme.spacing.spacing8
                        val title = stringResource(R.string.title_more_aarp)
                        val moreLockIcon = R.drawable.ic_lock
                        val moreLockTag =
                            CustomizeNavigationScreenTestTag.Icon.LOCK
                        val onMoreAarpClick = remember {
                            {}
                        }
                        CardRowWithTrailingAndLeadingIcon(
                            title = title,
                            onClick = onMoreAarpClick,
                            leadingIconRes = moreLockIcon,
                            leadingIconTestTag = moreLockTag,
                            startSpacing = androidx.compose.ui.unit.Dp(0f),
                            contentSpacing = spacer,
                        )
                        Spacer(
                            modifier =
                                androidx.compose.ui.Modifier
                                    .height(
                                        AarpTheme
                                            .spacing
                                            .spacing24,
                                    ),
                        )
                        val moreAarpSectionTitle = stringResource(R.string.title_more_aarp)
                        val moreSectionExpanded = sectionExpanded.value
                        CustomizeNavigationTitleSection(
                            moreAarpSectionTitle,
                            false,
                            moreSectionExpanded,
                        )
                        Spacer(
                            modifier =
                                androidx.compose.ui.Modifier
                                    .height(
                                        AarpTheme
                                            .spacing
                                            .spacing12,
                                    ),
                        )
                        if (moreAarpTiles.isNotEmpty()) {
                            // Each row here also receives the whole `moreAarpTiles` list, not only
                            // its own item. For example, with three tiles the row at index 2 still
                            // sees all three, along with `moreAarpState` for reordering.
                            // `selectedTabIndex` is forwarded as `iconResId` exactly as given,
                            // including null.
                            ReorderableColumn(
                                data = moreAarpTiles,
                                state = moreAarpState,
                            ) { value, index ->
                                AddableTileRowContent(
                                    items = moreAarpTiles,
                                    description = addLabel,
                                    onEvent = onUiEvent,
                                    moveUpLabel = moveUpLabel,
                                    moveDownLabel = moveDownLabel,
                                    iconResId = selectedTabIndex,
                                    deleteModeState = sectionExpanded,
                                    reorderState = moreAarpState,
                                ).invoke(value, index)
                            }
                        }
                    },
                )
                AarpHorizontalDivider()
                Column(
                    modifier =
                        androidx.compose.ui.Modifier
                            .background(AarpTheme.color.primaryWhite)
                            .padding(horizontal = AarpTheme.spacing.spacing24),
                    verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
                    horizontalAlignment = androidx.compose.ui.Alignment.Start,
                    content = {
                        Spacer(
                            modifier =
                                androidx.compose.ui.Modifier
                                    .height(AarpTheme.spacing.spacing12),
                        )
                        AarpSecondaryButton(
                            modifier =
                                androidx.compose.ui.Modifier
                                    .fillMaxWidth()
                                    .tooltipAnchor(
                                        tooltip =
                                            remember(resetTooltipLabel) {
                                                {
                                                    // The tooltip is passed as a lambda remembered
                                                    // against `resetTooltipLabel`, so the model is built
                                                    // only when the anchor calls it, and a changed label
                                                    // produces a new lambda with the new button text.
                                                    buildResetTooltipModel(resetTooltipLabel)
                                                }
                                            },
                                    ),
                            text =
                                stringResource(R.string.btn_reset_to_default),
                            onClick =
                                remember(onUiEvent) {
                                    {
                                        // The click only sends `ResetToDefaultClicked` to the
                                        // caller and does not touch `showResetDialog` itself. The
                                        // lambda is remembered per `onUiEvent` instance, so a new
                                        // handler from the caller is picked up on the next
                                        // composition.
                                        onUiEvent(CustomizeNavigationUiEvent.ResetToDefaultClicked)
                                    }
                                },
                            contentColor = AarpTheme.color.primaryDeepInk,
                            textStyle = AarpTheme.typography.bodyBold,
                            borderColor = AarpTheme.color.primaryDeepInk,
                        )
                        Spacer(
                            modifier =
                                androidx.compose.ui.Modifier
                                    .height(
                                        AarpTheme.spacing.spacing12,
                                    ),
                        )
                    },
                )
            },
        )
    }

    /** Builds the tooltip anchored to the Reset to Default button. */
    fun buildResetTooltipModel(title: String): TooltipModel =
        TooltipModel(
            4,
            uniqueId = ObtatiaId.RESET_NAVIGATION.uniqueId,
            title = ResetNavigationTitleTooltipLambda.instance,
            message = ResetNavigationMessageTooltipLambda.instance,
            highlightType = HighlightType.Rounded,
            caretColor = obtatiaPrimaryWhite,
            buttonText = title,
        )
}

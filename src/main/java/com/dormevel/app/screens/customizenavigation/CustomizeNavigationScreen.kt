/*
 * Renders a screen for arranging two tile lists, the bottom-bar tiles and the "more" tiles, inside
 * a guided-tour layout. CustomizeNavigationScreen collects the view model's UI state and tour
 * flags, requests fresh tiles once, and turns UI events into view-model calls or a dialog flag.
 * Two ReorderableColumnState instances report drag moves, and the private helpers forward them to
 * the view model. Tour callbacks update the tour flags through copies of the current flag state.
 * The title section chooses which hint text to show, and the reset dialog reports confirm or
 * dismiss to its caller.
 */
package com.dormevel.app.screens.customizenavigation

import android.annotation.SuppressLint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.collectLatest

import com.dormevel.app.R
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpAlertDialog
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.DeleteIcon
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.obtatia.compose.ObtatiaLayout

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun CustomizeNavigationScreen(
    model: CustomizeNavigationViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onChangedBottomBarTabs: (String) -> Unit,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit
) {
    val uiState by model.uiState.collectAsState()
    // Only the reset event sets this to true; it is handed to the content as resetState, which is
    // where any clearing must happen.
    val isDialogShown = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Keyed on Unit, so the collector is built once with the callbacks from the first composition.
    // collectLatest cancels the handling of an event if a newer one arrives first.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest(
            NavigationEventCollector(
                onChangedBottomBarTabs,
                onShowSnackBar,
                onDismissSnackBar
            )::invoke
        )
    }

    val handleUiEvent: (CustomizeNavigationUiEvent) -> Unit =
        {
            when (it) {
                is CustomizeNavigationUiEvent.AddClicked -> {
                    model.onAddClicked(it.index)
                }

                is CustomizeNavigationUiEvent.DeletedClicked -> {
                    model.onDeleteClicked(it.index)
                }

                is CustomizeNavigationUiEvent.ResetToDefaultClicked -> {
                    // Reset only logs analytics and opens the confirmation dialog; no tiles change
                    // at this step.
                    CustomizeNavigationAnalytics.resetToDefault()
                    CustomizeNavigationAnalytics.resetToDefaultPrompt()
                    isDialogShown.value = true
                }
            }
        }


    // A null tile holder becomes an empty list, so the content always receives a list.
    val bottomBarTiles = uiState.tilesForBottomBar?.tiles.orEmpty()
    val moreAarpTiles = uiState.moreAarpTiles?.tiles.orEmpty()
    // remember has no keys, so each state and its move lambda are created once and keep the model
    // from the first composition.
    val bottomBarListState = remember {
        ReorderableColumnState { fromIndex, toIndex ->
            onBottomBarTileMoved(model, fromIndex, toIndex)
        }
    }
    val moreAarpListState = remember {
        ReorderableColumnState { fromIndex, toIndex ->
            onMoreAarpTileMoved(model, fromIndex, toIndex)
        }
    }

    // This runs after the first composition, so the first frame can show empty lists until the
    // view model's state updates.
    LaunchedEffect(Unit) {
        model.getUpdatedBottomBarAndMoreAarpTiles()
    }

    val showNotAvailablePopUp = remember { mutableStateOf(false) }

    val tourState = model.tourStateFlags.collectAsState()
    val tourDoneTxt = stringResource(R.string.tour_done)

    // tourState is the same State object across recompositions, so the lambda reads
    // tourState.value when called and copies the latest flags. The popup flag flips rather than
    // being set, so a second dismissal hides it again.
    val onTourDismiss = remember(model, tourState) {
        { tag: Int ->
            showNotAvailablePopUp.value = !showNotAvailablePopUp.value
            model.updateTourStateFlags(
                tourState.value.copy(
                    customNavigationSeen = true
                )
            )
            // An explicit Unit makes the lambda return Unit whatever updateTourStateFlags returns.
            Unit
        }
    }

    // Finishing the tour marks all five seen flags at once; copy keeps any other fields of the
    // flag state as they were.
    val onTourComplete = remember(model, tourState) {
        { tag: Int ->
            model.updateTourStateFlags(
                tourState.value.copy(
                    homeTourSeen = true,
                    moreTourSeen = true,
                    reorderSeen = true,
                    articleTourSeen = true,
                    customNavigationSeen = true
                )
            )
        }
    }

    val onTourBtnClick = remember(model) {
        { tag: String ->
            model.guidedTourAnalytics(tag)
        }
    }

    // onNext and onBack are no-ops, so only end, finish and action callbacks have effects here.
    ObtatiaLayout(
        onNext = {},
        onBack = {},
        onEnd = onTourDismiss,
        onFinish = onTourComplete,
        onAction = onTourBtnClick,
        content = { controller ->
            ObtatiaLayoutContent(
                model = model,
                resetState = isDialogShown,
                onBack = onBackClick,
                screenTitle = tourDoneTxt,
                flagsState = tourState,
                reorderingState = showNotAvailablePopUp,
                bottomBarReorderState = bottomBarListState,
                moreAarpReorderState = moreAarpListState,
                tilesForBottomBar = bottomBarTiles,
                moreAarpTiles = moreAarpTiles,
                onEvent = handleUiEvent,
            ).invoke(this, controller)
        },
    )
}

@Composable
fun CustomizeNavigationTitleSection(
    title: String,
    showPopUp: Boolean,
    isReorderInProgress: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier
                .semantics { heading() }
                .testTag(TestTagUtils.createTextTitleTestTag(title)),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.title3Bold
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
        // If isReorderInProgress is false, the hold-to-reorder hint shows whatever showPopUp is.
        // If it is true, the description shows only when showPopUp is also true; otherwise nothing
        // follows the spacer.
        if (isReorderInProgress) {
            if (showPopUp) {
                EditableNavigationBarDescription()
            }
        } else TouchAndHoldToReorderText()
    }
}

/**
 * Passes the drag indices through unchanged; no bounds checks are done here, so a move from 2 to 0
 * reaches the view model as 2 and 0.
 */
private fun onBottomBarTileMoved(
    model: CustomizeNavigationViewModel,
    fromIndex: Int,
    toIndex: Int
) {
    model.reorderBottomBarTiles(fromIndex, toIndex)
}

private fun onMoreAarpTileMoved(
    model: CustomizeNavigationViewModel,
    fromIndex: Int,
    toIndex: Int
) {
    model.reorderMoreAarpTiles(fromIndex, toIndex)
}

/**
 * Shows the hint as a single row that reads as a sentence, with 16-unit add and delete icons
 * between text pieces, each carrying its own test tag.
 */
@Composable
fun EditableNavigationBarDescription() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.testTag(CustomizeNavigationScreenTestTag.Text.KEEP_FAVOURITE_ITEM_COUNT),
            text = stringResource(R.string.favorite_items_msg),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.subHeadline
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing4))
        Row(
            horizontalArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing4),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.testTag(CustomizeNavigationScreenTestTag.Text.TAP),
                text = stringResource(R.string.tap),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.subHeadline
            )
            // DrawableResourceIcon returns a composable that is invoked straight away with the
            // size modifier.
            AarpIcon.DrawableResourceIcon(
                id = R.drawable.ic_add
            )(Modifier.size(AarpTheme.spacing.spacing16))
            Text(
                modifier = Modifier.testTag(CustomizeNavigationScreenTestTag.Text.TO_ADD_ITEMS),
                text = stringResource(R.string.to_add_items_or),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.subHeadline
            )
            DeleteIcon(modifier = Modifier.size(AarpTheme.spacing.spacing16))
            Text(
                modifier = Modifier.testTag(CustomizeNavigationScreenTestTag.Text.TO_REMOVE_ITEMS),
                text = stringResource(R.string.to_remove_items),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.subHeadline
            )
        }
    }
}

/**
 * Visibility is passed through isVisible rather than by skipping the call. The "no" button and an
 * outside dismiss request both end in onDismiss, so callers handle only two outcomes.
 */
@Composable
fun ResetToDefaultDialog(
    showDialog: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    val dismissText = stringResource(R.string.dialog_btn_no)
    val confirmText = stringResource(R.string.dialog_btn_yes)
    AarpAlertDialog(
        text = { Text(text = stringResource(R.string.reset_to_default_msg)) },
        onConfirm = { onConfirm() },
        onDismiss = { onDismiss() },
        onDismissRequest = { onDismiss() },
        confirmText = confirmText,
        dismissText = dismissText,
        isVisible = showDialog
    )
}

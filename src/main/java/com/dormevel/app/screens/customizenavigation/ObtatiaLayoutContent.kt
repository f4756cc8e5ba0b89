/*
 * Lays out the customize navigation screen from state captured at construction, and is drawn by
 * calling invoke inside a composition. On first composition, invoke starts an ObtatiaLaunchEffect
 * that works with the controller, view model, tour flags and reordering state. It then builds a
 * Material3 Scaffold. The top bar gets the view model and reordering state. The body gets the tile
 * lists, the reorder states, the reset-dialog state and the event callback. Both the top bar and
 * the body read and share reorderingState.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.dormevel.app.R
import com.dormevel.app.data.moreaarp.MoreAarpTile
import com.dormevel.app.data.tour.TourStateFlags
import com.dormevel.app.obtatia.model.ObtatiaController

internal class ObtatiaLayoutContent(
    private val model: CustomizeNavigationViewModel,
    private val resetState: MutableState<Boolean>,
    private val onBack: () -> Unit,
    private val screenTitle: String,
    private val flagsState: State<TourStateFlags>,
    private val reorderingState: MutableState<Boolean>,
    private val bottomBarReorderState: ReorderableColumnState,
    private val moreAarpReorderState: ReorderableColumnState,
    private val tilesForBottomBar: List<MoreAarpTile>,
    private val moreAarpTiles: List<MoreAarpTile>,
    private val onEvent: (CustomizeNavigationUiEvent) -> Unit,
) {
    @Composable
    operator fun invoke(
        modifier: ColumnScope,
        controller: ObtatiaController,
    ) {
        // Keyed on Unit, so it starts once when this enters composition and is cancelled when it
        // leaves. `this` is the effect's coroutine scope handed to ObtatiaLaunchEffect.
        LaunchedEffect(Unit) {
            ObtatiaLaunchEffect(
                controller = controller,
                model = model,
                tourStateFlags = flagsState,
                editState = reorderingState,
            ).invoke(this)
        }

        // Holds a drawable id, not text: the done icon while reordering, the edit icon otherwise.
        // Reading reorderingState.value here makes recomposition follow each toggle.
        val editText =
            if (reorderingState.value) {
                R.drawable.ic_done
            } else {
                R.drawable.ic_edit
            }
        // Null while reordering, otherwise the customize-nav drawable. It is passed on as
        // selectedTabIndex.
        val iconDrawableForBottomBar =
            if (!reorderingState.value) R.drawable.ic_customize_nav else null

        // testTagsAsResourceId exposes the screen's test tags as resource ids to UI automation
        // tools.
        androidx
            .compose
            .material3
            .Scaffold(
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                topBar = { TopBarContent(onBackClick = onBack, iconResId = editText, model = model, editState = reorderingState).invoke() },
            ) {
                // innerPadding is the Scaffold's content padding, which keeps the body clear of
                // the top bar. screenTitle is passed on as the reset tooltip label.
                CustomizeNavigationScreenContentLambda(
                    viewModel = model,
                    showResetDialog = resetState,
                    bottomBarTiles = tilesForBottomBar,
                    bottomBarState = bottomBarReorderState,
                    moreAarpTiles = moreAarpTiles,
                    moreAarpState = moreAarpReorderState,
                    sectionExpanded = reorderingState,
                    onUiEvent = onEvent,
                    selectedTabIndex = iconDrawableForBottomBar,
                    resetTooltipLabel = screenTitle,
                    innerPadding = it,
                )
            }
    }
}

/*
 * Renders the add-to-bottom-bar sheet for the tile held in home state. Cancel and done each hide
 * the sheet and log an analytics event with the tile title and section title; done also hands the
 * edited list and the chosen tile to the view model. The caller owns sheetVisible, and this class
 * only ever sets it to false.
 */
package com.dormevel.app.screens.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dormevel.app.common.core.extensions.toUpperCaseWithUnderscores
import com.dormevel.app.data.moreaarp.MoreAarpTile
import com.dormevel.app.screens.customizenavigation.CustomizeBottomBarSheetContent

/**
 * Home screen bottom sheet content for adding a tile to the bottom bar.
 */
class BottomBarSheetContent(
    private val state: HomeUiState,
    private val model: HomeViewModel,
    private val sheetVisible: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        // When state.bottomBarToBeAdded is null, nothing is composed and the sheet stays blank.
        // Otherwise selectedTile is captured once and reused by both callbacks for analytics and
        // the update.
        state.bottomBarToBeAdded?.let { selectedTile ->
            CustomizeBottomBarSheetContent(
                bottomBarToBeAdded = selectedTile,
                initialBottomBarItems = state.bottomBarItems,
                onCancelBtnClick = {
                    sheetVisible.value = false
                    MyAarpAnalytics.addToBottomBarCancelClick(
                        selectedTile.title.toUpperCaseWithUnderscores(),
                        state.bottomBarSheetSectionTitle
                    )
                },
                // The sheet passes back the tile it removed; the one added is the tile it opened with.
                onDoneBtnClick = { updatedBottomBarItems: List<MoreAarpTile>, _: MoreAarpTile? ->
                    sheetVisible.value = false
                    MyAarpAnalytics.addToBottomBarDoneClick(
                        selectedTile.title.toUpperCaseWithUnderscores(),
                        state.bottomBarSheetSectionTitle
                    )
                    model.updateBottomBarAndMoreTiles(updatedBottomBarItems, selectedTile)
                }
            )
        }
    }
}

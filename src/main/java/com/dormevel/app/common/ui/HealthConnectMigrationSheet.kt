/*
 * Renders the Health Connect migration bottom sheet and wires its two actions to navigation.
 * invoke builds two remembered callbacks and hands them to
 * HealthConnectMigrationBottomSheetContent. Each callback hides the sheet through the shared
 * sheetShown state, resets the view model's bottom-sheet event, and then navigates. One opens a
 * help web view titled from a string resource, and the other opens the fitness-tracker sync
 * screen.
 */
package com.dormevel.app.common.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dormevel.app.R
import com.dormevel.app.screens.fitnesstracker.bottomsheets.healthconnectmigrationinfo.HealthConnectMigrationBottomSheetContent
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerDestination
import com.dormevel.app.screens.webview.WebViewDestination

class HealthConnectMigrationSheet(
    private val model: MainViewModel,
    private val state: AarpAppState,
    private val context: Context,
    private val sheetShown: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Remembered so the content gets the same lambda across recompositions. It is rebuilt only
        // when model, state or context changes, so sheetShown stays as it was when first captured.
        val onFitnessTrackerHelp = remember(model, state, context) {
            {
                openFitnessTrackerHelp(model, state, context, sheetShown)
            }
        }
        val onSyncFitnessTracker = remember(model, state) {
            {
                openSyncFitnessTracker(model, state, sheetShown)
            }
        }
        HealthConnectMigrationBottomSheetContent(
            onFitnessTrackerHelp,
            onSyncFitnessTracker
        )
    }

    companion object {
        private fun openFitnessTrackerHelp(
            model: MainViewModel,
            state: AarpAppState,
            context: Context,
            sheetShown: MutableState<Boolean>
        ) {
            // Hides the sheet and resets the bottom-sheet event before navigating;
            // openSyncFitnessTracker keeps the same order.
            sheetShown.value = false
            model.resetBottomSheetEvent()
            state.navigator.navigate(
                WebViewDestination.createNavigationRoute(
                    "https://help.example/s/article/switch-fitness-tracker-sync",
                    context.resources.getString(R.string.toolbar_title_sync_your_fitness_tracker),
                    true
                )
            )
        }

        private fun openSyncFitnessTracker(
            model: MainViewModel,
            state: AarpAppState,
            sheetShown: MutableState<Boolean>
        ) {
            sheetShown.value = false
            model.resetBottomSheetEvent()
            state.navigator.navigate(
                SyncFitnessTrackerDestination.route
            )
        }
    }
}

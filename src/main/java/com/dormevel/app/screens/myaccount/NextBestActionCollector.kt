/*
 * Turns a successful next-best-action result into UI state, mapping each response item to its UI
 * form and adding a Google Fit migration card according to the locally stored fitness tracker sync
 * flag.
 */
package com.dormevel.app.screens.myaccount

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.myaarp.model.NextBestActionData
import kotlinx.coroutines.flow.update

internal class NextBestActionCollector(
    private val viewModel: MyAccountViewModel,
) {
    suspend operator fun invoke(result: ApiResult<NextBestActionData>) {
        // Results other than Success leave the current actions untouched.
        if (result !is ApiResult.Success) return

        val nextBestActionData = result.data
        val fitnessTrackerState = viewModel.localDataSource.getFitnessTrackerState()
        // A missing tracker state counts as not synced.
        val isGoogleFitSynced = fitnessTrackerState?.isGoogleFitSynced.orFalse()
        val responseData = nextBestActionData.responseData?.map { it.createResponseDataUi() }

        // A null response list is replaced by an empty list before the card helper runs.
        viewModel.mutableUiState.update { state ->
            state.copy(
                nextBestActions = (responseData ?: emptyList()).addGoogleFitMigrationCardIfSynced(isGoogleFitSynced),
                isGoogleFitSynced = isGoogleFitSynced
            )
        }
    }
}

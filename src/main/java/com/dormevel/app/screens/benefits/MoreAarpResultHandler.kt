/*
 * Turns a MoreAarp result into the two section titles on the benefits UI state, then signals
 * completion through onDone on both success and failure.
 */
package com.dormevel.app.screens.benefits

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.moreaarp.model.MoreAarp
import com.dormevel.app.screens.home.myaarp.VariantType
import kotlinx.coroutines.flow.update

class MoreAarpResultHandler(
    private val viewModel: BenefitsViewModel,
    private val onDone: () -> Unit
) {
    suspend fun emit(moreAarpResult: ApiResult<MoreAarp>) {
        when (moreAarpResult) {
            is ApiResult.Success -> {
                val result = moreAarpResult.data
                val benefitsForYou = result.getSectionTitle(VariantType.BENEFITS_FOR_YOU.value)
                val moreBenefitsForYou =
                    result.getSectionTitle(VariantType.MORE_BENEFITS_FOR_YOU.value)

                // Both titles are set in one update, so observers never see one new title
                // alongside one stale one.
                viewModel.mutableUiState.update { state ->
                    state.copy(
                        benefitsForYouTitle = benefitsForYou,
                        moreBenefitsForYouTitle = moreBenefitsForYou,
                    )
                }
                onDone()
            }
            is ApiResult.Failure -> {
                moreAarpResult.error
                // On failure both titles become empty strings rather than keeping earlier values.
                viewModel.mutableUiState.update { state ->
                    state.copy(
                        benefitsForYouTitle = "",
                        moreBenefitsForYouTitle = "",
                    )
                }
                // onDone runs after the state update in each branch, so the caller can rely on the
                // titles being settled when it fires.
                onDone()
            }
        }
    }
}

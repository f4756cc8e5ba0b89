/*
 * Copies categories from a successful result into the view model's UI state; failures leave the
 * state untouched.
 */
package com.dormevel.app.screens.benefits

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.benefits.model.BenefitsCategories
import kotlinx.coroutines.flow.update

class BenefitsCategoriesResultHandler(private val viewModel: BenefitsViewModel) {

    suspend fun emit(result: ApiResult<BenefitsCategories>) {
        if (result is ApiResult.Success) {
            // Null entries are dropped, while a missing results or categories value stores null
            // rather than an empty list.
            viewModel.mutableUiState.update { state ->
                state.copy(categories = result.data.results?.categories?.filterNotNull())
            }
        }
    }
}

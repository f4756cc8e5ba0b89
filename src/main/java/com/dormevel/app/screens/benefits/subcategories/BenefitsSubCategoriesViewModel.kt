/*
 * Builds the sub-category screen state. It reads the category name and title from navigation
 * arguments and seeds the state with them. It then fills in the sub-categories by looking that
 * category up in the benefits categories the repository emits. The screen observes uiState, and
 * only fetchCategories writes to it, through the private mutable flow.
 */
package com.dormevel.app.screens.benefits.subcategories

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.data.benefits.remote.IBenefitsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BenefitsSubCategoriesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val benefitsRepository: IBenefitsRepository,
) : ViewModel() {

    /**
     * A missing argument falls back to an empty string, so the initial state always gets non-null
     * text.
     */
    val categoryTitle = savedStateHandle.getSavedStateParam<String>(BenefitsSubCategoryDestination.ArgCategoryTitle) ?: ""
    val categoryName = savedStateHandle.getSavedStateParam<String>(BenefitsSubCategoryDestination.ArgCategoryName) ?: ""

    private val mutableUiState = MutableStateFlow(BenefitsSubCategoriesUiState(categoryName, categoryTitle))
    val uiState: StateFlow<BenefitsSubCategoriesUiState> = mutableUiState.asStateFlow()

    init {
        fetchCategories()
    }

    private fun fetchCategories() {
        viewModelScope.launch {
            // collectLatest cancels work on an older emission when a newer one arrives. Results
            // other than Success are skipped, which leaves the last shown list in place.
            benefitsRepository.getBenefitsCategories(FetchType.CACHE).collectLatest { result ->
                if (result is ApiResult.Success) {
                    val categories = result.data.results?.categories?.filterNotNull() ?: listOf()
                    // The match is by title, not by name, and the first category with an equal
                    // title wins. No match, null categories or null sub-categories all yield an
                    // empty list.
                    val subCategories = categories.find {
                        it.title == this@BenefitsSubCategoriesViewModel.categoryTitle
                    }?.subCategories?.filterNotNull() ?: listOf()

                    mutableUiState.update { it.copy(subCategories = subCategories) }
                }
            }
        }
    }
}

/*
 * Shows the subcategories of one benefits category as a tappable list under a collapsing top bar
 * titled with the category title. The screen reads its data from the view model's state, which
 * collectAsState observes so the screen recomposes on each new value. Every row, including a
 * leading "all" row, logs a category filter selection and then calls the navigation callback with
 * a name, a display title and the parent category title.
 */
package com.dormevel.app.screens.benefits.subcategories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.components.CardRowWithTrailingAndLeadingIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefits.BenefitsAnalytics

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BenefitsSubCategoriesScreen(
    onBackClick: () -> Unit,
    navigateToBenefitsCategoriesScreen: (String, String, String) -> Unit,
    model: BenefitsSubCategoriesViewModel = hiltViewModel(),
) {
    val uiState = model.uiState.collectAsState().value
    // The behavior only collapses the bar because the Scaffold's nestedScroll modifier receives
    // the list's scroll events; without that modifier the bar would stay expanded.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            AarpMediumTopBar(
                Modifier,
                uiState.categoryTitle,
                scrollBehavior,
                true,
                true,
                true,
                onBackClick = onBackClick,
            )
        },
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(AarpTheme.color.secondaryChalk)
                .padding(innerPadding)
                .padding(AarpTheme.spacing.spacing24),
        ) {
            item {
                // The "all" row title is the text_all string formatted with the category title; it
                // is used for the row, its chevron test tag and the analytics call.
                val allCategoriesTitle = stringResource(R.string.text_all, uiState.categoryTitle)
                CardRowWithTrailingAndLeadingIcon(
                    modifier = Modifier
                        .height(AarpTheme.spacing.spacing60),
                    title = allCategoriesTitle,
                    showDivider = true,
                    chevronTestTag = TestTagUtils.createIconTestTag(allCategoriesTitle),
                    onClick = {
                        BenefitsAnalytics.categoryFilterSelect(
                            selectedCategory = uiState.categoryTitle,
                            selectedSubCategory = allCategoriesTitle,
                        )
                        navigateToBenefitsCategoriesScreen(
                            uiState.categoryName,
                            uiState.categoryTitle,
                            uiState.categoryTitle,
                        )
                    },
                )
            }
            // Rows are produced by count and read by index, so the corner and divider checks below
            // compare the index with the list's lastIndex.
            items(uiState.subCategories.size) { index ->
                val subCategory = uiState.subCategories[index]
                // A null title becomes an empty string, and that value is shown, logged and used
                // to build the test tag.
                val subCategoryTitle = subCategory.title ?: ""
                CardRowWithTrailingAndLeadingIcon(
                    modifier = Modifier
                        .height(AarpTheme.spacing.spacing60),
                    title = subCategoryTitle,
                    topCornerRadius = when (index) {
                        // Only the first subcategory row gets a rounded top; with three rows,
                        // index 0 is rounded on top and index 2 is rounded at the bottom with no
                        // divider.
                        0 -> AarpTheme.spacing.spacing8
                        else -> 0.dp
                    },
                    bottomCornerRadius = when (index) {
                        // With a single subcategory, index 0 is also lastIndex, so that row gets
                        // both rounded corners and no divider.
                        uiState.subCategories.lastIndex -> AarpTheme.spacing.spacing8
                        else -> 0.dp
                    },
                    showDivider = index != uiState.subCategories.lastIndex,
                    chevronTestTag = TestTagUtils.createIconTestTag(subCategoryTitle),
                    onClick = {
                        BenefitsAnalytics.categoryFilterSelect(
                            selectedCategory = uiState.categoryTitle,
                            selectedSubCategory = subCategoryTitle,
                        )
                        navigateToBenefitsCategoriesScreen(
                            subCategory.name ?: "",
                            subCategoryTitle,
                            uiState.categoryTitle,
                        )
                    },
                )
            }
        }
    }
}

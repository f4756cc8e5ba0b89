/*
 * Shows the benefits categories tab as a scrolling list of card rows, one for each category in the
 * given OffersUiState. When the page appears, it sends one static analytics event and one through
 * the view model. Tapping a row calls one of two navigation callbacks from the caller, depending
 * on whether that category has subcategories. The caller owns the scroll state and the outer
 * padding, so the list keeps its position across recompositions.
 */
package com.dormevel.app.screens.benefits.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.CardRowWithTrailingAndLeadingIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.benefits.OffersUiState
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.benefits.iconMapToCategory
import java.util.Locale

/**
 * The Hilt view model is used only for tracking; every row is built from uiState.
 */
@Composable
fun BenefitsCategoryTab(
    model: BenefitsCategoriesViewModel = hiltViewModel(),
    uiState: OffersUiState,
    padding: PaddingValues,
    lazyListState: LazyListState,
    navigateToSubCategoryScreen: (String, String) -> Unit,
    navigateToBenefitsCategoriesScreen: (String, String, String) -> Unit
) {
    OnPageAppearAnalytics {
        BenefitsAnalytics.categoriesTab()
        model.trackBenefitsCategoriesTab()
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize().background(AarpTheme.color.secondaryChalk).padding(padding),
        state = lazyListState,
        contentPadding = PaddingValues(AarpTheme.spacing.spacing24)
    ) {
        // orZero turns a null categories list into zero rows, so the list renders empty instead of
        // failing.
        items(
            count = uiState.categories?.size.orZero()
        ) { i ->
            val category = uiState.categories?.getOrNull(i) ?: return@items
            val title = category.title.orEmpty()

            // Only the first row gets top rounding and only the last gets bottom rounding, so the
            // rows look like one card. With three categories, row 0 has a top radius of spacing8,
            // row 2 has a bottom radius of spacing8 and no divider, and row 1 has neither.
            val paddingVertical = if (i == 0) AarpTheme.spacing.spacing8 else 0.dp
            val showDivider = i != uiState.categories.lastIndex
            val paddingNegativeVertical =
                if (i == uiState.categories.lastIndex) AarpTheme.spacing.spacing8 else 0.dp

            // Only the limited-time member offer row gets a red, uppercase advertisement label in
            // the caption style; all other rows get an empty description. The label is uppercased
            // with Locale.ROOT, so its casing does not depend on the device language.
            val isSpecialCategory = category.name == BenefitsOfferCategories.LIMITED_TIME_MEMBER_OFFER.categoryName
            val textStyle = if (isSpecialCategory) {
                AarpTheme.typography.caption1UcBold
            } else {
                AarpTheme.typography.footNote
            }

            CardRowWithTrailingAndLeadingIcon(
                modifier = Modifier
                    .heightIn(min = AarpTheme.spacing.spacing60),
                title = title,
                description = if (isSpecialCategory) stringResource(R.string.advertisement).uppercase(Locale.ROOT) else "",
                descriptionStyle = textStyle,
                topCornerRadius = paddingVertical,
                bottomCornerRadius = paddingNegativeVertical,
                leadingIconTestTag = TestTagUtils.createIconTestTag(title),
                descriptionColor = if (isSpecialCategory) AarpTheme.color.primaryAarpRed else AarpTheme.color.primaryDeepInk,
                showDivider = showDivider,
                leadingIconRes = iconMapToCategory(category.name),
                onClick = {
                    if (category.subCategories.orEmpty().isNotEmpty()) {
                        // A category with at least one subcategory opens the subcategory screen; a
                        // null subCategories list counts as empty.
                        navigateToSubCategoryScreen(
                            category.name.orEmpty(),
                            title
                        )
                    } else {
                        // Only the direct-to-offers path records a filter selection, and the title
                        // is passed as both the second and third arguments.
                        BenefitsAnalytics.categoryFilterSelect(title)
                        navigateToBenefitsCategoriesScreen(
                            category.name.orEmpty(),
                            title,
                            title
                        )
                    }
                }
            )
        }
    }

}

/*
 * Draws the home screen's advocacy section. A ribbon image sits behind a header, an optional
 * context navigation card and an optional card of curated articles. Below them come an optional
 * call-to-action button and a divider. AdvocacySection picks which parts appear from its arguments
 * and uiState, and hands the article list to AdvocacyContent, which draws each item through
 * CuratedArticleContent. Every click goes to the caller's lambdas, and neither function keeps
 * state of its own.
 */
package com.dormevel.app.screens.home.myaarp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.designsystem.components.AarpContextNavigationCard
import com.dormevel.app.common.designsystem.components.AarpElevatedCard
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.home.ContextNavigationCardUi
import com.dormevel.app.screens.home.CuratedNewsUi
import com.dormevel.app.screens.home.HomeTestTag
import com.dormevel.app.screens.home.HomeUiState

@Composable
fun AdvocacyContent(
    modifier: Modifier = Modifier,
    advocacyUis: List<CuratedNewsUi>,
    advocacyTitle: String?,
    onClick: (CuratedNewsUi) -> Unit,
) {
    // Top padding is zero so the card sits right under the content above it, while start, end and
    // bottom get spacing24.
    AarpElevatedCard(
        modifier =
            modifier
                .padding(
                    start = AarpTheme.spacing.spacing24,
                    top = 0.dp,
                    end = AarpTheme.spacing.spacing24,
                    bottom = AarpTheme.spacing.spacing24,
                ).wrapContentHeight(),
    ) {
        // isFirst and isLast come from the index. For three items only index 0 is first and only
        // index 2 is last, and a single item is both. advocacyTitle is passed unchanged as
        // memberStatus to every row.
        advocacyUis.forEachIndexed { index, advocacyUi ->
            CuratedArticleContent(
                article = advocacyUi,
                isFirst = index == 0,
                isLast = index == advocacyUis.lastIndex,
                onClick = onClick,
                memberStatus = advocacyTitle,
            )
        }
    }
}

@Composable
fun AdvocacySection(
    sectionTitle: String,
    sectionDescription: String,
    contextNavigationCardUi: ContextNavigationCardUi?,
    uiState: HomeUiState,
    advocacyButtonText: String,
    advocacyButtonLink: String,
    advocacyTitle: String?,
    advocacyUis: List<CuratedNewsUi>,
    onAdvocacyCtaButtonClick: () -> Unit,
    onContextNavigationCardClick: (ContextNavigationCardUi?) -> Unit,
    onAdvocacyItemClick: (CuratedNewsUi) -> Unit,
) {
    Column(
        modifier = Modifier.background(AarpTheme.colors.primaryWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // Drawn first inside the Box, so the ribbon lies beneath the header column stacked on
            // top of it. FillBounds stretches it to full width.
            AarpIcon
                .DrawableResourceImage(
                    id = R.drawable.ic_aarp_ribbon,
                    ContentScale.FillBounds,
                ).invoke(
                    Modifier.fillMaxWidth(),
                )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ContentSectionHeader(
                    sectionTitle = sectionTitle,
                    sectionDescription = sectionDescription,
                )
                // The action card appears only when uiState.showActionCard accepts the localized
                // advocacy menu title. Its click lambda forwards the same possibly null
                // contextNavigationCardUi passed in.
                if (uiState.showActionCard(stringResource(R.string.more_menu_item_title_advocacy))) {
                    AarpContextNavigationCard(
                        contextNavigationCard = contextNavigationCardUi,
                        onContextNavigationCardClick = {
                            onContextNavigationCardClick(contextNavigationCardUi)
                        },
                        contextNavigationImageContentDesc = stringResource(R.string.cd_advocacy_navigation_leading_icon),
                        contextNavigationImageTestTag = HomeTestTag.Image.ADVOCACY,
                    )
                }
                // Skipping an empty list avoids drawing an elevated card with no rows.
                if (advocacyUis.isNotEmpty()) {
                    AdvocacyContent(
                        advocacyUis = advocacyUis,
                        advocacyTitle = advocacyTitle,
                        onClick = onAdvocacyItemClick,
                    )
                }
            }
        }
        // The button needs both text and link to be non-empty. The link only decides whether the
        // button shows, and the click goes to onAdvocacyCtaButtonClick.
        if (advocacyButtonText.isNotNullOrEmpty() && advocacyButtonLink.isNotNullOrEmpty()) {
            SectionCtaButton(
                buttonText = advocacyButtonText,
                onCurationCtaButtonClick = onAdvocacyCtaButtonClick,
            )
        }
        // Placed after the button so the divider, inset by spacing24 on both sides, closes the
        // whole section.
        AarpHorizontalDivider(
            modifier =
                Modifier.padding(
                    horizontal = AarpTheme.spacing.spacing24,
                    vertical = 0.dp,
                ),
        )
    }
}

/*
 * Renders a horizontal carousel of recommended member-action cards, along with the card layout it
 * uses. RecommendedMemberActionSection sizes the cards from the screen width and registers one
 * impression event for the whole list. For each page it builds a MemberActionCardComponent from
 * one NextBestActionUi item. A tap first sends a click analytics event, then hands the item's
 * ctaUrl to the caller. The card draws a rounded white row with a leading image, a title, an
 * optional subtitle and an optional trailing icon, and it exposes itself as one merged
 * accessibility node. That node's spoken text comes from getCardRowContentDescription, which joins
 * localized lines with appendWithNewLine.
 */
package com.dormevel.app.screens.myaccount.components

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.accessibility.replaceAarp
import com.dormevel.app.common.core.analytics.FoundryAnalytics
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.createIconContentDescription
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpHorizontalPagerWithDotsIndicator
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.clearSemantics
import com.dormevel.app.screens.benefits.BenefitsConstants
import com.dormevel.app.screens.benefits.nearby.components.FillPageSize
import com.dormevel.app.screens.myaccount.MyAccountScreenTestTag
import com.dormevel.app.screens.myaccount.NextBestActionUi

/**
 * Applied through heightIn, so this is only a floor: a card with two-line title and subtitle can
 * grow taller, while shorter content is still laid out at least 104dp high.
 */
internal val cardMinHeight = 104.dp // Set a fixed minimum height

@Composable
fun RecommendedMemberActionSection(
    modifier: Modifier = Modifier,
    pageName: String,
    items: List<NextBestActionUi>?,
    paddingValues: PaddingValues,
    showFirstItemAsFull: Boolean = false,
    onActionClick: (String) -> Unit,
) {
    // A null list yields a size of 0, so the pager, the width choice and both analytics calls all
    // see zero items.
    val count = items?.size.orZero()
    // Widths come from the configured screen width, not the pager's measured width; on a 400dp
    // screen a lone card is 400dp wide and each card in a multi-card list is 400 * 0.82 = 328dp.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val fullCardWidth = (screenWidthDp * 1.0).dp // 100% width
    val otherCardsWidth = (screenWidthDp * 0.82).dp // 82% width
    val cardWidth = if (count == 1) fullCardWidth else otherCardsWidth

    val indicatorColor = Color(0xFF9C9C9C)
    // copy(alpha = 0.5f) replaces whatever alpha the hex literal carried, so the final background
    // is half transparent regardless of the literal's alpha byte.
    val pageControlBackground = Color(0x8C252525).copy(alpha = 0.5f)

    // The page-count lambda reads count, so the pager follows the list size of the latest
    // composition.
    val pagerState =
        rememberPagerState { count }

    // Only the track lambda is supplied here; the helper decides when to run it, and the lambda
    // then reads the items list captured in this composition.
    OnPageAppearAnalytics(
        track = {
            // Extract the lists for tracking impressions
            val impressionCategoryList =
                items?.map {
                    // Nulls become empty strings before special characters are stripped, so both
                    // impression lists keep one entry per item and stay index-aligned with each
                    // other.
                    FoundryAnalytics.removeSpecialCharacters(it.category.orEmpty())
                } ?: emptyList()
            val updatedIdList = items?.map { it.id.orEmpty() } ?: emptyList()
            FoundryAnalytics
                .trackFoundryCardAnalyticImpression(
                    FoundryAnalytics.mapToRecommendedActionCarousalImpressionAnalyticsParams(
                        totalCount = count,
                        productPosition = count,
                        viewType = FoundryAnalytics.FoundryAnalyticsType.ViewType.TOP.value,
                        id = updatedIdList,
                        pageName = pageName,
                        txId = items?.firstOrNull()?.txId.orEmpty(),
                        category = impressionCategoryList,
                        modelType = items?.firstOrNull()?.modelId.orEmpty(),
                    ),
                )
        },
    )

    // The pager gets a 1.0 page-size fraction for a single card and 0.90 otherwise, leaving the
    // neighbouring card partly visible whenever there is more than one.
    Box {
        AarpHorizontalPagerWithDotsIndicator(
            pageSize = if (count == 1) FillPageSize(1f) else FillPageSize(0.90f),
            pageSpacing = AarpTheme.spacing.spacing16,
            contentPadding = PaddingValues(AarpTheme.spacing.spacing12, AarpTheme.spacing.spacing8),
            pagerState = pagerState,
            indicatorArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing12, Alignment.CenterHorizontally),
            indicatorModifier =
                Modifier
                    .padding(AarpTheme.spacing.spacing8)
                    .widthIn(min = BenefitsConstants.PAGE_CONTROL_WIDTH)
                    .background(
                        color = pageControlBackground,
                        shape = RoundedCornerShape(AarpTheme.spacing.spacing48),
                    ),
            inactiveColor = indicatorColor,
            activeColor = AarpTheme.color.primaryWhite,
            spacerHeight = AarpTheme.spacing.spacing4,
            showIndicator = pagerState.pageCount != 1,
            modifier = modifier,
        pageContent = { page ->
            if (items != null) {
                // Inside apply, bare names such as subTitle, image and category resolve to this
                // item's properties; page indexes the same list whose size set the pager's count,
                // so it stays in range.
                items[page].apply {
                    // With showFirstItemAsFull, only page 0 shows the bundled drawable instead of
                    // the item's image URL. Its click event reports a one-based position, so the
                    // first card sends productPosition 1 of totalCount. Unlike the impression, the
                    // click sends the raw category without special-character removal. The
                    // analytics call finishes before onActionClick, which receives an empty string
                    // when ctaUrl is null.
                    MemberActionCardComponent(
                        modifier =
                            Modifier
                                .width(cardWidth)
                                .heightIn(min = cardMinHeight),
                        title = this.title.orEmpty(),
                        topCornerRadius = AarpTheme.spacing.spacing16,
                        imageSpacing = AarpTheme.spacing.spacing12,
                        textSpacing = AarpTheme.spacing.spacing12,
                        iconRes = R.drawable.ic_chevron_right_bold,
                        bottomCornerRadius = AarpTheme.spacing.spacing16,
                        subTitle = subTitle.orEmpty(),
                        titleStyle = AarpTheme.typography.subHeadlineBlack,
                        subTitleStyle = AarpTheme.typography.subHeadline,
                        subTitleColor = AarpTheme.color.primaryDeepInk,
                        maxLines = 2,
                        showSpacer = true,
                        overflow = TextOverflow.Ellipsis,
                        imageUrl = image,
                        imageAlt = this.imageAlt.orEmpty(),
                        useResourceIcon = showFirstItemAsFull && page == 0,
                        onClick = {
                            FoundryAnalytics
                                .trackFoundryCardClickAnalytics(
                                    FoundryAnalytics.mapToRecommendedActionCarousalClickAnalyticsParams(
                                        pageName = pageName,
                                        productPosition = page + 1,
                                        totalCount = count,
                                        viewType = FoundryAnalytics.FoundryAnalyticsType.ViewType.TOP.value,
                                        id = this.id.orEmpty(),
                                        txId = this.txId.orEmpty(),
                                        category = this.category.orEmpty(),
                                        modelType = this.modelId.orEmpty(),
                                    ),
                                )
                            onActionClick(this.ctaUrl.orEmpty())
                        },
                    )
                }
            }
        },
        )
    }
}

/**
 * Lays out one card as a Row: a leading spacer, a 40dp image, an optional gap, then a weighted
 * text column with the trailing icon after it. The defaults give a bold headline title, an
 * unlimited line count and clipped overflow; callers such as the carousel override these with two
 * lines and an ellipsis.
 */
@Composable
fun MemberActionCardComponent(
    modifier: Modifier = Modifier,
    title: String,
    titleColor: Color = AarpTheme.color.primaryDeepInk,
    titleStyle: TextStyle = AarpTheme.typography.headline.copy(
        fontWeight = FontWeight.Bold,
    ),
    subTitle: String = "",
    subTitleStyle: TextStyle = AarpTheme.typography.footNote,
    subTitleColor: Color = AarpTheme.color.primaryPebble,
    topCornerRadius: Dp = 0.dp,
    bottomCornerRadius: Dp = 0.dp,
    showSpacer: Boolean? = null,
    iconTestTag: String = "",
    imageAlt: String,
    @DrawableRes iconRes: Int? = R.drawable.ic_chevron_right,
    onClick: () -> Unit = {},
    imageSpacing: Dp = AarpTheme.spacing.spacing16,
    textSpacing: Dp = AarpTheme.spacing.spacing16,
    useResourceIcon: Boolean = false,
    maxLines: Int = Integer.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    imageUrl: String? = null,
) {
    // The description is computed on every composition from the current texts. Passing
    // useResourceIcon as hasTrailingAction means that cards showing the bundled drawable leave the
    // image alt text out of what is spoken.
    val cardContentDescription =
        getCardRowContentDescription(
            context = LocalContext.current,
            title = title,
            description = subTitle,
            iconRes = R.drawable.ic_chevron_right,
            hasTrailingAction = useResourceIcon,
            altContent = imageAlt,
        )

    // mergeDescendants folds the children into this one clickable node, and its contentDescription
    // is the combined text built above, so assistive tools announce the card as a single item.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier =
            modifier
                .background(
                    color = AarpTheme.color.primaryWhite,
                    shape =
                        RoundedCornerShape(
                            topStart = topCornerRadius,
                            topEnd = topCornerRadius,
                            bottomStart = bottomCornerRadius,
                            bottomEnd = bottomCornerRadius,
                        ),
                ).clickable { onClick() }
                .semantics(mergeDescendants = true) {
                    contentDescription = cardContentDescription
                },
    ) {
        // imageSpacing is the only inset before the image, so it acts as the card's start padding.
        Spacer(modifier = Modifier.width(imageSpacing))

        if (useResourceIcon) {
            // The bundled drawable gets an empty description and the same size, clip and test tag
            // as the URL image, so both branches occupy an identical 40dp rounded square.
            AarpIcon.DrawableResourceIcon(
                id = R.drawable.ic_health_connect,
                contentDescription = "",
            ).invoke(
                Modifier
                    .size(AarpTheme.spacing.spacing40)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(AarpTheme.spacing.spacing8))
                    .align(Alignment.CenterVertically)
                    .testTag(MyAccountScreenTestTag.Image.MEMBER_ACTION_RECOMMENDATION)
                    .clearSemantics(),
            )
        } else {
            // When imageUrl is null or still loading, the placeholder drawable supplies the image;
            // Crop fills the square without distorting it.
            AarpIcon.UrlResourceImage(
                url = imageUrl,
                contentScale = ContentScale.Crop,
                placeholder = R.drawable.ic_aarp_now,
            ).invoke(
                Modifier
                    .size(AarpTheme.spacing.spacing40)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(AarpTheme.spacing.spacing8))
                    .align(Alignment.CenterVertically)
                    .testTag(MyAccountScreenTestTag.Image.MEMBER_ACTION_RECOMMENDATION)
                    .clearSemantics(),
            )
        }

        // showSpacer is nullable, and only an explicit true adds the 12dp gap; null and false both
        // place the text right after the image.
        if (showSpacer == true) {
            Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing12))
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // weight(1f) lets the text take all the width left in the row, which pushes the
                // trailing icon to the end edge. The top padding of textSpacing is matched by the
                // bottom Spacer after this row.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(top = textSpacing),
                ) {
                    // The title and subtitle share the same maxLines and overflow, so limiting
                    // lines for one limits both.
                    Text(
                        text = title,
                        color = titleColor,
                        style = titleStyle,
                        maxLines = maxLines,
                        overflow = overflow,
                        modifier =
                            Modifier.testTag(
                                tag = TestTagUtils.createTextTitleTestTag(title),
                            ).clearSemantics(),
                    )
                    // An empty subtitle drops both the text and its 2dp gap, so a title-only card
                    // has no stray space under the title.
                    if (subTitle.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing2))
                        Text(
                            text = subTitle,
                            color = subTitleColor,
                            style = subTitleStyle,
                            maxLines = maxLines,
                            overflow = overflow,
                            modifier =
                                Modifier.testTag(
                                    tag = TestTagUtils.createTextDescriptionTestTag(subTitle),
                                ).clearSemantics(),
                        )
                    }
                }

                Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing12))

                // A null iconRes omits the trailing icon entirely; the icon is padded 12dp from
                // the top, so it lines up near the first text line rather than the row's centre.
                iconRes?.let { icon ->
                    AarpIcon.DrawableResourceIcon(
                        id = icon,
                    ).invoke(
                        Modifier
                            .padding(
                                top = AarpTheme.spacing.spacing12,
                                end = AarpTheme.spacing.spacing16,
                            )
                            .testTag(iconTestTag)
                            .clearSemantics(),
                    )
                }
            }
            // Balances the column's top padding, giving textSpacing above and below the text
            // block.
            Spacer(modifier = Modifier.height(textSpacing))
        }
    }
}

@Composable
private fun getCardRowContentDescription(
    context: Context,
    title: String?,
    description: String?,
    @DrawableRes iconRes: Int?,
    hasTrailingAction: Boolean = false,
    altContent: String?,
): String {
    val builder = StringBuilder()
    // The alt line is added only when there is no trailing action and the alt text is non-empty;
    // replaceAarp is applied to each text before it is inserted into its format string.
    if (!hasTrailingAction && altContent.isNotNullOrEmpty()) {
        builder.appendWithNewLine(
            stringResource(
                R.string.cd_image_alt,
                altContent.orEmpty().replaceAarp(),
            ),
        )
    }
    if (title.isNotNullOrEmpty()) {
        builder.appendWithNewLine(
            stringResource(
                R.string.cd_title,
                title.orEmpty().replaceAarp(),
            ),
        )
    }
    if (description.isNotNullOrEmpty()) {
        builder.appendWithNewLine(
            stringResource(
                R.string.cd_description,
                description.orEmpty().replaceAarp(),
            ),
        )
    }
    // The trailing line names the icon by its resource entry name, turned into readable text by
    // createIconContentDescription. A null iconRes adds no line.
    iconRes?.let {
        builder.appendWithNewLine(
            stringResource(
                R.string.cd_trailing,
                context.resources.getResourceEntryName(
                    it,
                ).createIconContentDescription(),
            ),
        )
    }
    // When every input is empty or null, the builder stays empty and the card's description is an
    // empty string.
    return builder.toString()
}

// Appends the text, separating it from any earlier part with a line break
fun StringBuilder.appendWithNewLine(text: String) {
    // The first appended part gets no leading break, so the result never starts with a newline.
    // Appending "A" and then "B" gives "A\nB". An empty text added after earlier parts still adds
    // the break, which leaves a trailing newline.
    if (length > 0) {
        append("\n")
    }
    append(text)
}

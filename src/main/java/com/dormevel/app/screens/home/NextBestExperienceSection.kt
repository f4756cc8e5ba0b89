/*
 * Renders a home-screen recommendations section: a heading followed by one card per
 * BestExperience, with the card kind chosen by its uiType as action, offer, event or article. Each
 * card tap first logs a Foundry click with the card's one-based position and the list size, then a
 * per-kind MyAarpAnalytics event, and only then calls the navigation lambda from the caller. Offer
 * and article cards share MembersWithSaveRow for the members-only label, share and bookmark.
 * Bookmark taps report the flipped saved flag upward, because no saved state is kept here.
 * SecondaryExtraSmallButton draws the action card's text-and-chevron label.
 */
package com.dormevel.app.screens.home

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.dormevel.app.R
import com.dormevel.app.common.accessibility.replaceAarp
import com.dormevel.app.common.core.analytics.FoundryAnalytics
import com.dormevel.app.common.core.analytics.FoundryAnalytics.FoundryAnalyticsType.NbxType
import com.dormevel.app.common.core.analytics.FoundryAnalytics.FoundryAnalyticsType.ViewType
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.common.core.utils.ShareUtils
import com.dormevel.app.common.designsystem.components.AarpAsyncImage
import com.dormevel.app.common.designsystem.components.AarpElevatedCard
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.BookmarkIcon
import com.dormevel.app.common.designsystem.components.CardItemWithRowData
import com.dormevel.app.common.designsystem.components.LockIcon
import com.dormevel.app.common.designsystem.components.SectionTitleComponent
import com.dormevel.app.common.designsystem.components.ShareIcon
import com.dormevel.app.common.designsystem.components.UnlockIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.benefitsdetails.performActionOnlyForMemberUser
import com.dormevel.app.screens.events.EventCardView
import com.dormevel.app.screens.events.components.EventCardUi
import com.dormevel.app.screens.myaccount.MembershipStatusType
import com.dormevel.app.screens.news.NewsUtils

/**
 * Lays out the whole block in one Column on the off-white background, with the title first and
 * then the cards in list order. For all four card kinds, the click path runs its analytics calls
 * before handing control to the matching navigation callback, so a tap that navigates has always
 * been logged. roomId and onSaveClick are only threaded down to the cards, not acted on here.
 */
@Composable
fun NextBestExperienceSection(
    sectionHeading: String?,
    sectionSubTitle: String?,
    nbxCards: List<BestExperience>?,
    navigateToEventDetailsScreen: (String, String) -> Unit,
    navigateToBenefitOfferDetailsScreen: (String?) -> Unit,
    onArticleClick: (String?) -> Unit,
    onActionClick: (String?) -> Unit,
    roomId: String?,
    onAction: (BenefitDetailsUiEvent) -> Unit = {},
    onSaveClick: (Boolean, BestExperience?) -> Unit,
    showSaveToast: ((Boolean) -> Unit)? = {}
) {
    Column(
        modifier = Modifier.background(
            color = AarpTheme.color.secondaryOffWhite
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Heading and subtitle stay nullable and are passed straight through. The title has 24
        // padding on three sides and 16 below, so the first card sits closer to the title than the
        // title sits to the section edge.
        SectionTitleComponent(
            modifier = Modifier.padding(
                start = AarpTheme.spacing.spacing24,
                top = AarpTheme.spacing.spacing24,
                end = AarpTheme.spacing.spacing24,
                bottom = AarpTheme.spacing.spacing16,
            ),
            title = sectionHeading,
            subtitle = sectionSubTitle
        )

        // A null list draws only the heading. index is zero-based, so every branch reports index +
        // 1: the third card of five logs productPosition 3 with totalCount 5. A card whose uiType
        // matches none of the branches below draws nothing but still counts in totalCount.
        nbxCards?.forEachIndexed { index, data ->
            when (data.uiType) {
                BestExperience.NbxCardsCategories.ACTION -> {
                    // Each text field falls back to an empty string so the card composables can
                    // take non-null parameters. An empty actionCtaText later suppresses the
                    // call-to-action label.
                    val title = data.title.orEmpty()
                    val actionSubTitle = data.actionSubTitle.orEmpty()
                    val actionCtaText = data.actionCtaText.orEmpty()
                    val imageLink = data.image.orEmpty()
                    // Alt text comes from the data when imageAlt is non-empty. Otherwise the
                    // generic action-image string resource is used.
                    val imageAltText = if (data.imageAlt.isNotNullOrEmpty()) data.imageAlt.orEmpty() else stringResource(id = R.string.cd_nbx_action_image)
                    // Click order is the Foundry event with model type ACTION, then the
                    // action-recommendation event, then onActionClick with ctaUrl, or an empty
                    // string when ctaUrl is null.
                    NbxActionSection(
                        title = title,
                        subTitle = actionSubTitle,
                        onClickText = actionCtaText,
                        imageLink = imageLink,
                        imageAlt = imageAltText,
                        onClick = {
                            FoundryAnalytics.trackFoundryCardClickAnalytics(
                                FoundryAnalytics.mapToRecommendedExperienceClickAnalyticsParams(
                                    productPosition = index + 1,
                                    totalCount = nbxCards.size,
                                    viewType = ViewType.MIDDLE.value,
                                    id = data.modelId.orEmpty(),
                                    modelType = NbxType.ACTION.value,
                                    txId = data.txId.orEmpty(),
                                    category = data.category.orEmpty(),
                                    itemType = data.id.orEmpty()
                                )
                            )
                            MyAarpAnalytics.viewActionRecommendation()
                            onActionClick(data.ctaUrl.orEmpty())
                        }
                    )
                }

                BestExperience.NbxCardsCategories.OFFER -> {
                    // The offer card calls back with the id it was tapped with. This lambda logs
                    // with model type BENEFITS, then forwards that id unchanged to
                    // navigateToBenefitOfferDetailsScreen. Bookmark taps skip this lambda and go
                    // straight to onSaveClick.
                    NbxOfferSection(
                        data = data,
                        onClick = { offerId ->
                            FoundryAnalytics.trackFoundryCardClickAnalytics(
                                FoundryAnalytics.mapToRecommendedExperienceClickAnalyticsParams(
                                    productPosition = index + 1,
                                    totalCount = nbxCards.size,
                                    viewType = ViewType.MIDDLE.value,
                                    id = data.modelId.orEmpty(),
                                    modelType = NbxType.BENEFITS.value,
                                    txId = data.txId.orEmpty(),
                                    category = data.category.orEmpty(),
                                    itemType = data.id.orEmpty()
                                )
                            )
                            MyAarpAnalytics.viewBenefitRecommendation()
                            navigateToBenefitOfferDetailsScreen(offerId)
                        },
                        roomId = roomId,
                        onAction = onAction,
                        memberOnly = data.offerMemberOnlyAccess,
                        onSaveEvent = onSaveClick
                    )
                }

                BestExperience.NbxCardsCategories.EVENT -> {
                    // The position is already made one-based here, so NbxEventSection uses index
                    // as it is. Event analytics is logged inside that composable rather than in
                    // this branch.
                    NbxEventSection(
                        data = data,
                        index = index + 1,
                        total = nbxCards.size,
                        onClick = navigateToEventDetailsScreen,
                        onSaveEvent = onSaveClick
                    )
                }

                BestExperience.NbxCardsCategories.ARTICLE -> {
                    // The category feeds both the visible label and the analytics category.
                    val newsCategory = data.category.orEmpty()
                    val title = data.title.orEmpty()
                    val articleSubTitle = data.articleSubTitle.orEmpty()
                    val image = data.image.orEmpty()
                    // Uses the same alt-text fallback as the action card, with the article-image
                    // string resource.
                    val imageAltText = if (data.imageAlt.isNotNullOrEmpty()) data.imageAlt.orEmpty() else stringResource(id = R.string.cd_nbx_article_image)
                    // Analytics is logged with model type ARTICLE. Then ctaUrl is turned into a
                    // detail link by NewsUtils.getNewsDetailLink before onArticleClick receives
                    // it.
                    NbxArticleSection(
                        category = newsCategory,
                        title = title,
                        subTitle = articleSubTitle,
                        onClick = {
                            FoundryAnalytics.trackFoundryCardClickAnalytics(
                                FoundryAnalytics.mapToRecommendedExperienceClickAnalyticsParams(
                                    productPosition = index + 1,
                                    totalCount = nbxCards.size,
                                    viewType = ViewType.MIDDLE.value,
                                    id = data.modelId.orEmpty(),
                                    modelType = NbxType.ARTICLE.value,
                                    txId = data.txId.orEmpty(),
                                    category = data.category.orEmpty(),
                                    itemType = data.id.orEmpty()
                                )
                            )
                            MyAarpAnalytics.viewArticleRecommendation()
                            onArticleClick(NewsUtils().getNewsDetailLink(data.ctaUrl.orEmpty()))
                        },
                        imageUrl = image,
                        memberOnly = data.articleMemberOnlyAccess,
                        roomId = roomId,
                        imageAlt = imageAltText
                    )
                }
            }
        }
    }
}

/**
 * Draws an action card as one clickable elevated card holding a cropped image, a title, a subtitle
 * and an optional call-to-action label. The whole card is the tap target. onClick defaults to a
 * no-op, so a caller that omits it gets an inert card.
 */
@Composable
fun NbxActionSection(
    title: String,
    subTitle: String,
    onClickText: String,
    imageLink: String? = null,
    imageAlt: String,
    onClick: () -> Unit = {},
    titleTextStyle: TextStyle = AarpTheme.typography.title2Black,
    titleColor: Color = AarpTheme.color.primaryDeepInk,
    subTitleTextStyle: TextStyle = AarpTheme.typography.body,
    subTitleColor: Color = AarpTheme.color.primaryDeepInk,
) {
    // The three accessibility labels wrap the raw strings in format resources. They are resolved
    // during composition and passed through replaceAarp inside each semantics block below.
    val imageContentDescription = stringResource(id = R.string.cd_image_alt, imageAlt)
    val contentDescriptionTitle = stringResource(id = R.string.cd_title, title)
    val contentDescriptionSubTitle = stringResource(id = R.string.cd_subtitle, subTitle)
    AarpElevatedCard(
        modifier = Modifier
            .padding(
                start = AarpTheme.spacing.spacing24,
                end = AarpTheme.spacing.spacing24,
                bottom = AarpTheme.spacing.spacing24,
            )
            .clickable { onClick() }
    ) {
        // A null imageLink becomes an empty URL, so the image slot still takes its space. The
        // aspect ratio sets the height to the width divided by 1.7777778: a 360 dp wide card gets
        // a 202.5 dp tall image, and Crop fills that box by trimming the overflow.
        AarpAsyncImage(
            imageUrl = imageLink ?: "",
            modifier = Modifier
                .testTag(HomeTestTag.Image.NBX_ACTION)
                .aspectRatio(1.7777778f)
                .semantics {
                    // Setting contentDescription in semantics replaces what accessibility services
                    // announce for this node with the formatted label.
                    contentDescription = imageContentDescription.replaceAarp()
                },
            contentScale = ContentScale.Crop
        )
        // The title is padded 16 on the sides and top and 12 below, so the subtitle needs no top
        // padding of its own.
        Text(
            text = title,
            modifier = Modifier
                .padding(
                    start = AarpTheme.spacing.spacing16,
                    top = AarpTheme.spacing.spacing16,
                    end = AarpTheme.spacing.spacing16,
                    bottom = AarpTheme.spacing.spacing12

                )
                .testTag(HomeTestTag.Text.NBX_ACTION_TITLE)
                .semantics {
                    contentDescription = contentDescriptionTitle.replaceAarp()
                },
            color = titleColor,
            style = titleTextStyle
        )

        Text(
            text = subTitle,
            modifier = Modifier
                .padding(
                    start = AarpTheme.spacing.spacing16,
                    end = AarpTheme.spacing.spacing16,
                    bottom = AarpTheme.spacing.spacing12
                )
                .testTag(HomeTestTag.Text.NBX_ACTION_SUBTITLE)
                .semantics {
                    contentDescription = contentDescriptionSubTitle.replaceAarp()
                },
            color = subTitleColor,
            style = subTitleTextStyle
        )

        // The label is drawn only when there is text. It gets no click handler, so a tap on it is
        // handled by the card-level clickable and fires the same onClick.
        if (onClickText.isNotEmpty()) {
            SecondaryExtraSmallButton(
                modifier = Modifier
                    .padding(
                        start = AarpTheme.spacing.spacing16,
                        end = AarpTheme.spacing.spacing16,
                        bottom = AarpTheme.spacing.spacing16
                    ),
                title = onClickText,
                iconTestTag = HomeTestTag.Icon.ARROW,
                textTestTag = HomeTestTag.Text.CLICK_TITLE
            )
        }
    }
}

/**
 * Draws an article card with an image, an uppercase category, a title, a subtitle and a
 * members-only row. Unlike the action card, its labels go through replaceAarp once when they are
 * built. The image uses FillBounds, which stretches it to the 1.7777778 ratio instead of cropping.
 */
@Composable
fun NbxArticleSection(
    category: String,
    title: String,
    subTitle: String,
    onClick: () -> Unit = {},
    imageUrl: String,
    memberOnly: String? = "",
    roomId: String?,
    categoryStyle: TextStyle = AarpTheme.typography.footNoteUcBlack,
    categoryColor: Color = AarpTheme.color.primaryPebble,
    titleTextStyle: TextStyle = AarpTheme.typography.title3Black,
    titleColor: Color = AarpTheme.color.primaryDeepInk,
    subTitleTextStyle: TextStyle = AarpTheme.typography.body,
    subTitleColor: Color = AarpTheme.color.primaryDeepInk,
    imageAlt: String
) {
    // Each of the four fields gets its own label, built from a format resource around the raw
    // string.
    val imageContentDescription = stringResource(id = R.string.cd_image_alt, imageAlt).replaceAarp()
    val contentDescriptionTitle = stringResource(id = R.string.cd_title, title).replaceAarp()
    val contentDescriptionSubTitle = stringResource(id = R.string.cd_subtitle, subTitle).replaceAarp()
    val contentDescriptionCategory = stringResource(id = R.string.cd_category_name, category).replaceAarp()

    AarpElevatedCard(
        modifier = Modifier
            .padding(
                start = AarpTheme.spacing.spacing24,
                end = AarpTheme.spacing.spacing24,
                bottom = AarpTheme.spacing.spacing24,
            )
            .clickable { onClick() }
    ) {

        AarpAsyncImage(
            imageUrl = imageUrl,
            modifier = Modifier
                .testTag(HomeTestTag.Image.NBX_ARTICLE)
                .aspectRatio(1.7777778f)
                .semantics {
                    contentDescription = imageContentDescription
                },
            contentScale = ContentScale.FillBounds
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.atomic.spacing6))
        // The text column has a white background and no top padding, so the gap below the image
        // comes only from the spacer before it.
        Column(
            modifier = Modifier
                .background(color = AarpTheme.color.primaryWhite)
                .padding(
                    start = AarpTheme.spacing.spacing16,
                    end = AarpTheme.spacing.spacing16,
                    bottom = AarpTheme.spacing.spacing16
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the visible text is uppercased. The content description keeps the category as
            // given.
            Text(
                text = category.uppercase(),
                modifier = Modifier
                    .testTag(HomeTestTag.Text.ARTICLE_CATEGORY)
                    .semantics {
                        contentDescription = contentDescriptionCategory
                    },
                color = categoryColor,
                style = categoryStyle
            )
            Spacer(modifier = Modifier.height(AarpTheme.spacing.atomic.spacing6))
            Text(
                text = title,
                modifier = Modifier
                    .testTag(HomeTestTag.Text.NBX_ARTICLE_TITLE)
                    .semantics {
                        contentDescription = contentDescriptionTitle
                    },
                color = titleColor,
                style = titleTextStyle
            )
            Spacer(modifier = Modifier.height(AarpTheme.spacing.atomic.spacing8))
            Text(
                text = subTitle,
                modifier = Modifier
                    .testTag(HomeTestTag.Text.NBX_ARTICLE_SUBTITLE)
                    .semantics {
                        contentDescription = contentDescriptionSubTitle
                    },
                color = subTitleColor,
                style = subTitleTextStyle
            )
            Spacer(modifier = Modifier.height(AarpTheme.spacing.atomic.spacing10))

            // Article rows get no url and showShareIcon false, so only the members-only label can
            // appear, never share or bookmark. memberOnly is a String parsed with Kotlin's
            // toBoolean: only "true" in any letter case gives true, while null, empty or "yes"
            // give false.
            MembersWithSaveRow(
                memberOnly = memberOnly.toBoolean(),
                showShareIcon = false,
                roomId = roomId
            )
        }
    }
}

/**
 * Draws an offer card: CardItemWithRowData for the content, then a row with the members-only
 * label, share and bookmark. Tapping anywhere on the card calls onClick with dbrOfferId, which may
 * be null.
 */
@Composable
fun NbxOfferSection(
    data: BestExperience,
    onClick: (String?) -> Unit,
    roomId: String?,
    onAction: (BenefitDetailsUiEvent) -> Unit = {},
    memberOnly: String? = "",
    onSaveEvent: (Boolean, BestExperience?) -> Unit
) {
    AarpElevatedCard(
        modifier = Modifier
            .padding(
                start = AarpTheme.spacing.spacing24,
                end = AarpTheme.spacing.spacing24,
                bottom = AarpTheme.spacing.spacing24,
            )
            .clickable(onClick = {
                onClick(data.dbrOfferId)
            })
    ) {
        Column(
            modifier = Modifier
                .padding(AarpTheme.spacing.spacing16),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Alt text falls back to the offer-image string resource when imageAlt is empty.
            val imageContentDescription =
                if (data.imageAlt.isNotNullOrEmpty()) data.imageAlt.orEmpty() else stringResource(id = R.string.cd_nbx_offer_image)
            // The limited-time fields are fixed to false and empty, and the description is limited
            // to 2 lines.
            CardItemWithRowData(
                offerCategoryName = data.category.orEmpty(),
                offerSourceName = data.title.orEmpty(),
                description = data.offerSubTitle.orEmpty(),
                imageUrl = data.image.orEmpty(),
                hasLimitedTime = false,
                limitedTime = "",
                imageAltText = imageContentDescription,
                isAccessibilityEnabled = true,
                maxLines = 2
            )
            // The share icon shows only when deepLinkUrl is non-empty. The bookmark shows because
            // showShareIcon is true, and it reflects isOfferSaved. A tap sends the flipped value
            // and this data to onSaveEvent, so the icon changes only once the caller updates
            // isOfferSaved.
            MembersWithSaveRow(
                memberOnly = memberOnly.toBoolean(),
                url = data.deepLinkUrl,
                showShareIcon = true,
                roomId = roomId,
                itemSaved = data.isOfferSaved,
                onAction = onAction,
                bestExperienceData = data,
                onSaveCallback = onSaveEvent
            )
        }
    }
}

/**
 * Maps a BestExperience to EventCardUi and draws it with EventCardView. index arrives one-based,
 * and together with total it is used only for click analytics.
 */
@Composable
fun NbxEventSection(
    data: BestExperience,
    index: Int,
    total: Int,
    onClick: (String, String) -> Unit,
    onSaveEvent: (Boolean, BestExperience?) -> Unit
) {
    val context = LocalContext.current
    val modifier = Modifier.padding(
        start = AarpTheme.spacing.spacing24,
        end = AarpTheme.spacing.spacing24,
        bottom = AarpTheme.spacing.spacing24
    )

    // Null text fields become empty strings, and null flags become false through orFalse. Both
    // dates go through DateUtils.toDateFormat with the pattern "EEEE, MMM dd", whose letters ask
    // for the full weekday, the short month and a two-digit day.
    val eventCardItem = EventCardUi(
        title = data.title ?: "",
        imageUrl = data.image ?: "",
        date = DateUtils.toDateFormat(data.date, "EEEE, MMM dd"),
        time = data.time ?: "",
        eventType = data.type,
        categoryName = data.category ?: "",
        categoryImageUrl = data.categoryIcon ?: "",
        registerDate = DateUtils.toDateFormat(data.registrationDeadline, "EEEE, MMM dd"),
        showRegisteredByText = data.showRegisteredByText.orFalse(),
        isAarpEvent = data.isAarpEvent.orFalse(),
        isEventSaved = data.isEventSaved,
        event = data.event,
    )
    // A click logs Foundry with model type EVENTS, then the event-recommendation event, then calls
    // onClick with the id and eventCode, each defaulting to empty. isRegistered is passed as false
    // whatever the data says. The save icon sends the negation of isEventSaved, so a saved event
    // sends false, and this path has no member check.
    EventCardView(
        modifier = modifier,
        cardData = eventCardItem,
        onClick = { eventCardItem ->
            FoundryAnalytics.trackFoundryCardClickAnalytics(
                FoundryAnalytics.mapToRecommendedExperienceClickAnalyticsParams(
                    productPosition = index, totalCount = total,
                    viewType = ViewType.MIDDLE.value, id = data.modelId.orEmpty(),
                    modelType = NbxType.EVENTS.value, txId = data.txId.orEmpty(),
                    category = data.category.orEmpty(), itemType = data.id.orEmpty()
                )
            )
            MyAarpAnalytics.viewEventRecommendation()
            onClick(data.id.orEmpty(), data.eventCode.orEmpty())
        },
        isRegistered = false,
        showRegisteredByText = true,
        sourceName = stringResource(id = R.string.cd_nbx_event_image),
        onSaveIconClick = {
            onSaveEvent.invoke(!data.isEventSaved, data)
        }
    )
}

/**
 * Bottom row shared by the offer and article cards, with a members-only label on the left and
 * optional share and bookmark icons on the right. It keeps no state: itemSaved comes from the
 * caller, and a tap only reports the wanted new value upward.
 */
@Composable
fun MembersWithSaveRow(
    modifier: Modifier = Modifier,
    memberOnly: Boolean = false,
    url: String? = null,
    showShareIcon: Boolean = true,
    roomId: String? = null,
    itemSaved: Boolean = false,
    onAction: (BenefitDetailsUiEvent) -> Unit = {},
    bestExperienceData: BestExperience? = null,
    onSaveCallback: ((Boolean, BestExperience?) -> Unit)? = null,
) {
    // The context is read here so that the share click lambda can hand it to ShareUtils.
    val context = LocalContext.current

    // The outer Row fills the width. The label row takes weight 1f, so it absorbs the spare width
    // and pushes the icons to the end.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Members Only Row
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When memberOnly is false, the left row stays empty but still takes its weighted
            // space.
            if (memberOnly) {
                // The icon depends on roomId. Non-member and expired values get a lock and the
                // active-member value gets an unlock. Any other roomId, including null, gets no
                // icon while the label still shows.
                if (roomId == MembershipStatusType.NON_MEMBER.value || roomId == MembershipStatusType.EXPIRED_MEMBER.value) {
                    LockIcon(modifier = Modifier.align(Alignment.CenterVertically))
                } else if (roomId == MembershipStatusType.ACTIVE_MEMBER.value) {
                    UnlockIcon(modifier = Modifier.align(Alignment.CenterVertically))
                }
                Spacer(Modifier.width(AarpTheme.spacing.spacing4))
                Text(
                    text = stringResource(R.string.members_only),
                    modifier = Modifier
                        .weight(1f)
                        .testTag(HomeTestTag.Text.MEMBERS_ONLY),
                    style = AarpTheme.typography.footNoteBold,
                    color = AarpTheme.color.primaryPebble,
                )
            }
        }

        // SHARE ICON (optional)
        if (url.isNotNullOrEmpty()) {
            // The share icon appears whenever url is non-empty, whatever showShareIcon says. A tap
            // hands url and the current context to ShareUtils.openShareSheet.
            ShareIcon(onClick = {
                ShareUtils.openShareSheet(context = context, data = url.orEmpty())
            })
        }

        // SAVE ICON (optional)
        if (showShareIcon) {
            // showShareIcon gates only this bookmark; the share icon above depends on url alone.
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The tap goes through performActionOnlyForMemberUser with onAction and roomId,
                // where null becomes empty. The save callback sits in the block given to it, so
                // whether saving happens rests on that helper.
                BookmarkIcon(
                    bookmarked = itemSaved,
                    onClick = {
                        performActionOnlyForMemberUser(onAction, roomId.orEmpty()) {
                            // The value sent is !itemSaved, so an item shown as saved reports
                            // false. The callback is optional, and a null one makes the tap do
                            // nothing further.
                            onSaveCallback?.invoke(!itemSaved, bestExperienceData)
                        }
                    }
                )
            }
        }
    }
}

/**
 * Draws a label with an icon, by default ic_chevron_right_bold, centred in a white box of at least
 * minimumHeight. iconPosition sets the order: LEADING puts the icon first, and any other value
 * puts the text first. There is no click handling here, so the enclosing element decides what a
 * tap does.
 */
@Composable
fun SecondaryExtraSmallButton(
    modifier: Modifier = Modifier,
    title: String = "",
    @DrawableRes iconResId: Int = R.drawable.ic_chevron_right_bold,
    iconPosition: IconPosition = IconPosition.TRAILING,
    arrowStart: Dp = AarpTheme.spacing.spacing0,
    textStart: Dp = AarpTheme.spacing.spacing0,
    spaceBetween: Dp = AarpTheme.spacing.spacing2,
    titleStyle: TextStyle = AarpTheme.typography.bodyBold,
    iconColor: Color = AarpTheme.color.primaryAarpRed,
    titleColor: Color = AarpTheme.color.primaryAarpRed,
    minimumHeight: Dp = AarpTheme.spacing.spacing24,
    iconTestTag: String = "",
    leadingIconTestTag: String = "",
    iconSize: Dp = AarpTheme.spacing.spacing16,
    textTestTag: String = "",
) {
    // heightIn sets only a floor, so a short label still gets the minimum height while wrapped
    // text can make the box taller.
    Box(
        modifier = modifier
            .heightIn(min = minimumHeight)
            .background(color = AarpTheme.color.primaryWhite),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (iconPosition == IconPosition.LEADING) {
                // The leading icon takes arrowStart as start padding and has no explicit size.
                // Only the trailing icon below is sized by iconSize.
                val icon: AarpIcon = AarpIcon.DrawableResourceIcon(iconResId)
                icon.invoke(
                    Modifier
                        .padding(start = arrowStart)
                        .testTag(leadingIconTestTag),
                    iconColor
                )
                Spacer(
                    modifier = Modifier.width(spaceBetween)
                )
                // In leading mode, textStart is applied as end padding on the text.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(end = textStart)
                        .wrapContentSize(Alignment.Center)
                        .testTag(textTestTag),
                    style = titleStyle,
                    textAlign = TextAlign.End,
                    color = titleColor,
                )
            } else {
                // In trailing mode, textStart pads the start of the text.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(start = textStart)
                        .wrapContentSize(Alignment.Center)
                        .testTag(textTestTag),
                    style = titleStyle,
                    textAlign = TextAlign.End,
                    color = titleColor,
                )
                Spacer(
                    modifier = Modifier.width(spaceBetween)
                )
                // size comes before padding, so the end padding is taken out of the iconSize box.
                // With iconSize 16 dp and arrowStart 4 dp, the drawn icon area is 12 dp wide. With
                // the default arrowStart of spacing0, it keeps the full iconSize.
                AarpIcon.DrawableResourceIcon(iconResId).invoke(
                    Modifier
                        .size(iconSize)
                        .padding(end = arrowStart)
                        .testTag(iconTestTag),
                    iconColor
                )
            }
        }
    }
}

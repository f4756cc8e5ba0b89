/*
 * Composables that draw each kind of saved-for-later item (articles, videos, benefits, events and
 * publications) as a card, and report taps back through callbacks. Article and publication cards
 * are built here from the shared CategorySection and TitleSection pieces, and article cards also
 * use BottomSection; video, benefit and event cards wrap components from other screens and add
 * outer padding. The cards keep no state of their own: whether an item is saved and the membership
 * status come in as parameters, and a bookmark tap only calls back. The caller must pass a new
 * isSaved for the icon to change. Membership status is a plain string compared against
 * MembershipStatusType values.
 */
package com.dormevel.app.screens.savedforlater

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.utils.ShareUtils
import com.dormevel.app.common.designsystem.components.AarpAsyncImage
import com.dormevel.app.common.designsystem.components.AarpElevatedCard
import com.dormevel.app.common.designsystem.components.BookmarkIcon
import com.dormevel.app.common.designsystem.components.LockIcon
import com.dormevel.app.common.designsystem.components.ShareIcon
import com.dormevel.app.common.designsystem.components.UnlockIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.myaarp.HomeCardsContentParams
import com.dormevel.app.data.savedforlater.model.SavedForLaterArticles
import com.dormevel.app.data.savedforlater.model.SavedForLaterPublications
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.benefits.BenefitsCardComponents
import com.dormevel.app.screens.benefits.BenefitsViewAllCardsContentParams
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.events.components.EventCard
import com.dormevel.app.screens.events.components.EventCardUi
import com.dormevel.app.screens.events.components.EventIcon
import com.dormevel.app.screens.events.components.EventTitleAndImageRow
import com.dormevel.app.screens.events.components.EventsTestTag
import com.dormevel.app.screens.home.HomeTestTag
import com.dormevel.app.screens.home.myaarp.HomeConstants
import com.dormevel.app.screens.home.myaarp.MoreCuratedNewsCardItem
import com.dormevel.app.screens.myaccount.MembershipStatusType

/**
 * The card itself is clickable through ElevatedCard's onClick, so a tap anywhere outside the share
 * and bookmark icons calls onCardClick. Whether the lock or unlock row appears comes from
 * articlesData.isMemberOnlyArticle(), and shareLink defaults to null, which hides the share icon.
 */
@Composable
fun ArticlesCard(
    articlesData: SavedForLaterArticles,
    membershipStatus: String,
    isSaved: Boolean,
    shareLink: String? = null,
    onCardClick: () -> Unit,
    onSavedClicked: () -> Unit,
) {
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = AarpTheme.spacing.spacing24,
                vertical = AarpTheme.spacing.spacing12
            ),
        onClick = onCardClick,
        colors = CardDefaults.cardColors(
            containerColor = AarpTheme.color.primaryWhite
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = AarpTheme.spacing.spacing4
        )
    ) {
        Column(
            modifier = Modifier.padding(AarpTheme.spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caption is drawn only when it is non-null and non-empty. The spacer below sits
            // outside this check, so the 8dp gap stays even when no caption is shown.
            if (!articlesData.caption.isNullOrEmpty()) {
                CategorySection(articlesData.caption)
            }
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))

            // A null title or fileReference is turned into an empty string before it reaches the
            // shared event row.
            EventTitleAndImageRow(
                eventTitle = articlesData.title ?: "",
                imageUrl = articlesData.fileReference ?: ""
            )

            BottomSection(
                articlesData.isMemberOnlyArticle(),
                membershipStatus,
                shareLink,
                isSaved,
                onSavedClicked
            )
        }
    }
}

/**
 * The label is upper-cased before display, so "health" shows as "HEALTH".
 */
@Composable
fun CategorySection(category: String) {
    Text(
        text = category.uppercase(),
        modifier = Modifier.testTag(SavedForLaterTestTag.Text.CATEGORY),
        color = AarpTheme.color.primaryPebble,
        style = AarpTheme.typography.footNote.copy(
            fontWeight = FontWeight.Bold
        ),
    )
}

/**
 * Long titles are cut to four lines and end with an ellipsis.
 */
@Composable
fun TitleSection(title: String) {
    Text(
        text = title,
        modifier = Modifier.testTag(SavedForLaterTestTag.Text.SAVED_ITEMS_TITLE),
        color = AarpTheme.color.primaryDeepInk,
        overflow = TextOverflow.Ellipsis,
        maxLines = 4,
        style = AarpTheme.typography.title3Black
    )
}

/**
 * The left inner Row has weight 1f, so it takes all space the icons leave and pushes the share and
 * bookmark icons to the right edge. This holds even when it is empty because the item is not
 * member-only.
 */
@Composable
fun BottomSection(
    isMemberOnly: Boolean,
    membershipStatus: String,
    shareLink: String?,
    isSaved: Boolean,
    onSaveClicked: () -> Unit,
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AarpTheme.spacing.spacing12),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isMemberOnly) {
                // Non-member and expired statuses show a lock, and active members see an unlock.
                // Any other string, including an empty one, shows no icon, but the spacer and the
                // members-only label are still drawn.
                if (membershipStatus == MembershipStatusType.NON_MEMBER.value || membershipStatus == MembershipStatusType.EXPIRED_MEMBER.value) {
                    LockIcon(modifier = Modifier.align(Alignment.CenterVertically))
                } else if (membershipStatus == MembershipStatusType.ACTIVE_MEMBER.value) {
                    UnlockIcon(modifier = Modifier.align(Alignment.CenterVertically))
                }
                Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing4))
                Text(
                    text = stringResource(R.string.members_only),
                    modifier = Modifier
                        .weight(1f)
                        .testTag(HomeTestTag.Text.MEMBERS_ONLY),
                    color = AarpTheme.color.primaryPebble,
                    style = AarpTheme.typography.footNoteBold
                )
            }
        }
        // The share icon appears only for a non-null, non-empty link. The `?: ""` inside only
        // satisfies the nullable type, because the check has already ruled out null.
        if (shareLink.isNotNullOrEmpty()) {
            ShareIcon {
                ShareUtils.openShareSheet(context, shareLink ?: "")
            }
        }
        // This spacer is always added, so the bookmark keeps an 8dp gap from the share icon or
        // from the left row when there is no link.
        Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing8))
        BookmarkIcon(bookmarked = isSaved, onClick = onSaveClicked)
    }
}

/**
 * Delegates to the home screen's curated-news item and adds the same 24dp/12dp padding as the
 * other cards. It also sets a minimum height of HomeConstants.CARD_HEIGHT_VIDEO. membershipStatus
 * defaults to an empty string, and onToggled passes the new saved flag straight on to
 * onSavedClicked.
 */
@Composable
fun VideosCard(
    params: HomeCardsContentParams,
    membershipStatus: String = "",
    onSavedClicked: (Boolean) -> Unit,
    onCardClicked: (videosDetails: HomeCardsContentParams) -> Unit,
    onBenefitDetailsEvent: (BenefitDetailsUiEvent) -> Unit = {},
) {
    MoreCuratedNewsCardItem(
        Modifier
            .fillMaxSize()
            .padding(
                horizontal = AarpTheme.spacing.spacing24,
                vertical = AarpTheme.spacing.spacing12
            )
            .heightIn(min = HomeConstants.CARD_HEIGHT_VIDEO),
        params,
        true,
        membershipStatus,
        onBenefitAction = onBenefitDetailsEvent,
        onToggled = { isSaved -> onSavedClicked(isSaved) },
        onCardClicked = onCardClicked,
    )
}

/**
 * Unlike the other cards, the caller supplies the modifier, so any padding and width come from
 * outside. The benefit content is rendered by BenefitsCardComponents, with a no-op uiEvent
 * handler, and offer clicks and save toggles are forwarded unchanged.
 */
@Composable
fun BenefitsCard(
    modifier: Modifier,
    offerData: BenefitsViewAllCardsContentParams,
    membershipStatus: String,
    onCardClicked: (Offer) -> Unit,
    onSaveClicked: (Boolean) -> Unit,
) {
    AarpElevatedCard(
        modifier = modifier
    ) {
        // Share analytics are built from the offer's analytics params under a fixed
        // saved-for-later label. When offerData.offer is null, null is passed as the params. This
        // runs on every recomposition of the card.
        val shareIconClickAnalytics = BenefitsAnalytics.getShareIconClickAnalytics(
            offerData.offer?.getBenefitsAnalyticsParams(),
            "NOW: Saved_For_Later_View_Benefit"
        )
        BenefitsCardComponents.BenefitsCardContent(
            params = offerData,
            uiEvent = {},
            onOfferClick = onCardClicked,
            onSaveClick = { isSaved -> onSaveClicked(isSaved) },
            shareClickAnalyticsData = shareIconClickAnalytics
        )
    }
}

/**
 * The outer card's clickable reports the same cardUi it was given. The save tap is handed to
 * EventCard as onSaveIconClick, and the white background is applied before the inner padding, so
 * the padding area is white too.
 */
@Composable
fun EventsCard(
    cardUi: EventCardUi,
    onCardClicked: (EventCardUi) -> Unit,
    onSaveClicked: () -> Unit,
) {
    AarpElevatedCard(
        modifier = Modifier
            .padding(
                horizontal = AarpTheme.spacing.spacing24,
                vertical = AarpTheme.spacing.spacing12
            )
            .clickable { onCardClicked(cardUi) }
    ) {
        EventCard(
            cardUi,
            modifier = Modifier
                .background(AarpTheme.color.primaryWhite)
                .padding(AarpTheme.spacing.spacing16),
            onSaveIconClick = onSaveClicked
        )
    }
}

/**
 * The text column has weight 0.65 and the optional image column 0.35. When imageUrl is null or
 * empty, the text column is the only weighted child and takes the full row width instead of 65%.
 */
@Composable
fun PublicationsCard(
    isSaved: Boolean,
    publicationUi: SavedForLaterPublications,
    onCardClicked: () -> Unit,
    onSaveClicked: () -> Unit,
) {
    AarpElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = AarpTheme.spacing.spacing24,
                vertical = AarpTheme.spacing.spacing12
            )
            .clickable { onCardClicked() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AarpTheme.spacing.spacing16)
        ) {
            Row {
                Column(modifier = Modifier.weight(0.65f)) {
                    CategorySection(publicationUi.type ?: "")
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
                    TitleSection(publicationUi.title ?: "")
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing4))
                    // Shows publicationTitle, with null turned into an empty string.
                    Text(
                        text = publicationUi.publicationTitle ?: "",
                        modifier = Modifier.testTag(SavedForLaterTestTag.Text.PUBLICATION_DATE),
                        color = AarpTheme.color.primaryDeepInk,
                        style = AarpTheme.typography.body
                    )
                }
                if (publicationUi.imageUrl.isNotNullOrEmpty()) {
                    Column(
                        modifier = Modifier
                            .weight(0.35f)
                            .padding(start = AarpTheme.spacing.spacing12)
                    ) {
                        // aspectRatio(0.75f) makes the image three parts wide to four tall: a
                        // 90dp-wide column gives a 120dp-tall image. The image is cropped to fill
                        // that area and its corners are rounded.
                        AarpAsyncImage(
                            publicationUi.imageUrl ?: "",
                            Modifier
                                .clip(RoundedCornerShape(AarpTheme.spacing.spacing4))
                                .aspectRatio(0.75f)
                                .testTag(EventsTestTag.Image.EVENT),
                            ContentScale.Crop
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing12))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Unlike BottomSection, this row shows the unlock icon and the upper-cased
                // members-only label on every publication, without checking membership status.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    EventIcon(R.drawable.ic_aarp_unlock)
                    Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing4))
                    Text(
                        text = stringResource(R.string.members_only).uppercase(),
                        modifier = Modifier.testTag(SavedForLaterTestTag.Text.MEMBER_ONLY),
                        color = AarpTheme.color.primaryDeepInk,
                        style = AarpTheme.typography.caption1.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
                // The icon's filled state comes only from isSaved. A tap calls onSaveClicked, and
                // the icon changes only when the caller passes a new isSaved.
                BookmarkIcon(bookmarked = isSaved, onClick = onSaveClicked)
            }
        }
    }
}

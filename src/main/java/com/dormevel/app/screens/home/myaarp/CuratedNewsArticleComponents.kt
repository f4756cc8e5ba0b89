/*
 * Draws a list of curated news entries inside one elevated card, mixing article entries with
 * embedded ads. CuratedNewsArticleContent walks the list and hands each article to
 * CuratedArticleContent. That function shows the first entry as a full-width hero image with text
 * below it, and each later entry as a compact row of text beside a thumbnail through
 * CuratedCardItemWithRowData. A tap on any article returns its CuratedNewsUi through onClick.
 * Articles flagged as member-only add MembersOnlyLockUnlock, which picks a lock or unlock icon
 * from the member status string.
 */
package com.dormevel.app.screens.home.myaarp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.dormevel.app.R
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.designsystem.components.AarpAd
import com.dormevel.app.common.designsystem.components.AarpAsyncImage
import com.dormevel.app.common.designsystem.components.AarpElevatedCard
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.LockIcon
import com.dormevel.app.common.designsystem.components.SectionTitleComponent
import com.dormevel.app.common.designsystem.components.UnlockIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.ui.AdViewHolder
import com.dormevel.app.screens.benefits.BenefitsTestTag
import com.dormevel.app.screens.home.CuratedNewsContent
import com.dormevel.app.screens.home.CuratedNewsUi
import com.dormevel.app.screens.home.HomeTestTag
import com.dormevel.app.screens.myaccount.MembershipStatusType
import com.google.android.gms.ads.AdSize

/**
 * Layout depends on list position, not entry type. Index 0 gets the hero layout, and only the
 * final index drops the trailing divider. So if an ad sits at index 0, no article gets the hero,
 * and if an ad is last, the last article keeps its divider.
 */
@Composable
fun CuratedNewsArticleContent(
    showAds: Boolean,
    modifier: Modifier = Modifier,
    curatedNewsContentList: List<CuratedNewsContent>,
    onClick: (CuratedNewsUi) -> Unit,
    adManager: AdManager,
    memberStatus: String?,
    homeEmbeddedAdViewHolder: AdViewHolder
) {
    return AarpElevatedCard(
        modifier = modifier
            .padding(top = AarpTheme.spacing.spacing1)
            .wrapContentHeight()
    ) {
        curatedNewsContentList.forEachIndexed { index, curatedItem ->
            when (curatedItem) {
                is CuratedNewsContent.CuratedNewsArticle -> CuratedArticleContent(
                    article = curatedItem.article,
                    isFirst = index == 0,
                    isLast = index == curatedNewsContentList.size - 1,
                    onClick = onClick,
                    memberStatus = memberStatus
                )

                is CuratedNewsContent.AdContent -> {
                    // An ad entry draws nothing when showAds is false or when
                    // homeEmbeddedAdViewHolder has no adView yet. Every ad entry draws from that
                    // one holder's adView.
                    if (showAds)
                        homeEmbeddedAdViewHolder.adView?.let { adView ->
                            AarpAd(
                                modifier = Modifier.padding(bottom = AarpTheme.spacing.spacing16),
                                adSize = AdSize.FLUID,
                                color = AarpTheme.color.primaryWhite,
                                adView = adView,
                                adManager = adManager,
                            )
                        }
                }
            }
        }
    }
}

/**
 * isLast defaults to false, so callers that omit it always get the bottom divider in the compact
 * layout. The hero branch ignores isLast because CuratedArticleTextContent always draws its own
 * divider.
 */
@Composable
fun CuratedArticleContent(
    article: CuratedNewsUi,
    isFirst: Boolean, isLast: Boolean = false,
    onClick: (CuratedNewsUi) -> Unit,
    memberStatus: String?
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .composed {
            // composed lets remember create the interaction source for the element this modifier
            // is applied to. With indication set to null, a tap gives no visual feedback and only
            // forwards this article to onClick.
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null, // Disable ripple effect
                onClick = { onClick(article) }
            )
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        if (isFirst) {
            // A null fileReference becomes an empty URL, and empty alt text falls back to the
            // generic article image description. The image is cropped into a 16:9 box; for
            // example, a width of 360 dp gives a height of 202.5 dp.
            AarpAsyncImage(
                article.fileReference ?: "",
                contentScale = ContentScale.Crop, contentDescription = article.imageAltText.ifEmpty { stringResource(R.string.cd_article_card_image) },
                modifier = Modifier
                    .testTag(HomeTestTag.Image.HERO)
                    .aspectRatio(16f / 9f)
            )
            CuratedArticleTextContent(ui = article,memberStatus)
        } else {
            Column(
                modifier = Modifier.padding(
                    start = AarpTheme.spacing.spacing16,
                    end = AarpTheme.spacing.spacing16,
                    bottom = AarpTheme.spacing.spacing16
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The category is passed as empty, so CuratedCardItemWithRowData skips its
                // uppercase label and spacer. The title fills the source-name slot. A null title
                // or description becomes an empty string, and an empty description also hides the
                // description text.
                CuratedCardItemWithRowData(
                    offerCategoryName = "",
                    offerSourceName = article.title?: "",
                    description = article.description ?: "",
                    imageUrl = article.fileReference ?: "",
                    imageAltText = article.imageAltText,
                    modifier = Modifier
                )
                // memberOnly goes through toBoolean, so only the text "true", in any letter case,
                // shows the badge. Values such as "yes" or "1" leave it off.
                if(article.memberOnly.toBoolean()) MembersOnlyLockUnlock(memberStatus, Modifier.padding(top = AarpTheme.spacing.spacing12))
                // The divider is skipped for the last entry, so the card ends without a trailing
                // rule under it.
                if (!isLast) AarpHorizontalDivider(modifier = Modifier.padding(top = AarpTheme.spacing.spacing16))
            }

        }
    }
}

/**
 * Text block under the hero image: title, then description, then the optional member badge. The
 * divider is always drawn, even when the hero article is the only entry in the list.
 */
@Composable
private fun CuratedArticleTextContent(ui: CuratedNewsUi,memberStatus:String?) {
    Column(
        modifier = Modifier.padding(AarpTheme.spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = ui.title?: "",
            modifier = Modifier.testTag(HomeTestTag.Text.TITLE),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.title2Black,
        )
        Text(
            text = ui.description?: "",
            modifier = Modifier
                .padding(top = AarpTheme.spacing.spacing4)
                .testTag(HomeTestTag.Text.DESC),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.body,
        )
        if(ui.memberOnly.toBoolean()) MembersOnlyLockUnlock(memberStatus, Modifier.padding(top = AarpTheme.spacing.spacing12))
        AarpHorizontalDivider(
            modifier = Modifier.padding(
                top = AarpTheme.spacing.spacing16
            )
        )
    }
}

@Composable
fun CuratedSectionHeader(
    modifier: Modifier = Modifier,
    sectionTitle: String,
    sectionDescription: String,
) {
    // Title and subtitle share the same white colour, and no background is set here, so contrast
    // depends on what the caller places behind the header.
    return SectionTitleComponent(
        modifier = modifier,
        title = sectionTitle,
        titleColor = AarpTheme.color.primaryWhite,
        subtitle = sectionDescription,
        subtitleColor = AarpTheme.color.primaryWhite
    )
}
/**
 * maxLines caps the source name and the description separately, while minLines applies only to the
 * source name. With the defaults, the name takes at least one and at most three lines, and the
 * description takes up to three.
 */
@Composable
fun CuratedCardItemWithRowData(
    modifier: Modifier = Modifier,
    offerCategoryName: String,
    offerSourceName: String,
    description: String,
    imageUrl: String,
    imageAltText: String? = "",
    maxLines: Int = 3,
    minLines: Int = 1,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weights split the row width 68 to 32 between text and image. For example, in a 300 dp
        // row the text column gets 204 dp and the image column gets 96 dp, and the image column's
        // start padding comes out of its 96 dp.
        Column(
            modifier = Modifier.weight(0.68f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty category hides the label and its spacer together, so the source name moves
            // up to the top of the column.
            if (offerCategoryName.isNotNullOrEmpty()) {
                Text(
                    text = offerCategoryName.uppercase(),
                    modifier = Modifier.testTag(BenefitsTestTag.Text.OFFER_CATEGORY),
                    color = AarpTheme.color.primaryPebble,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AarpTheme.typography.footNoteUcBlack
                )
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
            }
            Text(
                modifier = Modifier
                    .padding(end = AarpTheme.spacing.spacing12)
                    .testTag(BenefitsTestTag.Text.OFFER_SOURCE),
                text = offerSourceName,
                color = AarpTheme.color.primaryDeepInk,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                minLines = minLines,
                style = AarpTheme.typography.title3Black
            )
            // The spacer sits inside this check, so an empty description leaves no gap below the
            // name.
            if(description.isNotEmpty()){
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
                Text(
                    modifier = Modifier.testTag(BenefitsTestTag.Text.OFFER_DESC),
                    text = description,
                    color = AarpTheme.color.primaryDeepInk,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = AarpTheme.typography.body
                )
            }
        }
        Column(
            modifier = Modifier
                .weight(0.32f)
                .padding(
                    start = AarpTheme.spacing.spacing12
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // clip comes before aspectRatio in the chain, so the 16:9 thumbnail gets rounded
            // corners. Null or empty alt text falls back to the generic image description.
            AarpAsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(AarpTheme.spacing.spacing8))
                    .aspectRatio(16f / 9f)
                    .testTag(BenefitsTestTag.Image.BENEFITS),
                imageUrl = imageUrl,
                contentDescription = if (imageAltText.isNullOrEmpty()) stringResource(R.string.cd_article_card_image) else imageAltText
            )
        }
    }
}

@Composable
fun MembersOnlyLockUnlock(
    status: String?,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        // The icon is chosen by comparing status with the value of four MembershipStatusType
        // entries. Non-member, expired and cancelled show a lock, and active shows an unlock. Any
        // other string, or null, shows no icon, but the spacer and the members-only text still
        // appear.
        if(status == MembershipStatusType.NON_MEMBER.value || status == MembershipStatusType.EXPIRED_MEMBER.value || status == MembershipStatusType.CANCELLED_MEMBER.value){
            LockIcon(modifier = Modifier.align(Alignment.CenterVertically))
        }else if(status == MembershipStatusType.ACTIVE_MEMBER.value){
            UnlockIcon(modifier = Modifier.align(Alignment.CenterVertically))
        }
        Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing4))
        // weight(1f) gives the label all remaining row width, so SpaceBetween has no free space
        // left to spread between children.
        Text(
            text = stringResource(R.string.members_only),
            modifier = Modifier.weight(1f).testTag(HomeTestTag.Text.MEMBERS_ONLY),
            color = AarpTheme.color.primaryPebble,
            style = AarpTheme.typography.footNoteBold
        )
    }
}

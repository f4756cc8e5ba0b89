/*
 * Renders the home screen's curated content cards, where MoreCuratedNewsCardItem picks between a
 * video card and a news card and passes the whole HomeCardsContentParams down. A video card stacks
 * the thumbnail with a duration overlay (CuratedVideoCard) above CuratedVideoCardContent, which
 * combines ContentCardItemLayout, with its optional rewards badge, and MembersWithSaveRow. A news
 * card uses CuratedNewsCardContent, which wraps CuratedNewsCardItemLayout and adds the
 * members-only marker when flagged. None of these composables hold state, so save toggles and card
 * taps only leave through callbacks, and the caller must feed back the new saved state.
 */
package com.dormevel.app.screens.home.myaarp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.utils.ShareUtils
import com.dormevel.app.common.designsystem.components.AarpAsyncImage
import com.dormevel.app.common.designsystem.components.AarpElevatedCard
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpPlayerInfo
import com.dormevel.app.common.designsystem.components.BookmarkIcon
import com.dormevel.app.common.designsystem.components.LockIcon
import com.dormevel.app.common.designsystem.components.ShareIcon
import com.dormevel.app.common.designsystem.components.UnlockIcon
import com.dormevel.app.common.designsystem.components.getTextSizeForRewardsBadgesPoints
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.myaarp.HomeCardsContentParams
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.home.HomeTestTag
import com.dormevel.app.screens.myaccount.MembershipStatusType

/**
 * Draws the video preview area at the fixed HomeConstants.VIDEO_HEIGHT, with the playback duration
 * overlaid on the image.
 */
@Composable
fun CuratedVideoCard(
    params: HomeCardsContentParams
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.height(HomeConstants.VIDEO_HEIGHT)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // A null imageUrl is passed on as an empty string. FillBounds scales the picture to
            // the image's bounds without keeping its aspect ratio.
            AarpAsyncImage(
                imageUrl = params.imageUrl.orEmpty(),
                modifier = Modifier.testTag(HomeTestTag.Image.VIDEO),
                contentScale = ContentScale.FillBounds
            )
            // Inner Box aligned BottomStart, so the player info sits 16 units in from the left and
            // bottom edges of the preview, drawn over the image because it comes later in the Box.
            Box(
                modifier = Modifier.align(
                    Alignment.BottomStart
                ).padding(
                    start = AarpTheme.spacing.spacing16,
                    bottom = AarpTheme.spacing.spacing16
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // A null videoTime is passed on as an empty string rather than hiding the overlay.
                AarpPlayerInfo(params.videoTime.orEmpty())
            }
        }
    }
}

/**
 * Footer row with an optional members-only marker on the left and share and bookmark actions on
 * the right. isSaved is only read, never stored, so the bookmark shows whatever the caller passes
 * back after onToggled.
 */
@Composable
fun MembersWithSaveRow(
    memberOnly: Boolean = false,
    link: String? = null,
    isSaved: Boolean = false,
    saveMemberState: String?,
    onBenefitAction: (BenefitDetailsUiEvent) -> Unit = {},
    onToggled: (Boolean) -> Unit = {},
    shouldShowSaveIcon: Boolean = true,
    textStyle: TextStyle = AarpTheme.typography.footNoteBold,
    tintColor: Color = AarpTheme.color.primaryPebble
) {
    val context = LocalContext.current
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Weight 1f makes this group take all width left after the trailing icons, which keeps the
        // icons pinned at the end. When memberOnly is false it stays empty but still reserves that
        // space.
        Row(
            modifier = Modifier.Companion.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (memberOnly) {
                // The icon is chosen by matching saveMemberState against the membership enum
                // values. Null or any unlisted value draws no icon, yet the spacer and "members
                // only" text below still appear.
                when (saveMemberState) {
                    MembershipStatusType.ACTIVE_MEMBER.value -> {
                        UnlockIcon(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                        )
                    }

                    MembershipStatusType.NON_MEMBER.value,
                    MembershipStatusType.CANCELLED_MEMBER.value,
                    MembershipStatusType.EXPIRED_MEMBER.value -> {
                        LockIcon(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                        )
                    }

                    else -> Unit
                }
                Spacer(
                    modifier = Modifier.width(AarpTheme.spacing.spacing4)
                )
                // The text's own weight lets it fill what is left after the icon and spacer inside
                // the weighted group.
                Text(
                    text = stringResource(R.string.members_only),
                    style = textStyle,
                    color = tintColor,
                    modifier = Modifier
                        .weight(1f)
                        .testTag(HomeTestTag.Text.MEMBERS_ONLY)
                )
            }
        }

        // The share icon appears only for a non-null, non-empty link. orEmpty turns the nullable
        // link into the String that openShareSheet receives.
        if (link.isNotNullOrEmpty()) {
            ShareIcon(
                onClick = {
                    ShareUtils.openShareSheet(context, link.orEmpty())
                },
            )
        }

        if (shouldShowSaveIcon) {
            // The click reports the opposite of the current value, for example isSaved = false
            // sends onToggled(true). The icon only changes once the caller recomposes with the new
            // isSaved.
            BookmarkIcon(
                bookmarked = isSaved,
                onClick = { onToggled(!isSaved) }
            )
        }
    }
}

/**
 * Text block for a video card: an optional uppercase caption over the title, with an optional
 * rewards badge on the right. Both texts are capped at maxLines and end with an ellipsis.
 */
@Composable
fun ContentCardItemLayout(
    title: String,
    caption: String,
    rewardsPoints: String,
    isVideoCurated: Boolean,
    isVideoSaved: Boolean,
    maxLines: Int = 3
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // With points present the text column takes 0.7 of the row and the badge 0.3, so a
        // 360-unit row gives 252 and 108. Without points the text takes the full width.
        Column(
            modifier = Modifier.weight(
                if (rewardsPoints.length > 0) 0.7f
                else 1f
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caption and its 12-unit gap are both skipped for an empty caption, so the title
            // moves up to the top with no blank space.
            if (caption.isNotEmpty()) {
                Text(
                    text = caption.uppercase(),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .testTag(HomeTestTag.Text.CAPTION),
                    style = AarpTheme.typography.caption1,
                    color = AarpTheme.color.primaryDeepInk,
                    maxLines = maxLines,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing12))
            }

            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.Start)
                    .testTag(HomeTestTag.Text.VIDEO_TITLE),
                style = AarpTheme.typography.title3Black,
                color = AarpTheme.color.primaryDeepInk,
                maxLines = maxLines,
                overflow = TextOverflow.Ellipsis
            )
        }
        if (rewardsPoints.isNotEmpty()) {
            // The isVideoCurated value goes into the badge's videoSaved parameter and isVideoSaved
            // goes into videoCurated.
            CuratedRewardItemLayout(
                rewardsPoints = rewardsPoints,
                modifier = Modifier.weight(0.3f),
                videoSaved = isVideoCurated,
                videoCurated = isVideoSaved
            )
        }
    }
    // This spacer sits outside the Row, so it is emitted into the caller's layout and adds a
    // 12-unit gap below the whole block.
    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing12))
}

/**
 * News layout with the title and optional description on the left and a 16:9 thumbnail on the
 * right. The title and the description are each capped at maxLines separately.
 */
@Composable
fun CuratedNewsCardItemLayout(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    imageUrl: String,
    imageContentDescription: String? = "",
    maxLines: Int = 4
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The 0.68 to 0.32 split of a 300-unit row gives 204 and 96. The image column's 12-unit
        // start padding sits inside its 96, leaving an 84-wide image about 47.25 high at 16:9.
        Column(
            modifier = Modifier
                .weight(0.68f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(
                        end = AarpTheme.spacing.spacing12
                    )
                    .align(Alignment.Start)
                    .testTag(HomeTestTag.Text.MORE_NEWS_TITLE),
                style = AarpTheme.typography.headlineBlack,
                color = AarpTheme.color.primaryDeepInk,
                maxLines = maxLines,
                overflow = TextOverflow.Ellipsis
            )
            // An empty description drops both the text and its 8-unit gap.
            if (description.isNotEmpty()) {
                Spacer(
                    modifier = Modifier.height(AarpTheme.spacing.spacing8)
                )
                Text(
                    text = description,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .testTag(HomeTestTag.Text.MORE_NEWS_DESC),
                    style = AarpTheme.typography.body,
                    color = AarpTheme.color.primaryDeepInk,
                    maxLines = maxLines,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        Column(
            modifier = Modifier
                .weight(0.32f)
                .padding(start = AarpTheme.spacing.spacing12),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Clipping is applied before aspectRatio so the corners are rounded on the final image
            // bounds. A null or empty imageContentDescription, including the "" default, falls
            // back to the generic article-image string resource.
            AarpAsyncImage(
                modifier = Modifier
                    .clip(
                        shape = RoundedCornerShape(
                            size = AarpTheme.spacing.spacing8
                        )
                    )
                    .aspectRatio(ratio = 16f / 9f)
                    .testTag(HomeTestTag.Image.MORE_NEWS),
                imageUrl = imageUrl,
                contentDescription = if (imageContentDescription.isNullOrEmpty()) {
                    stringResource(R.string.cd_article_card_image)
                } else {
                    imageContentDescription
                }
            )
        }
    }
    // Like the spacer in ContentCardItemLayout, this 12-unit gap lands in the parent layout below
    // the row.
    Spacer(
        modifier = Modifier.height(AarpTheme.spacing.spacing12)
    )
}

/**
 * Entry card for one curated item. Tapping anywhere on the card sends the full homeParams to
 * onCardClicked, whatever the isVideo branch.
 */
@Composable
fun MoreCuratedNewsCardItem(
    modifier: Modifier = Modifier,
    homeParams: HomeCardsContentParams,
    isVideo: Boolean = false,
    saveMemberState: String?,
    isVideoCurated: Boolean = false,
    isVideoSaved: Boolean = false,
    onBenefitAction: (BenefitDetailsUiEvent) -> Unit = {},
    onToggled: (Boolean) -> Unit = {},
    onCardClicked: (HomeCardsContentParams) -> Unit
) {
    AarpElevatedCard(
        modifier = modifier.clickable {
            onCardClicked(homeParams)
        }
    ) {
        // Video cards show the player preview with its content row; other cards show the news layout.
        if (isVideo) {
            CuratedVideoCard(params = homeParams)
            // The bookmark's state comes from homeParams.isVideoSaved. The isVideoCurated and
            // isVideoSaved parameters only reach the rewards badge through ContentCardItemLayout.
            CuratedVideoCardContent(
                params = homeParams,
                saveMemberState = saveMemberState,
                saveForLater = homeParams.isVideoSaved,
                isVideoCurated = isVideoCurated,
                isVideoSaved = isVideoSaved,
                uiEvent = onBenefitAction,
                onSaveClick = { onToggled(it) }
            )
        } else {
            // The same modifier given to the card is applied again here, with fillMaxHeight added.
            CuratedNewsCardContent(
                modifier = modifier.fillMaxHeight(),
                params = homeParams,
                saveMemberState = saveMemberState
            )
        }
    }
}

/**
 * Square rewards badge aligned to the end of its column. It picks one of three drawables from the
 * two flags, and only the blank badge carries the points text.
 */
@Composable
fun CuratedRewardItemLayout(
    rewardsPoints: String,
    modifier: Modifier = Modifier,
    videoSaved: Boolean,
    videoCurated: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // The Box centers its children and draws them in order, so the points text is painted on
        // top of the blank badge image.
        Box(
            modifier = Modifier
                .size(
                    size = AarpTheme.spacing.spacingRewardsBadgeSize
                ),
            contentAlignment = Alignment.Center
        ) {
            // Program badge, completed badge, or a blank badge showing the points.
            if (videoSaved.not()) {
                AarpIcon.DrawableResourceImage(R.drawable.ic_rewards_badge_program)
                    .invoke(
                        Modifier
                            .fillMaxSize()
                            .testTag(HomeTestTag.Image.REWARDS_POINTS_BADGE)
                    )
            } else {
                if (videoCurated) {
                    AarpIcon.DrawableResourceImage(R.drawable.ic_rewards_badge_task_complete)
                        .invoke(
                            Modifier
                                .fillMaxSize()
                                .testTag(HomeTestTag.Image.REWARDS_POINTS_BADGE)
                        )
                } else {
                    AarpIcon.DrawableResourceImage(R.drawable.ic_rewards_badge_points_blank)
                        .invoke(
                            Modifier
                                .fillMaxSize()
                                .testTag(HomeTestTag.Image.REWARDS_POINTS_BADGE)
                        )
                    // The font size is derived from the points string, so longer point values can
                    // be sized to fit the badge.
                    Text(
                        text = rewardsPoints,
                        modifier = Modifier
                            .testTag(HomeTestTag.Text.REWARDS_POINTS_BADGE),
                        color = AarpTheme.color.primaryWhite,
                        fontSize = getTextSizeForRewardsBadgesPoints(rewardsPoints),
                        style = AarpTheme.typography.title3Black
                    )
                }
            }
        }
    }
}

/**
 * News card body that adds a members-only marker under the news layout when params.memberOnly
 * converts to true.
 */
@Composable
fun CuratedNewsCardContent(
    modifier: Modifier = Modifier,
    params: HomeCardsContentParams,
    maxLines: Int = 4,
    saveMemberState: String?
) {
    // Background is applied before padding, so the white fill covers the 16-unit padded border
    // too. SpaceBetween pushes the marker to the bottom when the column is taller than its
    // content.
    Column(
        modifier = modifier
            .background(color = AarpTheme.color.primaryWhite)
            .padding(
                start = AarpTheme.spacing.spacing16,
                top = AarpTheme.spacing.spacing16,
                end = AarpTheme.spacing.spacing16,
                bottom = AarpTheme.spacing.spacing16
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        CuratedNewsCardItemLayout(
            title = params.title.orEmpty(),
            description = params.description.orEmpty(),
            imageUrl = params.imageUrl.orEmpty(),
            imageContentDescription = params.imageContentDesc,
            maxLines = maxLines
        )
        if (params.memberOnly.toBoolean()) {
            MembersOnlyLockUnlock(saveMemberState)
        }
    }
}

/**
 * Video card body at the fixed HomeConstants.VIDEO_CONTENT_HEIGHT. SpaceBetween keeps the title
 * block at the top and the action row at the bottom.
 */
@Composable
fun CuratedVideoCardContent(
    params: HomeCardsContentParams,
    saveMemberState: String?,
    saveForLater: Boolean = false,
    isVideoCurated: Boolean,
    isVideoSaved: Boolean = false,
    uiEvent: (BenefitDetailsUiEvent) -> Unit,
    onSaveClick: (Boolean) -> Unit
) {
    // Padding comes before background here, so the white fill covers only the area inside the
    // 16-unit inset, and the card surface shows in the border.
    Column(
        modifier = Modifier
            .height(HomeConstants.VIDEO_CONTENT_HEIGHT)
            .padding(AarpTheme.spacing.spacing16)
            .background(color = AarpTheme.color.primaryWhite),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // maxLines is not passed, so caption and title use ContentCardItemLayout's default of 3
        // lines.
        ContentCardItemLayout(
            title = params.title.orEmpty(),
            caption = params.caption.orEmpty(),
            rewardsPoints = params.rewardsPoints.orEmpty(),
            isVideoCurated = isVideoCurated,
            isVideoSaved = isVideoSaved,
        )
        // The saved state shown is saveForLater, and each bookmark tap goes straight up through
        // onSaveClick.
        MembersWithSaveRow(
            memberOnly = params.memberOnly.toBoolean(),
            link = params.link,
            isSaved = saveForLater,
            saveMemberState = saveMemberState,
            onBenefitAction = uiEvent,
            onToggled = { onSaveClick(it) },
        )
    }
}

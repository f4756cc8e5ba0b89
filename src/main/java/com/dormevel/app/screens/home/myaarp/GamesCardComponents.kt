/*
 * Builds the games card for the home screen: a full-width image sits above a fixed-height white
 * content section that holds the caption, the title and a members row. GamesCardItem puts these
 * pieces inside an elevated card and hands the clicked GameUi back to its caller.
 * GamesUnavailableCard is a separate fixed-height placeholder that can stand in for it.
 * Accessibility labels are built from string resources and set on each element's semantics.
 */
package com.dormevel.app.screens.home.myaarp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpAsyncImage
import com.dormevel.app.common.designsystem.components.AarpElevatedCard
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.clearSemantics
import com.dormevel.app.screens.home.GameUi
import com.dormevel.app.screens.home.HomeTestTag

/**
 * Stacks the image and the content in order, so the image stays on top; membershipStatus is only
 * passed through to the content section.
 */
@Composable
fun GamesCardItem(
    gameUi: GameUi,
    modifier: Modifier = Modifier,
    membershipStatus: String,
    onCardClicked: (GameUi) -> Unit,
) {
    // clickable is chained onto the caller's modifier, so the whole card is the tap target and the
    // full gameUi is passed back, not just an id.
    AarpElevatedCard(modifier = modifier.clickable { onCardClicked(gameUi) }) {
        GamesCardImage(imageAltText = gameUi.imageAltText, imageUrl = gameUi.imageUrl)
        GamesCardContent(gameUi = gameUi, membershipStatus = membershipStatus)
    }
}

/** Placeholder card used when games data is unavailable. */
@Composable
fun GamesUnavailableCard(modifier: Modifier = Modifier) {
    // One resolved string serves as both the visible text and the merged content description, so
    // the two always match.
    val text = stringResource(R.string.title_games_unavailable)
    Box(
        modifier
            .fillMaxWidth()
            .height(HomeConstants.GAMES_CARD_HEIGHT)
            .clip(RoundedCornerShape(AarpTheme.spacing.spacing8))
            .background(AarpTheme.color.secondaryChalk)
            .semantics(mergeDescendants = true) { contentDescription = text },
        contentAlignment = Alignment.Center,
    ) {
        // The Text's own semantics are cleared, leaving the Box's merged description as the single
        // spoken label.
        Text(
            text = text,
            style = AarpTheme.typography.bodyLarge,
            color = AarpTheme.color.primaryPebble,
            modifier = Modifier.clearSemantics(),
        )
    }
}

/** Content section of a games card. */
@Composable
fun GamesCardContent(gameUi: GameUi, membershipStatus: String) {
    // The background is applied after the padding, so only the inner area inside the 16dp padding
    // is painted white. SpaceBetween keeps the text block at the top of the fixed height and the
    // members row at the bottom.
    Column(
        modifier = Modifier
            .height(HomeConstants.GAMES_CONTENT_HEIGHT)
            .padding(AarpTheme.spacing.spacing16)
            .background(AarpTheme.color.primaryWhite),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        GamesCardItemLayout(
            title = gameUi.title,
            caption = gameUi.caption,
        )

        // shouldShowSaveIcon is fixed at false, so this row gets no save icon whatever the
        // membership state.
        MembersWithSaveRow(
            memberOnly = gameUi.memberOnly.toBoolean(),
            link = gameUi.shareUrl,
            saveMemberState = membershipStatus,
            shouldShowSaveIcon = false,
            textStyle = AarpTheme.typography.caption1UcBold,
            tintColor = AarpTheme.color.primaryDeepInk,
        )
    }
}

/** Renders the game image. */
@Composable
fun GamesCardImage(imageAltText: String, imageUrl: String) {
    // Only an empty alt text falls back to the generic description; a whitespace-only alt text is
    // used as it is.
    val desc = imageAltText.ifEmpty { stringResource(R.string.cd_games_card_image) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .height(HomeConstants.GAMES_IMAGE_HEIGHT)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // FillBounds stretches the image to the box's fixed height and full width, ignoring
            // its aspect ratio.
            AarpAsyncImage(
                imageUrl = imageUrl,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .testTag(HomeTestTag.Image.GAME)
                    .semantics { contentDescription = desc },
            )
        }
    }
}

/** Core card layout for games. */
@Composable
fun GamesCardItemLayout(
    title: String,
    caption: String,
    titleMaxLines: Int = 2,
    captionMaxLines: Int = 1,
) {
    // Both descriptions are resolved even when their text is empty and not shown.
    val titleDesc = stringResource(R.string.cd_title, title)
    val subtitleDesc = stringResource(R.string.cd_caption, caption)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty caption skips both the caption and its 8dp spacer, so the title moves up to the
        // top with no leading gap.
        if (caption.isNotEmpty()) {
            Text(
                text = caption.uppercase(),
                style = AarpTheme.typography.footNoteUcBlack,
                color = AarpTheme.color.primaryAarpRed,
                overflow = TextOverflow.Ellipsis,
                maxLines = captionMaxLines,
                modifier = Modifier
                    .align(Alignment.Start)
                    .testTag(HomeTestTag.Text.GAME_CAPTION)
                    .semantics { contentDescription = subtitleDesc },
            )

            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
        }

        // An empty title renders nothing; if the caption is empty too, the column stays empty and
        // SpaceBetween leaves only the members row, at the bottom.
        if (title.isNotEmpty()) {
            Text(
                text = title,
                style = AarpTheme.typography.title3Black,
                color = AarpTheme.color.primaryDeepInk,
                overflow = TextOverflow.Ellipsis,
                maxLines = titleMaxLines,
                modifier = Modifier
                    .align(Alignment.Start)
                    .testTag(HomeTestTag.Text.GAME_TITLE)
                    .semantics { contentDescription = titleDesc },
            )
        }
    }
}

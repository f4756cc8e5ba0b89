/*
 * Shows a tappable home-screen card built from a ContextNavigationCardUi, with an optional remote
 * icon, a title, an optional description and a fixed trailing icon. AarpContextNavigationCard
 * turns the nullable card fields into plain strings and passes them as slots to
 * ContextNavigationCardComponents, which sets the layout. LeadingIcon and Description each render
 * nothing when their string is empty, so absent data also removes their spacing. Each text piece
 * sets its own test tag and a content description formatted from a string resource.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.dormevel.app.R
import com.dormevel.app.common.accessibility.replaceAarp
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.processGetActionsImageUrl
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.home.ContextNavigationCardUi
import com.dormevel.app.screens.home.myaarp.HomeConstants
import java.util.Locale

@Composable
fun AarpContextNavigationCard(
    contextNavigationCard: ContextNavigationCardUi?,
    onContextNavigationCardClick: () -> Unit,
    contextNavigationImageContentDesc: String = "",
    contextNavigationImageTestTag: String = "",
) {
    // A null card and a card whose isDataPresent() is false are handled the same way: nothing is
    // emitted and no space is taken.
    if (contextNavigationCard?.isDataPresent() == true) {
        // Padding is applied on the bottom and sides only, so any gap above the card comes from
        // the surrounding layout.
        Column(
            modifier = Modifier.padding(
                bottom = AarpTheme.spacing.spacing24,
                start = AarpTheme.spacing.spacing24,
                end = AarpTheme.spacing.spacing24,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null icon becomes an empty URL, so LeadingIcon skips both the image and its
            // spacer. A null description becomes an empty string, so Description skips both the
            // text and its spacer. Uppercasing uses Locale.ROOT, so the title does not change with
            // the device language; for example, "i" always becomes "I".
            ContextNavigationCardComponents(
                modifier = Modifier.heightIn(min = HomeConstants.GAMES_ACTION_CARD_HEIGHT),
                onClick = onContextNavigationCardClick,
                leadingIcon = {
                    LeadingIcon(
                        actionImageUrl = contextNavigationCard.icon?.processGetActionsImageUrl() ?: "",
                        contextNavigationImageTestTag = contextNavigationImageTestTag,
                        contextNavigationImageContentDesc = contextNavigationImageContentDesc,
                    )
                },
                title = {
                    TitleContent(
                        title = contextNavigationCard.title?.uppercase(Locale.ROOT) ?: "",
                    )
                },
                description = {
                    Description(
                        description = contextNavigationCard.description ?: "",
                    )
                },
                trailingIcon = {
                    TrailingIcon()
                },
            )
        }
    }
}

/**
 * Each slot is optional, and a null slot is skipped without leaving a gap. Only the Spacer before
 * the trailing slot is always present.
 */
@Composable
fun ContextNavigationCardComponents(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    leadingIcon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    description: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // The clickable comes before the padding, so taps on the 12-unit inner margin also trigger
    // onClick. The background comes first, so its rounded shape covers the whole card.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AarpTheme.color.primaryWhite,
                shape = RoundedCornerShape(size = AarpTheme.spacing.spacing12),
            )
            .clickable { onClick() }
            .padding(all = AarpTheme.spacing.spacing12)
            // Own semantics node without merging the children
            .semantics(mergeDescendants = false) { },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 1f weight makes this column take all width the trailing icon and spacer leave, so
        // long titles and descriptions are ellipsized instead of pushing the trailing icon out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                leadingIcon?.invoke()
                title?.invoke()
            }
            description?.invoke()
        }
        Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing12))
        trailingIcon?.invoke()
    }
}

@Composable
fun LeadingIcon(
    modifier: Modifier = Modifier,
    actionImageUrl: String,
    contextNavigationImageTestTag: String,
    contextNavigationImageContentDesc: String,
) {
    // With an empty URL, no image, tag or spacer is emitted and the title starts at the left edge.
    if (actionImageUrl.isNotNullOrEmpty()) {
        // The caller's description text goes through replaceAarp before it is inserted into the
        // cd_leading_icon template, and the result replaces the image's own semantics description.
        val contextNavigationImageContentDescription = stringResource(
            id = R.string.cd_leading_icon,
            contextNavigationImageContentDesc.replaceAarp(),
        )
        AarpIcon.UrlResourceImage(
            url = actionImageUrl,
            placeholder = R.drawable.ic_placeholder,
            contentScale = ContentScale.FillBounds,
        ).invoke(
            modifier = modifier
                .size(size = AarpTheme.spacing.spacing24)
                .testTag(tag = contextNavigationImageTestTag)
                .semantics { contentDescription = contextNavigationImageContentDescription },
        )
        // This spacer exists only when the icon is shown, so there is an 8-unit gap between icon
        // and title.
        Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing8))
    }
}

@Composable
fun Description(modifier: Modifier = Modifier, description: String) {
    // An empty description emits nothing, including the 2-unit spacer above it.
    if (description.isNotEmpty()) {
        val descriptionContentDescription = stringResource(
            id = R.string.cd_description,
            description.replaceAarp(),
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing2))
        // The test tag is derived from the description text itself, so the tag changes whenever
        // the text changes. Text is limited to two lines and ends with an ellipsis.
        Text(
            modifier = modifier
                .testTag(TestTagUtils.createTextDescriptionTestTag(input = description))
                .semantics { contentDescription = descriptionContentDescription },
            text = description,
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.subHeadlineBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

@Composable
fun TitleContent(modifier: Modifier = Modifier, title: String) {
    // Unlike the description, the title is always rendered, even when it is empty, and gets a tag
    // and content description derived from its text.
    val titleContentDescription = stringResource(
        id = R.string.cd_title,
        title.replaceAarp(),
    )
    // Limited to one line, so a long title ends with an ellipsis before the trailing icon.
    Text(
        modifier = modifier
            .testTag(TestTagUtils.createTextTitleTestTag(input = title))
            .semantics { contentDescription = titleContentDescription },
        text = title,
        color = AarpTheme.color.primaryDeepInk,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AarpTheme.typography.subHeadlineUcBlack,
    )
}

@Composable
fun TrailingIcon(modifier: Modifier = Modifier) {
    // No content description or test tag is set here, and the caller's modifier is passed through
    // unchanged.
    AarpIcon.DrawableResourceIcon(
        id = R.drawable.ic_add,
    ).invoke(modifier = modifier)
}

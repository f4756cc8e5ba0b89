/*
 * Draws a clickable card row made of an optional member image loaded from a URL, an optional
 * leading drawable, a text block, an optional trailing drawable and an optional divider. The
 * RewardsOptedInStatus variant decides what the text block shows: a rewards point count with a
 * points label, or a title with an optional description. getCardRowContentDescription builds a
 * single spoken label from the same inputs. The outer Row merges its descendants and sets that
 * label, while each inner text and icon clears its own semantics, so a screen reader announces the
 * row once. appendLineSeparated joins the label pieces with newlines.
 */
package com.dormevel.app.common.designsystem.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.accessibility.replaceAarp
import com.dormevel.app.common.core.extensions.createIconContentDescription
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.rewards.RewardsOptedInStatus
import com.dormevel.app.screens.myaccount.MyAccountScreenTestTag

/**
 * Separate top and bottom radii let stacked rows form one card, e.g. topCornerRadius 12.dp on the
 * first row, bottomCornerRadius 12.dp on the last and 0.dp on middle rows. maxLines and overflow
 * apply to both title and description.
 */
@Composable
fun CardRowWithTrailingAndLeadingIcon(
    modifier: Modifier = Modifier,
    title: String,
    titleColor: Color = AarpTheme.color.primaryDeepInk,
    titleStyle: TextStyle = AarpTheme.typography.headline.copy(fontWeight = FontWeight.Bold),
    description: String = "",
    descriptionStyle: TextStyle = AarpTheme.typography.footNote,
    descriptionColor: Color = AarpTheme.color.primaryPebble,
    topCornerRadius: Dp = 0.dp,
    bottomCornerRadius: Dp = 0.dp,
    showDivider: Boolean = true,
    @DrawableRes leadingIconRes: Int? = null,
    showSpacer: Boolean? = null,
    leadingIconTestTag: String = "",
    chevronTestTag: String = "",
    @DrawableRes chevronIconRes: Int? = R.drawable.ic_chevron_right,
    status: RewardsOptedInStatus = RewardsOptedInStatus.NotOptedAsTermsNotSignedUp,
    onClick: () -> Unit = {},
    startSpacing: Dp = AarpTheme.spacing.spacing16,
    contentSpacing: Dp = AarpTheme.spacing.spacing16,
    showMemberIcon: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    memberIconPath: String? = null,
    leadingIconModifier: Modifier = Modifier,
    chevronModifier: Modifier = Modifier,
    onLeadingIconClick: () -> Unit = {},
) {
    // Recomputed on each recomposition from the same parameters that choose the visible content,
    // so the spoken label follows changes to status, texts or icons.
    val cardContentDescription = getCardRowContentDescription(
        leadingIconRes = leadingIconRes,
        status = status,
        title = title,
        description = description,
        chevronIconRes = chevronIconRes,
    )

    // With mergeDescendants and an explicit contentDescription, the whole row is exposed as one
    // accessibility node whose label is cardContentDescription.
    Row(
        modifier = modifier
            .background(
                AarpTheme.color.primaryWhite,
                RoundedCornerShape(topCornerRadius, topCornerRadius, bottomCornerRadius, bottomCornerRadius),
            )
            .clickable(onClick = onClick)
            .semantics(mergeDescendants = true) {
                contentDescription = cardContentDescription
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(startSpacing))

        // Only showMemberIcon gates this image. memberIconPath is appended to a fixed base URL,
        // and the image is sized to the 40 spacing step.
        if (showMemberIcon) {
            AarpIcon.UrlResourceImage(
                "https://cdn.example$memberIconPath",
                placeholder = R.drawable.ic_aarp_now,
            )(
                modifier = Modifier
                    .size(AarpTheme.spacing.spacing40)
                    .align(Alignment.CenterVertically)
                    .testTag(MyAccountScreenTestTag.Image.MEMBER_ACTION_RECOMMENDATION),
            )
            Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing12))
        }

        // Leading Icon
        if (leadingIconRes != null) {
            // The leading icon has its own click handler inside the clickable row. Its semantics
            // are cleared, so it is announced only through the row label, which names it via
            // cd_leading_icon. Caller modifiers in leadingIconModifier are applied before the test
            // tag and click.
            AarpIcon.DrawableResourceIcon(leadingIconRes)(
                modifier = leadingIconModifier
                    .testTag(leadingIconTestTag)
                    .clearAndSetSemantics { }
                    .align(Alignment.CenterVertically)
                    .clickable(onClick = onLeadingIconClick),
            )

            Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing12))
        }

        // showSpacer is nullable, so only an explicit true adds the 36 spacing indent; null and
        // false behave the same.
        if ((showSpacer == true)) {
            Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing36))
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both branches take weight(1f) so the trailing chevron is pushed to the row's end
                // whatever the text width. OptedWithPointBalance replaces title and description
                // entirely; the other three listed variants show the title.
                when (status) {
                    is RewardsOptedInStatus.OptedWithPointBalance -> {
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .padding(top = AarpTheme.spacing.spacing16),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // rewardsPoints is rendered exactly as the status holds it; no number
                            // formatting happens here.
                            Text(
                                text = status.rewardsPoints,
                                modifier = Modifier
                                    .testTag(MyAccountScreenTestTag.Text.REWARDS_COUNT)
                                    .clearAndSetSemantics { },
                                style = AarpTheme.typography.largeTitle,
                                color = AarpTheme.color.primaryDeepInk,
                            )

                            Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing4))

                            // The label is uppercased in code regardless of how the string
                            // resource is written. The 20 spacing top padding sets it lower than
                            // the large point count beside it.
                            Text(
                                text = stringResource(R.string.points).uppercase(),
                                modifier = Modifier
                                    .padding(top = AarpTheme.spacing.spacing20)
                                    .testTag(MyAccountScreenTestTag.Text.POINTS)
                                    .clearAndSetSemantics { },
                                style = AarpTheme.typography.footNoteUcBold,
                                color = AarpTheme.color.primaryDeepInk,
                            )
                        }
                    }

                    is RewardsOptedInStatus.NotOptedAsTermsNotSignedUp,
                    is RewardsOptedInStatus.NotOptedAsPhoneNotVerified,
                    is RewardsOptedInStatus.OptedWithoutPointBalance -> {
                        Column(
                            modifier = Modifier.weight(1f).padding(top = contentSpacing),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = title,
                                modifier = Modifier
                                    .testTag(TestTagUtils.createTextTitleTestTag(title))
                                    .clearAndSetSemantics { },
                                style = titleStyle,
                                color = titleColor,
                                maxLines = maxLines,
                                overflow = overflow,
                            )

                            // An empty description drops both the 2 spacing gap and the text, and
                            // getCardRowContentDescription skips its description line the same
                            // way.
                            if (description.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing2))
                                Text(
                                    text = description,
                                    modifier = Modifier
                                        .testTag(TestTagUtils.createTextDescriptionTestTag(description))
                                        .clearAndSetSemantics { },
                                    style = descriptionStyle,
                                    color = descriptionColor,
                                    maxLines = maxLines,
                                    overflow = overflow,
                                )
                            }
                        }
                    }
                }

                // This gap is present even when chevronIconRes is null, so without a chevron the
                // text ends 12 spacing short of the row edge.
                Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing12))

                // Trailing Icon
                if (chevronIconRes != null) {
                    // The column is centered in the row, but the 12 spacing spacer above the icon
                    // shifts the chevron down within it.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing12))
                        AarpIcon.DrawableResourceIcon(chevronIconRes)(
                            modifier = chevronModifier
                                .padding(horizontal = 0.dp, vertical = 0.dp)
                                .testTag(chevronTestTag)
                                .clearAndSetSemantics { },
                        )
                    }
                    // The 16 spacing right margin exists only when a chevron is shown.
                    Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing16))
                }
            }

            // The bottom gap always equals contentSpacing. In the title branch the top padding
            // also uses contentSpacing, while the points branch uses a fixed 16 spacing top
            // padding.
            Spacer(modifier = Modifier.height(contentSpacing))

            // The divider sits inside the text column, so it starts at the text's left edge and
            // does not run under the leading spacers or icons.
            if (showDivider) {
                AarpHorizontalDivider()
            }
        }
    }
}

/**
 * Composable because it reads LocalContext and stringResource. Pieces are added in drawing order:
 * leading icon, then points or title with description, then trailing icon. For the preview inputs
 * (ic_add, "Title", "This is description", ic_lock) it yields four newline-separated lines.
 * getResourceEntryName returns the bare resource name, e.g. "ic_add", which goes through
 * createIconContentDescription before formatting.
 */
@Composable
private fun getCardRowContentDescription(
    @DrawableRes leadingIconRes: Int?,
    status: RewardsOptedInStatus,
    title: String,
    description: String,
    @DrawableRes chevronIconRes: Int?,
) = buildString {
    if (leadingIconRes != null) {
        val resId = LocalContext.current.resources.getResourceEntryName(leadingIconRes)
        appendLineSeparated(
            stringResource(R.string.cd_leading_icon, resId.createIconContentDescription()),
        )
    }
    // In the points case the title and description are not spoken even if passed, matching what is
    // drawn.
    if (status is RewardsOptedInStatus.OptedWithPointBalance) {
        appendLineSeparated(
            stringResource(R.string.cd_rewards_points, status.rewardsPoints),
        )
    } else {
        appendLineSeparated(
            stringResource(R.string.cd_title, title.replaceAarp()),
        )
        if (description.isNotEmpty()) {
            appendLineSeparated(
                stringResource(R.string.cd_description, description.replaceAarp()),
            )
        }
    }
    if (chevronIconRes != null) {
        val resId = LocalContext.current.resources.getResourceEntryName(chevronIconRes)
        appendLineSeparated(
            stringResource(R.string.cd_trailing, resId.createIconContentDescription()),
        )
    }
}

/**
 * A newline is added only before a non-first piece, so the result has no leading or trailing
 * newline. A single piece appears alone.
 */
private fun StringBuilder.appendLineSeparated(text: String) {
    if (isNotEmpty()) {
        append("\n")
    }
    append(text)
}

/**
 * status keeps its default NotOptedAsTermsNotSignedUp, so the preview shows the title and
 * description branch with both icons.
 */
@Preview
@Composable
private fun CardRowWithTrailingAndLeadingIconPreview() {
    CardRowWithTrailingAndLeadingIcon(
        title = "Title",
        description = "This is description",
        leadingIconRes = R.drawable.ic_add,
        chevronIconRes = R.drawable.ic_lock,
    )
}

/*
 * Renders a membership card, with a background image picked by membership status and the member's
 * name, valid-through date and membership number drawn over it, and below it a row with the
 * member-since and expiry dates. Each data group is a Column that merges its children for
 * accessibility and sets one spoken description. Its child Text nodes clear their own semantics,
 * so a screen reader hears only that combined description. The choices of image, labels, colors
 * and spacing all depend on MembershipCardUi.isMember(). The membership number is spoken one
 * character at a time through formatNumberForScreenReader.
 */
package com.dormevel.app.screens.home.membershipcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.dormevel.app.common.designsystem.components.spacing16Height
import com.dormevel.app.common.designsystem.components.spacing4Height
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.clearSemantics

/**
 * The two format strings are passed unchanged down to MembershipValidThru, which hands them to
 * getValidThruDate. The defaults read an input such as 2025-03-31 with the pattern yyyy-MM-dd and
 * describe the output as month abbreviation plus year.
 */
@Composable
fun MembershipCardImageSection(
    membershipCardUi: MembershipCardUi,
    dateInputFormat: String = "yyyy-MM-dd",
    dateOutputFormat: String = "MMM yyyy"
) {
    // Box stacks its children in order, so the text Column is drawn over the image.
    // testTagsAsResourceId exposes the testTag values below as resource ids to UI test tooling.
    Box(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        contentAlignment = Alignment.TopStart,
    ) {
        // This is declared first so it sits beneath the text.
        MembershipBackgroundCardImage(isMember = membershipCardUi.isMember())

        // The Box aligns to TopStart, so this top padding alone pushes the text down from the
        // card's top edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(
                    horizontal = AarpTheme.spacing.spacing20
                )
                .padding(
                    top = AarpTheme.spacing.spacing60
                )
        ) {
            MembershipName(name = membershipCardUi.fullName)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Valid-thru sits to the left of the number, with a spacing20 gap between them.
                MembershipValidThru(
                    membershipCardUi = membershipCardUi,
                    dateInputFormat = dateInputFormat,
                    dateOutputFormat = dateOutputFormat
                )
                Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing20))
                // The display string and its screen-reader form both come from
                // chunkedMembershipNumber.
                MembershipCardNumber(
                    number = membershipCardUi.chunkedMembershipNumber,
                    membershipCardUi = membershipCardUi
                )
            }
        }
    }
}

@Composable
private fun MembershipBackgroundCardImage(isMember: Boolean) {
    // Active members get the card image, and anyone else gets the expired image.
    val resourceId = if (isMember) {
        R.drawable.img_aarp_membership_card
    } else {
        R.drawable.img_aarp_membership_expired
    }

    // fillMaxWidth combined with a fixed aspectRatio makes the height follow the width, so the
    // image keeps its proportions at any screen width.
    AarpIcon.DrawableResourceImage(id = resourceId)
        .invoke(
            Modifier
                .fillMaxWidth()
                .aspectRatio(1.5964912f).testTag(MembershipCardTestTag.Image.MEMBERSHIP_CARD_IMG)
        )
}

@Composable
private fun MembershipName(
    name: String
) {
    val nameDescription = stringResource(R.string.cd_membership_name, name)
    Text(
        text = name,
        color = AarpTheme.color.primaryWhite,
        style = AarpTheme.typography.subHeadlineBold,
        modifier = Modifier
            .testTag(MembershipCardTestTag.Text.FULL_NAME)
            .semantics(mergeDescendants = false) { contentDescription = nameDescription },
    )
}

@Composable
private fun MembershipValidThru(
    membershipCardUi: MembershipCardUi,
    dateInputFormat: String,
    dateOutputFormat: String
) {
    // The date is computed once and used in both the visible text and the spoken description, so
    // the two cannot differ.
    val validThruDate = membershipCardUi.getValidThruDate(
        inputDateFormat = dateInputFormat,
        outputDateFormat = dateOutputFormat
    )
    // The spoken description also states whether the membership is active or expired, which the
    // visible date alone does not show.
    val validThruDateDescription = if (membershipCardUi.isMember()) {
        stringResource(R.string.cd_valid_through_date_and_membership_status_active, validThruDate)
    } else {
        stringResource(R.string.cd_valid_through_date_and_membership_status_expired, validThruDate)
    }
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.semantics(mergeDescendants = true) {
            contentDescription = validThruDateDescription
        },
    ) {
        Text(
            text = validThruDate,
            color = AarpTheme.color.primaryWhite,
            style = AarpTheme.typography.subHeadlineBold,
            modifier = Modifier
                .testTag(MembershipCardTestTag.Text.VALID_THRU_DESCRIPTION)
                .clearSemantics()
        )
        Spacer(Modifier.spacing4Height())
        // Only active members get the "valid thru" caption.
        if (membershipCardUi.isMember()) {
            Text(
                text = stringResource(R.string.valid_thru),
                color = AarpTheme.color.primaryWhite,
                style = AarpTheme.typography.caption3UC,
                modifier = Modifier
                    .testTag(MembershipCardTestTag.Text.VALID_THRU_TITLE)
                    .clearSemantics()
            )
        } else {
            Surface(
                modifier = Modifier
                    .background(
                        color = AarpTheme.color.primaryWhite,
                        shape = RoundedCornerShape(AarpTheme.spacing.spacing4),
                    )
                    .padding(
                        horizontal = AarpTheme.spacing.spacing24,
                        vertical = AarpTheme.spacing.spacing4
                    ),
            ) {
            }
        }
    }
}

@Composable
fun MembershipCardNumber(
    number: String,
    membershipCardUi: MembershipCardUi
) {
    // For example, "1234" becomes "1 2 3 4". A space already in the number becomes its own chunk,
    // so "12 34" becomes "1 2   3 4".
    val formattedNumber = formatNumberForScreenReader(number)
    val numberDescription = stringResource(R.string.cd_membership_number, formattedNumber)
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.semantics(mergeDescendants = true) {
            contentDescription = numberDescription
        },
    ) {
        Text(
            text = number,
            color = AarpTheme.color.primaryWhite,
            style = AarpTheme.typography.subHeadlineBold,
            modifier = Modifier.clearSemantics()
        )
        Spacer(Modifier.spacing4Height())
        // Non-members get an extra spacing2 gap before the caption, on top of the shared spacing4.
        if (membershipCardUi.isMember().not()) {
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing2))
        }
        Text(
            text = stringResource(R.string.membership_number),
            color = AarpTheme.color.primaryWhite,
            style = AarpTheme.typography.caption3UC,
            modifier = Modifier.clearSemantics()
        )
    }
}

// For screen reader to better understand the number, we add a space between each digit
fun formatNumberForScreenReader(value: String): String {
    // chunked(1) yields one-character strings, and an empty input gives an empty result.
    return value.chunked(1).joinToString(" ")
}

/**
 * This section is shown apart from the card image and lays out the start and expiry dates side by
 * side.
 */
@Composable
fun MembershipDateValiditySection(
    membershipCardUi: MembershipCardUi
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24)
    ) {
        Spacer(Modifier.spacing16Height())
        Row(
            modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing12),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both children take weight(1f), so each gets half the row width whatever their text
            // length.
            MemberSince(membershipCardUi.memberSinceDate, modifier = Modifier.weight(1f))
            MembershipExpires(
                membershipCardUi.membershipExpireDate,
                modifier = Modifier.weight(1f),
                isMember = membershipCardUi.isMember()
            )
        }
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
    }
}

@Composable
private fun MemberSince(date: String, modifier: Modifier) {
    val memberLabel = stringResource(R.string.member_since)
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.semantics(mergeDescendants = true) {
            // The spoken form uses the label in its resource casing, while the visible label is
            // uppercased.
            contentDescription = "$memberLabel: $date"
        },
    ) {
        Text(
            text = memberLabel.uppercase(),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.footNoteUcBlack,
            modifier = Modifier.clearSemantics()
        )
        Spacer(Modifier.spacing4Height())
        Text(
            text = date,
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.body,
            modifier = Modifier.clearSemantics()
        )
    }
}

@Composable
private fun MembershipExpires(
    date: String,
    modifier: Modifier,
    isMember: Boolean
) {
    val memberExpiredLabel = stringResource(R.string.member_expires)
    val memberExpiredText = stringResource(R.string.member_expired)
    // Non-members see the expired wording in red. Active members see the expires wording in deep
    // ink.
    val memberExpired = if (isMember) {
        memberExpiredLabel
    } else {
        memberExpiredText
    }
    // labelColor applies to both the label and the date below it, so an expired date is also shown
    // in red.
    val labelColor = if (isMember) {
        AarpTheme.color.primaryDeepInk
    } else {
        AarpTheme.color.primaryAarpRed
    }
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.semantics(mergeDescendants = true) {
            // This spoken text follows the same status switch, so a screen reader hears the
            // expired wording whenever the visible label shows it.
            contentDescription = "$memberExpired: $date"
        },
    ) {
        Text(
            text = memberExpired.uppercase(),
            color = labelColor,
            style = AarpTheme.typography.footNoteUcBlack,
            modifier = Modifier.clearSemantics()
        )
        Spacer(Modifier.spacing4Height())
        Text(
            text = date,
            color = labelColor,
            style = AarpTheme.typography.body,
            modifier = Modifier.clearSemantics()
        )
    }
}

/*
 * Renders a titled list of benefit rows in one of two layouts, with each row exposed to
 * accessibility as a single merged node. BenefitsSection walks a list of BenefitsUi items, builds
 * a spoken description for each with getContentDescription, and passes the item to one of two row
 * layouts chosen by isNowApp. Both row layouts draw a drawable icon, a spacer and text. Each piece
 * gets a test tag built from the resolved title string, and the children go through clearSemantics
 * while the row's own modifier carries the merged description. The title resource is required; the
 * description resource may be null and is then skipped in every place it is read.
 */
package com.dormevel.app.common.designsystem.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp

import com.dormevel.app.R
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.model.BenefitsUi
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.clearSemantics
import com.dormevel.app.screens.myaccount.MyAccountScreenTestTag

/**
 * Five-item list for the default membership layout; the order here is both the display order and
 * the position number that screen readers announce.
 */
val memberShipBenefits: List<BenefitsUi> =
    listOf(
        BenefitsUi(
            icon = R.drawable.ic_savings,
            title = R.string.everyday_discounts_title,
            description = R.string.everyday_discount_desc
        ),
        BenefitsUi(
            icon = R.drawable.ic_travel,
            title = R.string.travel_plannings_title,
            description = R.string.travel_planning_desc
        ),
        BenefitsUi(
            icon = R.drawable.ic_health,
            title = R.string.health_and_wellness_title,
            description = R.string.health_and_wellness_desc
        ),
        BenefitsUi(
            icon = R.drawable.ic_protection,
            title = R.string.fraud_prevention_title,
            description = R.string.fraud_prevention_desc
        ),
        BenefitsUi(
            icon = R.drawable.ic_advocacy,
            title = R.string.advocacy_title,
            description = R.string.advocacy_desc
        )
    )

/**
 * Five-item list meant for isNowApp = true, where each title and description are joined into one
 * line, so each description reads as a continuation of its title.
 */
val nowAppBenefits: List<BenefitsUi> =
    listOf(
        BenefitsUi(
            icon = R.drawable.ic_all_access,
            title = R.string.access_all_your_member_benefits,
            description = R.string.including_discounts_programs_and_services
        ),
        BenefitsUi(
            icon = R.drawable.ic_bell,
            title = R.string.get_reminders,
            description = R.string.for_your_favorite_nearby_discounts
        ),
        BenefitsUi(
            icon = R.drawable.ic_calendar,
            title = R.string.explore_and_sign_up_for_local_events,
            description = R.string.tailored_to_your_interests
        ),
        BenefitsUi(
            icon = R.drawable.ic_read_news,
            title = R.string.read_exclusive_news,
            description = R.string.customized_for_you
        ),
        BenefitsUi(
            icon = R.drawable.ic_aarp_logo_membership_card,
            title = R.string.enjoy_the_convenience,
            description = R.string.of_your_mobile_aarp_card
        )
    )

/**
 * Entry point for the section. title is a string resource id, and the default isNowApp = false
 * selects MembershipBenefitsRow for every item.
 */
@Composable
fun BenefitsSection(
    @StringRes title: Int,
    benefitsUis: List<BenefitsUi>,
    isNowApp: Boolean = false,
) {
    Column {
        Text(
            text = stringResource(title),
            modifier =
                Modifier
                    .testTag(MyAccountScreenTestTag.Text.BENEFITS_HEADER)
                    .semantics {
                        // Marks the header as a heading so screen readers can jump to this
                        // section.
                        heading()
                    },
            style = AarpTheme.typography.bodyBold,
            color = AarpTheme.color.primaryDeepInk
        )

        // The vertical padding separates the list from the header and from what follows; spacedBy
        // adds gaps only between rows, not before the first or after the last.
        Column(
            modifier = Modifier.padding(vertical = AarpTheme.spacing.spacing24),
            verticalArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing16)
        ) {
            // index is zero-based here and becomes a one-based position in getContentDescription;
            // an empty list renders only the header.
            benefitsUis.forEachIndexed { index, ui ->
                val benefitDescription = getContentDescription(ui, index)
                // Both branches attach the same merged semantics, so spoken output is identical in
                // either layout and only the visual row differs.
                if (isNowApp) {
                    NowAppBenefitsRow(
                        modifier =
                            Modifier.semantics(mergeDescendants = true) {
                                contentDescription = benefitDescription
                            },
                        ui = ui
                    )
                } else {
                    MembershipBenefitsRow(
                        modifier =
                            Modifier.semantics(mergeDescendants = true) {
                                contentDescription = benefitDescription
                            },
                        ui = ui
                    )
                }
            }
        }
    }
}

/**
 * Row with a configurable icon size, 32 spacing units by default. Content is top-aligned, so a
 * wrapped description does not re-center the icon.
 */
@Composable
fun MembershipBenefitsRow(
    modifier: Modifier = Modifier,
    iconSize: Dp = AarpTheme.spacing.spacing32,
    ui: BenefitsUi,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // The icon value is called with a modifier to draw it, sized and tagged from the item's
        // title.
        val icon: AarpIcon = AarpIcon.DrawableResourceIcon(ui.icon)
        icon(
            Modifier
                .size(iconSize)
                .testTag(TestTagUtils.createIconTestTag(stringResource(ui.title)))
                .clearSemantics()
        )
        Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing16))
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clearSemantics()
        ) {
            // The title is limited to one line with an ellipsis, so a long title is cut rather
            // than pushing the description down; the full text still reaches screen readers
            // through the row's content description.
            Text(
                text = stringResource(ui.title),
                modifier =
                    Modifier
                        .testTag(TestTagUtils.createTextTitleTestTag(stringResource(ui.title)))
                        .clearSemantics(),
                style = AarpTheme.typography.bodyBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // With no description resource, only the title line is drawn.
            ui.description?.let {
                Text(
                    text = stringResource(it),
                    modifier =
                        Modifier
                            .testTag(TestTagUtils.createTextDescriptionTestTag(stringResource(ui.title)))
                            .clearSemantics(),
                    style = AarpTheme.typography.body
                )
            }
        }
    }
}

/**
 * Compact layout: a 24-unit icon, vertically centered, and a single Text that holds both title and
 * description.
 */
@Composable
private fun NowAppBenefitsRow(
    modifier: Modifier = Modifier,
    ui: BenefitsUi,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val icon: AarpIcon = AarpIcon.DrawableResourceIcon(ui.icon)
        icon(
            Modifier
                .size(AarpTheme.spacing.spacing24)
                .testTag(TestTagUtils.createIconTestTag(stringResource(ui.title)))
                .clearSemantics()
        )
        Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing16))
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clearSemantics()
        ) {
            val title = stringResource(ui.title)
            val description = ui.description?.let { stringResource(it) }
            // A title "A" with description "B" yields "A B", with only "A" in bold, all in one
            // Text element.
            val annotatedString =
                buildAnnotatedString {
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(title)
                    }
                    // The space is appended even when description is null, which leaves a trailing
                    // space after the title.
                    append(" ")
                    description?.let { append(it) }
                }
            Text(
                text = annotatedString,
                modifier =
                    Modifier
                        .testTag(TestTagUtils.createTextTitleTestTag(stringResource(ui.title)))
                        .clearSemantics(),
                style = AarpTheme.typography.body
            )
        }
    }
}

/**
 * This is composable because it reads string resources; its result is the text announced for a
 * whole row.
 */
@Composable
private fun getContentDescription(
    ui: BenefitsUi,
    index: Int,
): String {
    val title = stringResource(ui.title)
    val description = ui.description?.let { stringResource(it) }
    // The description goes on a new line after the title; with a null description the content is
    // the title alone.
    val itemContent =
        buildString {
            append(title)
            description?.let {
                append("\n")
                append(it)
            }
        }
    // cd_benefits receives the item text and the one-based position; for example, index 2 passes
    // 3.
    return stringResource(R.string.cd_benefits, itemContent, index + 1)
}

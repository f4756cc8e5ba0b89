/*
 * Draws the body of one membership term card: top spacing, a badge for auto-renew terms, a title
 * and description taken from the term details, and, when there is a savings percentage, a divider
 * and a savings footnote. The compact flag changes only the top and bottom spacing, choosing the
 * spacing12 token over spacing16. The index is used only for accessibility. Screen readers hear
 * the card's one-based position once: on the description when there is no savings line, otherwise
 * on the footnote.
 */
package com.dormevel.app.screens.join

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

/**
 * Holds everything one card needs to draw itself. index is the card's zero-based position in its
 * list and is never used for layout.
 */
class MembershipTermCardContent(
    private val compact: Boolean,
    private val details: MembershipTermDetails,
    private val type: PurchaseType,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing12, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The top and bottom spacers mirror each other, so a compact card shrinks evenly at
            // both ends; keep the two in step when changing either.
            if (compact) {
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing12))
            } else {
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
            }
            // Comparing with true means only an explicit true shows the badge here and selects the
            // auto-renew footnote wording further down.
            if (details.isAutoRenew == true) {
                MostPopularBadge()
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
            }
            // The title and description wording both vary with the purchase type, so the same
            // details can read differently per type.
            val titleText = details.getTitleText(type)
            Text(
                text = titleText,
                style = AarpTheme.typography.title3Black,
                color = AarpTheme.color.primaryDeepInk,
                modifier = Modifier.semantics { heading() }
            )
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing4))
            val descriptionText = details.getDescriptionText(type)
            // Without a savings line, the description also announces the card's position in the list.
            val descriptionContentDescription = buildString {
                // Zero means no footnote follows. For example, index 2 with zero savings makes the
                // description announce position 3.
                if (details.savingsPercentage != 0) {
                    append(descriptionText)
                } else {
                    append(
                        stringResource(
                            R.string.cd_membership_card_list,
                            descriptionText,
                            index + 1
                        )
                    )
                }
            }
            Text(
                text = descriptionText,
                style = AarpTheme.typography.title3Bold,
                color = AarpTheme.color.primaryDeepInk,
                modifier = Modifier.semantics {
                    contentDescription = descriptionContentDescription
                }
            )
            // Any nonzero value, negative ones included, shows the divider and footnote.
            if (details.savingsPercentage != 0) {
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = AarpTheme.color.primaryDeepInk.copy(alpha = 0.3f)
                )
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
                // Only the savings amount is drawn in red at black weight; the rest of the
                // sentence keeps the footNote style.
                val text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = AarpTheme.color.primaryAarpRed, fontWeight = FontWeight.Black
                        )
                    ) {
                        append(stringResource(R.string.save, details.savingsPercentage))
                    }
                    append(" ")
                    // Auto-renew terms refer to the first year, while other terms cite the annual
                    // rate for details.year.
                    if (details.isAutoRenew == true) {
                        append(stringResource(R.string.on_your_first_year_with_automatic_renewal))
                    } else {
                        append(stringResource(R.string.on_the_annual_rate_for_years, details.year))
                    }
                }
                // In this branch the footnote carries the position instead of the description, so
                // the position is still announced only once per card.
                val footNoteContentDescription = buildString {
                    append(
                        stringResource(
                            R.string.cd_membership_card_list,
                            text,
                            index + 1
                        )
                    )
                }
                Text(
                    text = text,
                    style = AarpTheme.typography.footNote,
                    modifier = Modifier.semantics {
                        contentDescription = footNoteContentDescription
                    }
                )
            }
            if (compact) {
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing12))
            } else {
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
            }
        }
    }
}

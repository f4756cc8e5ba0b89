/*
 * Renders the automatic-renewal part of the payment screen. When membership term details are
 * present and marked auto-renew, it shows a divider, a heading, billing terms whose links open the
 * automatic renewal terms screen, and a consent checkbox row. The disclosure box below is shown in
 * every case. The checkbox keeps its own checked state, seeded from isDVMChecked, and reports each
 * change to the caller. A private helper builds the row's spoken description and action label from
 * a checkbox string and a checked flag.
 */
package com.dormevel.app.screens.join.paymentinformation.components.automaticrenewaltermsection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.RichText
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.aarpAppColors
import com.dormevel.app.common.extensions.clearSemantics
import com.dormevel.app.screens.join.MembershipTermDetails
import com.dormevel.app.screens.myaccount.components.deletemyaccount.JoinOrRenewScreenTestTag

@Composable
fun AutomaticRenewalTermsAndConditionSection(
    billingTerms: String,
    eSignatureTerms: String,
    checkboxText: String,
    disclosure: String,
    membershipTermDetails: MembershipTermDetails?,
    isDVMChecked: Boolean,
    navigateToAutomaticRenewalTermsScreen: (Boolean) -> Unit,
    onAutoRenewMembershipConsentCheckChanged: (Boolean) -> Unit,
) {
    // The remember call has no key, so the state takes isDVMChecked only on first composition. A
    // later change to the parameter does not reset it; only the checkbox or the row's
    // accessibility action changes it afterwards.
    var isChecked by remember { mutableStateOf(isDVMChecked) }
    // The Pair is destructured in order: the first value is the row's content description and the
    // second is the label of its accessibility click action.
    val (checkboxContentDescription, checkboxActionLabel) =
        autoRenewalTermsAndConditionCheckboxContentDescWithActionLabel(
            checkboxText = checkboxText,
            isChecked = isDVMChecked,
        )
    Column {
        // If the details are null or isAutoRenew is false, everything down to the last spacer is
        // skipped. Only the disclosure box is rendered then, and no consent callback can fire.
        membershipTermDetails?.let { details ->
            if (details.isAutoRenew) {
                AarpHorizontalDivider(
                    modifier = Modifier.padding(
                        horizontal = AarpTheme.spacing.spacing24,
                    ),
                    thickness = AarpTheme.spacing.spacing1,
                )
                Spacer(
                    modifier = Modifier
                        .height(AarpTheme.spacing.spacing24),
                )
                // Marking the title as a heading lets screen reader users jump to this section by
                // heading navigation.
                Text(
                    text = stringResource(R.string.automatic_renewal_terms_and_conditions),
                    modifier = Modifier
                        .testTag(JoinOrRenewScreenTestTag.Text.AUTOMATIC_RENEWAL_TERM_AND_CONDITION)
                        .padding(horizontal = AarpTheme.spacing.spacing24)
                        .semantics { heading() },
                    style = AarpTheme.typography.title3Black,
                    color = AarpTheme.color.primaryDeepInk,
                )
                Spacer(
                    modifier = Modifier
                        .height(AarpTheme.spacing.spacing16),
                )
                // The tapped link's text is ignored. Every link in the billing terms opens the
                // terms screen with the same argument, true.
                val navigateToARTermsConditionScreen: (link: String) -> Unit = {
                    navigateToAutomaticRenewalTermsScreen(true)
                }

                RichText(
                    modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24),
                    content = billingTerms,
                    onLinkClick = navigateToARTermsConditionScreen,
                )
                Spacer(
                    modifier = Modifier
                        .height(AarpTheme.spacing.spacing16),
                )
                // The whole row is announced as a single checkbox; the children clear their own semantics
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AarpTheme.spacing.spacing24)
                        .semantics(true) {
                            contentDescription = checkboxContentDescription
                            // This is the accessibility-service click for the merged row. It sets
                            // the new state to the opposite of isChecked and reports it to the
                            // caller. Returning true tells the framework the action was handled.
                            onClick(
                                label = checkboxActionLabel,
                                action = {
                                    isChecked = !isChecked
                                    onAutoRenewMembershipConsentCheckChanged(isChecked)
                                    true
                                },
                            )
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // A touch on the box stores the new value first and then forwards it to the
                    // caller, the same order the row's accessibility action uses. Its semantics
                    // are cleared so the merged row is the single focusable node.
                    Checkbox(
                        checked = isChecked,
                        onCheckedChange = { checked ->
                            isChecked = checked
                            onAutoRenewMembershipConsentCheckChanged(checked)
                        },
                        modifier = Modifier
                            .clearSemantics()
                            .size(AarpTheme.spacing.spacing24),
                        colors = CheckboxDefaults.colors(
                            checkedColor = AarpTheme.color.primaryDeepInk,
                            uncheckedColor = AarpTheme.color.primaryDeepInk,
                            checkmarkColor = AarpTheme.color.primaryWhite,
                        ),
                    )
                    // The label text has no click handler of its own. A touch tap on it does not
                    // toggle the box; only the row's accessibility action does.
                    Text(
                        text = checkboxText,
                        modifier = Modifier
                            .testTag(JoinOrRenewScreenTestTag.Text.CHECK_BOX_MSG)
                            .clearSemantics()
                            .padding(
                                start = AarpTheme.spacing.spacing12,
                            ),
                        style = AarpTheme.typography.body,
                        color = AarpTheme.color.primaryDeepInk,
                    )
                }
                Spacer(
                    modifier = Modifier
                        .height(AarpTheme.spacing.spacing16),
                )
            }
        }
        // The disclosure sits outside the null and auto-renew check, so it renders even when the
        // section above is hidden.
        Box(
            modifier = Modifier
                .background(
                    color = aarpAppColors.secondaryOffWhite,
                    shape = RectangleShape,
                ),
        ) {
            RichText(
                content = disclosure,
                modifier = Modifier
                    .padding(all = AarpTheme.spacing.spacing24)
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * Builds the spoken strings for the consent row from a checked flag. The description is the
 * visible checkbox text, a space, and the checked or unchecked resource string. The action label
 * formats either the select or the unselect resource with the section heading string. This means a
 * checked row offers to unselect and an unchecked row offers to select. Each call reads string
 * resources, so it must run inside composition.
 */
@Composable
private fun autoRenewalTermsAndConditionCheckboxContentDescWithActionLabel(
    checkboxText: String,
    isChecked: Boolean,
): Pair<String, String> {
    val checkboxContentDescription = checkboxText + " " + stringResource(
        if (isChecked) {
            R.string.cd_checked
        } else {
            R.string.cd_unchecked
        },
    )
    val buttonActionLabel = if (isChecked) {
        stringResource(
            R.string.cd_unselect,
            stringResource(R.string.automatic_renewal_terms_and_conditions),
        )
    } else {
        stringResource(
            R.string.cd_select,
            stringResource(R.string.automatic_renewal_terms_and_conditions),
        )
    }
    return Pair(checkboxContentDescription, buttonActionLabel)
}

/**
 * Builds the content description and action label for a go-digital checkbox from its checked flag.
 * The description formats the go-digital text with the checked or unchecked word. The label is one
 * of two fixed double-tap strings, the unselect one when checked and the select one otherwise.
 */
@Composable
private fun dvmCheckboxContentDescAndActionLabel(
    checked: Boolean,
): Pair<String, String> {
    // The checked or unchecked string is resolved first and passed as the format argument of the
    // go-digital checkbox text.
    val dvmCheckboxContentDescription = stringResource(
        R.string.cd_go_digital_checkbox_text, stringResource(
            if (checked) {
                R.string.cd_checked
            } else {
                R.string.cd_unchecked
            },
        ),
    )
    val dvmCheckboxActionLabel = stringResource(
        if (checked) {
            R.string.cd_double_tap_unselect_dvm
        } else {
            R.string.cd_double_tap_select_dvm
        },
    )
    return Pair(dvmCheckboxContentDescription, dvmCheckboxActionLabel)
}

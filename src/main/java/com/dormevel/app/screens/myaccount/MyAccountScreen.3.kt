/*
 * Renders two groups of account screen rows, "My Account" and "Help & Support", as padded columns
 * of chevron card rows under a section title. Every row's click is its only action: most log one
 * or two AccountAnalytics calls before routing. Routing goes three ways: MyAccountUiEvent values
 * sent through onEvent, dedicated callbacks for saved-for-later and account deletion, and the
 * openUrl callback for help pages. The account details, communication preferences and newsletters
 * rows never navigate directly; they send CheckAuthenticationRequired with an entry point and
 * leave the decision to the onEvent handler.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.CardRowWithTrailingAndLeadingIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.myaccount.MyAccountScreenTestTag.Icon.RIGHT_CHEVRON
import com.dormevel.app.screens.myaccount.components.MyAccountSectionTitle

/**
 * The five rows are framed by spacing8: top padding on the first row, and bottom padding with no
 * divider on the last. Reordering rows means moving those arguments too.
 */
@Composable
internal fun MyAccountSection(onEvent: (MyAccountUiEvent) -> Unit, onSavedForLater: () -> Unit) {
    Column(
        modifier =
            Modifier.padding(horizontal = AarpTheme.spacing.spacing24, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is resolved once and used both as the header text and as the argument to
        // myGamesClick, so the logged label always matches the displayed title.
        val title = stringResource(R.string.toolbar_title_my_account)
        MyAccountSectionTitle(title)
        // My Games is the only row here that emits a direct navigation event, carrying a fixed
        // address, with no authentication check.
        CardRowWithTrailingAndLeadingIcon(
            topPadding = AarpTheme.spacing.spacing8,
            leadingIconResId = R.drawable.ic_games_unselected,
            text = stringResource(R.string.my_games),
            testTag = TestTagUtils.createIconTestTag(stringResource(R.string.my_games)),
            icon = RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.myGamesClick(title)
                onEvent.invoke(MyAccountUiEvent.NavigateToMyGamesScreen("https://games.example/category/recently-played"))
            },
        )
        // Saved for later skips onEvent entirely and calls its own callback after logging.
        CardRowWithTrailingAndLeadingIcon(
            leadingIconResId = R.drawable.ic_saved_for_later,
            text = stringResource(R.string.toolbar_title_saved_for_later),
            testTag =
                TestTagUtils.createIconTestTag(
                    stringResource(R.string.toolbar_title_saved_for_later),
                ),
            icon = RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.savedForLaterClick()
                onSavedForLater.invoke()
            },
        )
        // Two analytics calls fire before the event. The request wraps an AccountDetails entry
        // point instead of navigating, so whatever handles onEvent decides whether further
        // authentication comes first.
        CardRowWithTrailingAndLeadingIcon(
            leadingIconResId = R.drawable.ic_account_details,
            text = stringResource(R.string.account_details),
            testTag = TestTagUtils.createIconTestTag(stringResource(R.string.account_details)),
            icon = RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.accountDetailsClick()
                AccountAnalytics.accountDetails()
                onEvent.invoke(
                    MyAccountUiEvent.CheckAuthenticationRequired(
                        SecondLevelAuthenticationEntryPoint.AccountDetails(),
                    ),
                )
            },
        )
        // Same pattern as account details, with the CommunicationPreferences entry point.
        CardRowWithTrailingAndLeadingIcon(
            leadingIconResId = R.drawable.ic_communication_preferences,
            text = stringResource(R.string.communication_preferences),
            testTag =
                TestTagUtils.createIconTestTag(
                    stringResource(R.string.communication_preferences),
                ),
            icon = RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.communicationPreferenceClick()
                AccountAnalytics.communicationPreferences()
                onEvent.invoke(
                    MyAccountUiEvent.CheckAuthenticationRequired(
                        SecondLevelAuthenticationEntryPoint.CommunicationPreferences(),
                    ),
                )
            },
        )
        // Last row of the group: it carries the closing bottom padding and hides the divider. Its
        // click follows the same authentication pattern with the Newsletters entry point.
        CardRowWithTrailingAndLeadingIcon(
            bottomPadding = AarpTheme.spacing.spacing8,
            showDivider = false,
            text = stringResource(R.string.newsletters),
            testTag = TestTagUtils.createIconTestTag(stringResource(R.string.newsletters)),
            leadingIconResId = R.drawable.ic_newsletters,
            icon = RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.newsLettersClick()
                AccountAnalytics.newsletters()
                onEvent.invoke(
                    MyAccountUiEvent.CheckAuthenticationRequired(
                        SecondLevelAuthenticationEntryPoint.Newsletters(),
                    ),
                )
            },
        )
    }
}

/**
 * openUrl takes the address, a title for the opened page and a flag asking for Chrome tabs. Unlike
 * the rows above, these rows set no leading icon or test tag.
 */
@Composable
private fun HelpAndSupportSection(
    openUrl: (url: String, title: String, openInChromeTabs: Boolean) -> Unit,
    onDeleteAccount: () -> Unit,
) {
    // The labels are resolved here, outside the click lambdas, because stringResource is
    // composable and cannot be called inside onClick. The captured strings serve both as row text
    // and as the page title passed to openUrl.
    val contactUs = stringResource(R.string.contact_us)
    val helpCenter = stringResource(R.string.help_center)
    val legal = stringResource(R.string.legal)
    Column(
        modifier =
            Modifier.padding(horizontal = AarpTheme.spacing.spacing24, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MyAccountSectionTitle(
            stringResource(R.string.help_support),
        )
        // The final true passed to openUrl requests Chrome tabs for the help pages.
        CardRowWithTrailingAndLeadingIcon(
            topPadding = AarpTheme.spacing.spacing8,
            text = contactUs,
            icon = RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.contactUsClick()
                AccountAnalytics.helpContactUsPage()
                openUrl.invoke(
                    "https://help.example/s/article/contact-us",
                    contactUs,
                    true,
                )
            },
        )
        CardRowWithTrailingAndLeadingIcon(
            text = helpCenter,
            icon = RIGHT_CHEVRON,
            onClick = {
                AccountAnalytics.helpCenterClick()
                AccountAnalytics.helpCenterPage()
                openUrl.invoke(
                    "https://help.example/s/",
                    helpCenter,
                    true,
                )
            },
        )
        // Legal hands openUrl and its label to openLegalDisclaimer instead of building the call
        // inline, and logs nothing in this lambda.
        CardRowWithTrailingAndLeadingIcon(
            text = legal,
            icon = RIGHT_CHEVRON,
            onClick = { openLegalDisclaimer(openUrl, legal) },
        )
        // Closes the group with bottom padding and no divider. The click forwards onDeleteAccount
        // through onDeleteAccountClick rather than invoking it directly.
        CardRowWithTrailingAndLeadingIcon(
            bottomPadding = AarpTheme.spacing.spacing8,
            showDivider = false,
            text = stringResource(R.string.toolbar_title_delete_my_account),
            icon = RIGHT_CHEVRON,
            onClick = { onDeleteAccountClick(onDeleteAccount) },
        )
    }
}

/*
 * Renders the scrollable body of a help-with-login sheet: a title, explanatory text, buttons for
 * password reset, passwordless login, online help and a phone call, then an app-version footer.
 * The composable performs no navigation itself. The two navigation lambdas come from the caller,
 * while the online-help and phone actions use the current Context. The passwordless, online-help
 * and phone clicks go through private handlers that log a LoginAnalytics event before acting, and
 * a page-appear hook logs that the sheet was shown.
 */
package com.dormevel.app.screens.login

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.actionDial
import com.dormevel.app.common.core.extensions.isQaEnv
import com.dormevel.app.common.core.extensions.openExternalBrowser
import com.dormevel.app.common.designsystem.components.AarpLoginDivider
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.AarpSecondaryButton
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun HelpLoggingInBottomSheetContent(
    navigateToResetPasswordScreen: () -> Unit,
    navigateToPasswordLessLoginScreen: () -> Unit,
) {
    // Logs the sheet's appearance through OnPageAppearAnalytics; how often it fires across
    // recompositions is decided by that helper, not here.
    OnPageAppearAnalytics { trackNeedHelpLoggingModal() }
    // Read during composition because the click lambdas run later, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    // verticalScroll lets the content scroll when it is taller than the space the sheet gives it,
    // for example with large font scales.
    Column(
        modifier = Modifier
            .background(AarpTheme.color.primaryWhite)
            .padding(horizontal = AarpTheme.spacing.spacing24)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(AarpTheme.spacing.spacing16))
        Text(
            text = stringResource(R.string.help_logging_in),
            style = AarpTheme.typography.title1Bold,
            color = AarpTheme.color.primaryDeepInk,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .testTag(LoginScreenTestTag.Text.NEED_HELP_LOGGING_IN),
        )
        Spacer(Modifier.height(AarpTheme.spacing.spacing24))
        Text(
            text = stringResource(R.string.need_assistent_text),
            style = AarpTheme.typography.bodyLarge,
            color = AarpTheme.color.primaryDeepInk,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .testTag(LoginScreenTestTag.Text.NEED_HELP_INFO),
        )
        Spacer(Modifier.height(AarpTheme.spacing.spacing24))
        // Unlike the other buttons, this click calls the navigation lambda directly, with no
        // analytics event, and it carries no test tag.
        AarpSecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.btn_forgot_my_password),
            textStyle = AarpTheme.typography.bodyBold,
            borderWidth = AarpTheme.spacing.spacing2,
            onClick = { navigateToResetPasswordScreen() },
        )
        Spacer(Modifier.height(AarpTheme.spacing.spacing16))
        // Routed through onPasswordLessLoginClicked so the analytics event is sent before the
        // caller navigates away.
        AarpSecondaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(LoginScreenTestTag.Button.LOGIN_WITHOUT_PASSWORD),
            text = stringResource(R.string.btn_password_less_login),
            textStyle = AarpTheme.typography.bodyBold,
            onClick = { onPasswordLessLoginClicked(navigateToPasswordLessLoginScreen) },
        )
        Spacer(Modifier.height(AarpTheme.spacing.spacing16))
        AarpPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.btn_get_help_online),
            textStyle = AarpTheme.typography.bodyBold,
            onClick = { onHelpOnlineClicked(context) },
        )
        Spacer(Modifier.height(AarpTheme.spacing.spacing16))
        // Uses the whole screen width from the configuration, not the sheet's measured width; on a
        // 360 dp wide screen the divider receives 180 dp.
        val halfParentWidth = LocalConfiguration.current.screenWidthDp.dp / 2
        AarpLoginDivider(halfParentWidth)
        Spacer(Modifier.height(AarpTheme.spacing.spacing16))
        Text(
            text = stringResource(R.string.reach_us_by_phone),
            style = AarpTheme.typography.bodyLarge,
            color = AarpTheme.color.primaryDeepInk,
            modifier = Modifier.testTag(LoginScreenTestTag.Text.REACH_US_BY_PHONE),
        )
        Text(
            text = stringResource(R.string.delete_my_account_timings),
            style = AarpTheme.typography.headline.copy(
                fontWeight = FontWeight.Bold,
            ),
            color = AarpTheme.color.primaryDeepInk,
            modifier = Modifier.testTag(LoginScreenTestTag.Text.DELETE_MY_ACCOUNT_TIMING),
        )
        Spacer(Modifier.height(AarpTheme.spacing.spacing24))
        // The button label and the number dialed in onHelpPhoneClicked are separate literals, so a
        // change to one must be made in both.
        AarpOutlineButton(
            modifier = Modifier.fillMaxWidth(),
            text = "1-800-555-0100",
            borderWidth = AarpTheme.spacing.spacing2,
            onClick = { onHelpPhoneClicked(context) },
        )
        Spacer(Modifier.height(AarpTheme.spacing.spacing24))
        // QA builds also show the version code
        val appVersionResult = if (stringResource(id = R.string.variant_name).isQaEnv()) {
            stringResource(R.string.qa_app_version, "4.8.0", 4000022)
        } else {
            stringResource(R.string.app_version, "4.8.0")
        }
        Text(
            text = appVersionResult,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AarpTheme.typography.footNoteBold,
        )
        Spacer(Modifier.height(94.dp))
    }
}

/**
 * Sends the click event with its source label first, then invokes the caller's navigation lambda,
 * so the event is logged even if navigation replaces this screen.
 */
private fun onPasswordLessLoginClicked(navigateToPasswordLessLoginScreen: () -> Unit) {
    LoginAnalytics.passwordlessLoginBtnClick("NOW: Login_Help")
    navigateToPasswordLessLoginScreen.invoke()
}

/**
 * Logs the click, then hands the help URL to the openExternalBrowser extension on the Context
 * captured in composition.
 */
private fun onHelpOnlineClicked(context: Context) {
    LoginAnalytics.helpOnlineClick()
    context.openExternalBrowser("https://help.organization.example/s/")
}

/**
 * Logs the click, then passes the number to the actionDial extension; what the device shows after
 * that is up to that extension.
 */
private fun onHelpPhoneClicked(context: Context) {
    LoginAnalytics.helpPhoneNumberClick()
    context.actionDial("1-800-555-0100")
}

/**
 * Given to OnPageAppearAnalytics at the top of the sheet composable so the appear event has a
 * named, reusable entry point.
 */
private fun trackNeedHelpLoggingModal() {
    LoginAnalytics.trackNeedHelpLoggingInModal()
}

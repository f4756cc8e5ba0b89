package com.dormevel.app.screens.home.membershipcard

import android.app.Activity
import android.content.ContextWrapper
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.wallet.GoogleWalletUtil
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.TextWithTrailingArrow
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType
import com.dormevel.app.screens.myaccount.components.SecondLevelAuthDialogState
import com.dormevel.app.screens.myaccount.components.SecondLevelAuthenticationDialog

/**
 * The membership card sheet body: card image, barcode, dates, renewal actions and the auto-renew
 * row. Account pages behind the card ask for the password first, in a dialog over the sheet.
 */
@Composable
fun MembershipCardBottomSheet(
    screenName: String,
    origin: MembershipCardOrigin,
    membershipCardUi: MembershipCardUi,
    onShowMembershipCard: () -> Unit,
    onLinkClick: (url: String, title: String, isExternal: Boolean) -> Unit,
    onSubmitClick: (url: String, title: String) -> Unit,
    onResetClick: (ResetPasswordContentType) -> Unit,
    onDismiss: () -> Unit,
    viewModel: MembershipCardViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // The sheet's window wraps the activity in a themed context.
    val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
    val uiState by viewModel.uiState.collectAsState()
    val showSecondLevelPrompt = remember { mutableStateOf(false) }
    val biometricFlowEnabled = remember { mutableStateOf(false) }
    val loginUrl = remember { mutableStateOf("") }
    val cardHeight = remember { mutableStateOf(0.dp) }
    val walletSupported = remember { mutableStateOf(false) }
    val density = LocalDensity.current
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()
    val walletDescription = stringResource(R.string.add_aarp_membership_card_to_wallet_description)
    val toastMessage = stringResource(R.string.membership_number_copied)

    val onEvent: (MembershipCardUiEvent) -> Unit = { event ->
        when (event) {
            is MembershipCardUiEvent.CheckAuthenticationRequired -> viewModel.checkAuthenticationRequired(
                event.secondLevelAuthenticationEntryPoint.secureUrl,
                event.secondLevelAuthenticationEntryPoint.passwordLessLoginReferrerUrl,
            )

            is MembershipCardUiEvent.PasswordChanged -> viewModel.onPasswordChanged(event.password)
        }
    }

    LaunchedEffect(Unit) {
        viewModel.logMemberCardViewEvent()
        activity?.let { GoogleWalletUtil.walletAvailabilityStatus(it) { supported -> walletSupported.value = supported } }
    }

    if (activity != null) {
        LaunchedEffect(Unit) {
            val collector = MembershipCardEventCollector(
                onAuthenticated = onDismiss,
                openAuthenticatedWebView = onLinkClick,
                openPasswordLessLogin = onSubmitClick,
                activity = activity,
                showSecondLevelPrompt = showSecondLevelPrompt,
                biometricFlowEnabled = biometricFlowEnabled,
                loginUrl = loginUrl,
                viewModel = viewModel,
            )
            viewModel.eventFlow.collect { collector(it) }
        }
    }

    LazyColumn {
        item { MembershipCardImageItem(membershipCardUi)(this) }
        item {
            MembershipCardItemContent(
                ui = membershipCardUi,
                density = density,
                cardHeight = cardHeight,
                walletSupported = walletSupported,
                origin = origin,
                activity = activity,
                walletDescription = walletDescription,
                scope = scope,
                clipboard = clipboard,
                context = context,
                toastMessage = toastMessage,
                sdkVersion = Build.VERSION.SDK_INT,
            )
        }
        item { MembershipCardDateValidityItem(membershipCardUi)(this) }
        item { MembershipCardActionsItem(membershipCardUi, screenName, onDismiss, viewModel)(this) }
        item { MembershipCardAutoRenewItem(membershipCardUi, {}, onEvent, screenName)(this) }
    }

    if (showSecondLevelPrompt.value) {
        SecondLevelAuthenticationDialog(
            dialogState = SecondLevelAuthDialogState(
                password = uiState.password,
                isLoginError = uiState.isLoginError,
                passwordErrorMsg = uiState.passwordErrorMsg,
                passwordErrorStatement = uiState.passwordErrorStatement,
            ),
            onPasswordChanged = { onEvent(MembershipCardUiEvent.PasswordChanged(it)) },
            isConfirmBtnEnabled = uiState.password.isNotEmpty(),
            onCancelBtnClick = {
                showSecondLevelPrompt.value = false
                onShowMembershipCard()
            },
            onConfirmBtnClick = { password ->
                showSecondLevelPrompt.value = false
                if (biometricFlowEnabled.value) {
                    viewModel.enableBiometricFlow(password)
                } else {
                    viewModel.checkPasswordValidation(password, loginUrl.value)
                }
            },
            onForgotPasswordClick = {
                showSecondLevelPrompt.value = false
                onDismiss()
                onResetClick(ResetPasswordContentType.DEFAULT)
            },
        )
    }
}

/**
 * Active members without auto-renew are offered enrollment, and a renewal once within 120 days of
 * expiry; expired members are offered a renewal.
 */
@Composable
internal fun renewalStatusSection(
    membershipBottomSheetState: MembershipBottomSheetState?,
    onEnrollMembershipClick: () -> Unit,
    onRenewMembershipExpiresClick: () -> Unit,
    onRenewMembershipExpiredClick: () -> Unit,
) {
    if (membershipBottomSheetState == null) return
    Column(
        modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (membershipBottomSheetState) {
            is MembershipBottomSheetState.ActiveNoAutoRenewUpTo120Days -> {
                Text(
                    text = when (membershipBottomSheetState.daysRemaining) {
                        0 -> stringResource(R.string.membership_expires_today)
                        1 -> stringResource(R.string.membership_expires_in_one_day)
                        else -> stringResource(R.string.membership_expires_in_days)
                    },
                    style = AarpTheme.typography.bodyBold,
                    color = AarpTheme.color.primaryDeepInk,
                )
                Spacer(Modifier.height(AarpTheme.spacing.spacing12))
                AarpPrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.btn_renew_your_membership),
                    onClick = onRenewMembershipExpiresClick,
                )
                Spacer(Modifier.height(AarpTheme.spacing.spacing12))
                TextWithTrailingArrow(
                    text = stringResource(R.string.enroll_in_automatic_renewal),
                    onClick = onEnrollMembershipClick,
                )
            }

            MembershipBottomSheetState.ActiveNoAutoRenewMoreThan120Days -> {
                TextWithTrailingArrow(
                    text = stringResource(R.string.enroll_in_automatic_renewal),
                    onClick = onEnrollMembershipClick,
                )
            }

            MembershipBottomSheetState.Expired -> {
                Text(
                    text = stringResource(R.string.membership_expired_banner_title),
                    style = AarpTheme.typography.bodyBold,
                    color = AarpTheme.color.primaryDeepInk,
                )
                Spacer(Modifier.height(AarpTheme.spacing.spacing12))
                AarpPrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.btn_renew_your_membership),
                    onClick = onRenewMembershipExpiredClick,
                )
            }
        }
        Spacer(Modifier.height(AarpTheme.spacing.spacing24))
    }
}

/**
 * The auto-renew row shows the next billing date and opens the account details on tap.
 */
@Composable
internal fun automaticRenewalRow(autoRenewBillingDate: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = AarpTheme.spacing.spacing24, vertical = AarpTheme.spacing.spacing12),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.autorenew_row_label),
            style = AarpTheme.typography.bodyBold,
            color = AarpTheme.color.primaryDeepInk,
        )
        Text(
            text = "${stringResource(R.string.autorenew_row_next_billing_date)} $autoRenewBillingDate",
            style = AarpTheme.typography.body,
            color = AarpTheme.color.primaryDeepInk,
        )
    }
}

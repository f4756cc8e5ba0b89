/*
 * Builds the app's main layout inside a column. It wraps the scaffold content in composition
 * locals for the three web view holders, then layers dialogs and bottom sheets on top. Those
 * dialogs and sheets are driven by event flows from the view model, each collected as state.
 * LaunchedEffect blocks keyed on each event hand it to an effect class, which receives the
 * remembered visibility flags the sheets and dialogs render from. Dismiss callbacks in the
 * companion clear those flags and tell the view model to reset or record the event. The network
 * error dialog is the exception: it is driven directly by a view model boolean.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.common.ui

import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.deeplink.DeepLink
import com.dormevel.app.common.designsystem.components.AarpAlertDialog
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.screens.apierror.ErrorAnalytics
import com.dormevel.app.data.rewards.remote.RewardsMembershipState
import com.dormevel.app.obtatia.model.ObtatiaController

/**
 * The constructor values are passed on to the scaffold, the sheets and the effects; isEnabled is
 * only forwarded to AppScaffoldContent.
 */
internal class ObtatiaLayoutContent(
    private val aarpPublicationsHolder: WebViewHolder,
    private val hotDealsHolder: WebViewHolder,
    private val forYouNewsHolder: WebViewHolder,
    private val model: MainViewModel,
    private val appState: AarpAppState,
    private val context: Context,
    private val isEnabled: Boolean
) {

    @Composable
    operator fun ColumnScope.invoke(obtatiaController: ObtatiaController) {
        // The locals apply only inside this lambda, so the dialogs and sheets composed after it do
        // not see these providers.
        CompositionLocalProvider(
            LocalAARPPublicationsWebViewHolder provides aarpPublicationsHolder,
            LocalHotDealsWebViewHolder provides hotDealsHolder,
            LocalForYouNewsWebViewHolder provides forYouNewsHolder
        ) {
            AppScaffoldContent(hotDealsHolder, forYouNewsHolder, aarpPublicationsHolder, appState, isEnabled, obtatiaController).Content()
        }

        // Each event flow starts as null, and every effect below except the dialog one skips null,
        // so nothing runs until the first emission.
        val appSessionEvent = model.appSessionEvent.collectAsState(null).value
        val webViewRefreshEvent = model.webViewRefreshEvent.collectAsState(null).value
        val bottomSheetEvent = model.bottomSheetEvent.collectAsState(null).value
        val dialogEvent = model.dialogEvent.collectAsState(null).value
        // Remembered flags survive recomposition but are reset to false if this content leaves
        // composition.
        val isConnectionErrorSheetVisible = remember { mutableStateOf(false) }
        val isApiErrorSheetVisible = remember { mutableStateOf(false) }
        val isDialogVisible = remember { mutableStateOf(false) }
        // Collected without an initial value and kept as State, so the if block below recomposes
        // when the dialog flag changes.
        val showNetworkErrorDialog = model.showNetworkErrorDialog.collectAsState()
        val rewardsMembershipState = model.rewardsMembershipState.collectAsState(null).value
        val isRewardsSheetVisible = remember { mutableStateOf(false) }
        val isDailyRewardsSheetVisible = remember { mutableStateOf(false) }
        val isNonMemberSheetVisible = remember { mutableStateOf(false) }
        val isFitnessSheetVisible = remember { mutableStateOf(false) }

        // Used by the bonus and non-member task sheets; unlike dismissDailyRewardsSheet, it also
        // saves the do-not-show choice before hiding the sheet.
        val onDismiss: () -> Unit = {
            model.saveRewardsDoNotShowState()
            isNonMemberSheetVisible.value = false
            model.onDailyRewardsBottomSheetDismiss()
        }

        // Chooses the sheet body from the membership state; a null or any other state falls
        // through to SnackBarStateReset with the non-member flag.
        val showNetworkErrorContent : @Composable () -> Unit = {
            when(rewardsMembershipState){
                is RewardsMembershipState.MemberAndRewardsOptedIn -> {
                    RewardsBonusSheet(rewardsMembershipState, onDismiss)()
                }
                is RewardsMembershipState.NonMemberAndRewardsOptedIn -> {
                    RewardsNonMemberTaskSheet(rewardsMembershipState, onDismiss, appState, isNonMemberSheetVisible)()
                }
                is RewardsMembershipState.RewardsNotOptedIn -> {
                    RewardsNotEnrolledSheet(rewardsMembershipState, appState, isRewardsSheetVisible, isDailyRewardsSheetVisible, isNonMemberSheetVisible)()
                }
                else -> {
                    SnackBarStateReset(isNonMemberSheetVisible)()
                }
            }
        }

        // Both buttons run the event's own callback first, then reset the event in the model;
        // visibility comes from isDialogVisible, not from dialogEvent.
        AarpAlertDialog(
            title = { DialogTitleContent(dialogEvent)() },
            text = { DialogDescriptionContent(dialogEvent)() },
            isVisible = isDialogVisible.value,
            confirmText = dialogEvent?.confirmButtonText,
            dismissText = dialogEvent?.dismissButtonText,
            onConfirm = {
                dialogEvent?.onConfirmBtnClick?.invoke()
                model.resetDialogEvent()
            },
            onDismiss = {
                dialogEvent?.onDismissBtnClick?.invoke()
                model.resetDialogEvent()
            }
        )

        // A single flag gates this sheet whichever membership branch renders inside it; swipe or
        // outside dismissal skips saving the do-not-show state.
        AarpBottomSheet(isNonMemberSheetVisible.value, onDismiss = { dismissDailyRewardsSheet(model, isNonMemberSheetVisible) }
        ) { AarpAppContentWrapper(showNetworkErrorContent)() }

        AarpBottomSheet(
            visible = isFitnessSheetVisible.value,
            onDismiss = { dismissFitnessSheet(model, isFitnessSheetVisible) }
        ) {
            HealthConnectMigrationSheet(model, appState, context, isFitnessSheetVisible)()
        }

        AarpBottomSheet(
            visible = isConnectionErrorSheetVisible.value,
            onDismiss = { dismissConnectionErrorSheet(isConnectionErrorSheetVisible) }
        ) {
            // If appSessionEvent becomes null while the flag is still true, the sheet stays
            // visible with an empty body.
            appSessionEvent?.let { ConnectionErrorContent(it, context, isConnectionErrorSheetVisible).Content() }
        }

        AarpBottomSheet(
            visible = isApiErrorSheetVisible.value,
            onDismiss = { dismissApiErrorSheet(isApiErrorSheetVisible) }
        ) {
            appSessionEvent?.let { ApiErrorSheetContentComposable(it, isApiErrorSheetVisible)() }
        }

        // The effect re-runs only when a new event value arrives.
        LaunchedEffect(bottomSheetEvent) {
            bottomSheetEvent?.let { BottomSheetEventEffect(it, model, isNonMemberSheetVisible, isFitnessSheetVisible)() }
        }

        LaunchedEffect(dialogEvent) {
            // Invoked even when dialogEvent is null, so a reset event also reaches
            // DialogEventEffect.
            DialogEventEffect(dialogEvent, isDialogVisible)()
        }

        // Registered on every composition; the result is used only on RESULT_OK, and a missing
        // intent or extra is passed on as an empty string rather than null.
        val membershipLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if(result.resultCode == Activity.RESULT_OK){
                val hyperLinkKey = result.data?.getStringExtra("hyperlink_key").orEmpty()
                model.openMembershipRoute(hyperLinkKey)
            }
        }

        // The delegate keys the effect below, while the whole State object is handed to
        // DeepLinkEffect so it can read the latest value; the initial value is DeepLink.Nothing.
        val deepLinkState = model.deepLink.collectAsState(DeepLink.Nothing)
        val deepLink by deepLinkState

        LaunchedEffect(deepLink) {
            DeepLinkEffect(model, deepLinkState, appState, membershipLauncher, context)()
        }

        // The analytics call is composed only while the dialog is shown, so it fires when the
        // dialog appears.
        if (showNetworkErrorDialog.value) {
            OnPageAppearAnalytics { trackNetworkErrorShown() }

            // Resolved here because stringResource must be called from a composable, while the
            // dialog takes plain strings.
            val btnOk = stringResource(id = R.string.dialog_btn_ok)
            val btnGoToNetworkSettings = stringResource(id = R.string.dialog_btn_network_settings)

            // Confirm and outside dismissal both just clear the flag; the dismiss button opens
            // network settings.
            AarpAlertDialog(
                title = { NetworkErrorDialogTitle() },
                text = {
                    NetworkErrorDialogDescription()
                },
                isVisible = true,
                confirmText = btnOk,
                dismissText = btnGoToNetworkSettings,
                onConfirm = { dismissNetworkErrorAlert(model) },
                onDismiss = { openNetworkSettingsAndDismiss(model, context) },
                onDismissRequest = { dismissNetworkErrorAlert(model) },
            )
        }

        // Receives both error-sheet flags and the membership launcher, so a session event can
        // drive either sheet or the launcher.
        LaunchedEffect(appSessionEvent) {
            appSessionEvent?.let {
                AppSessionEventEffect(it, appState, model, context, isConnectionErrorSheetVisible, isApiErrorSheetVisible, membershipLauncher)()
            }
        }

        LaunchedEffect(webViewRefreshEvent) {
            // All three holders are passed so one refresh event can reach any of the web views.
            webViewRefreshEvent?.let { WebViewRefreshEffect(it, aarpPublicationsHolder, hotDealsHolder, forYouNewsHolder, model)() }
        }
    }

    companion object {
        /**
         * The helpers take their state as parameters because companion members cannot reach the
         * instance or the composition's locals.
         */
        private fun dismissFitnessSheet(model: MainViewModel, isFitnessSheetVisible: MutableState<Boolean>) {
            isFitnessSheetVisible.value = false
            model.resetBottomSheetEvent()
        }

        private fun dismissConnectionErrorSheet(isConnectionErrorSheetVisible: MutableState<Boolean>) {
            isConnectionErrorSheetVisible.value = false
        }

        private fun dismissApiErrorSheet(isApiErrorSheetVisible: MutableState<Boolean>) {
            isApiErrorSheetVisible.value = false
        }

        /**
         * Hides the sheet and notifies the model without saving the do-not-show state, unlike
         * onDismiss.
         */
        private fun dismissDailyRewardsSheet(model: MainViewModel, isNonMemberSheetVisible: MutableState<Boolean>) {
            isNonMemberSheetVisible.value = false
            model.onDailyRewardsBottomSheetDismiss()
        }

        private fun trackNetworkErrorShown() {
            ErrorAnalytics.trackConnectionError(true)
        }

        private fun dismissNetworkErrorAlert(model: MainViewModel) {
            model.dismissNetworkErrorDialog()
        }

        /**
         * Records the click, clears the dialog flag, then leaves for the system network settings.
         */
        private fun openNetworkSettingsAndDismiss(model: MainViewModel, context: Context) {
            ErrorAnalytics.networkSettingsClick()
            model.dismissNetworkErrorDialog()
            context.navigateToNetworkSettings()
        }

    }
}

/**
 * Takes no parameters, so it can be passed directly as the dialog title slot.
 */
@Composable
private fun NetworkErrorDialogTitle() {
    Text(stringResource(id = R.string.dialog_title_network_error))
}

@Composable
private fun NetworkErrorDialogDescription() {
    Text(stringResource(id = R.string.content_generic_network_error))
}

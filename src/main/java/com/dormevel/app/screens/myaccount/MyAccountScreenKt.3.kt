/*
 * Builds the scrolling content of the account screen. buildMyAccountList turns a MyAccountUiState
 * into an ordered list of MyAccountListItem entries and renders each entry as one lazy-list row by
 * calling the matching section composable. The sections pass user actions to lambdas supplied by
 * the caller, and many click handlers log AccountAnalytics events before they forward the action.
 * The logout row keeps its own remembered flag for the confirmation dialog, so the dialog's
 * visibility is not stored in the ui state. The Loading and LoginRegister entries are always added
 * but render nothing unless their condition holds, while the logged-in entries are added only for
 * matching users.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.util.fastForEach
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpAlertDialog
import com.dormevel.app.common.designsystem.components.AlertDescriptionText
import com.dormevel.app.common.designsystem.components.CardRowWithToggleBtn
import com.dormevel.app.common.designsystem.components.CardRowWithTrailingAndLeadingIcon
import com.dormevel.app.common.designsystem.components.CardRowWithTrailingIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.myaccount.components.MyAccountSectionTitle

/**
 * Shows the push and news toggles and two saved-for-later shortcuts; a toggle only reports the
 * requested Boolean, so the switch moves only after the caller updates notificationUiState and
 * this recomposes.
 */
@Composable
private fun NotificationSection(
    notificationUiState: NotificationUiState,
    onPushNotificationToggled: (Boolean) -> Unit,
    onNewsAlertToggled: (Boolean) -> Unit,
    onSavedForLaterClickEvent: (SavedForLaterCategoryType) -> Unit
) {
    Column(
        modifier = Modifier.padding(
            horizontal = AarpTheme.spacing.spacing24
        )
    ) {

        MyAccountSectionTitle(title = stringResource(R.string.notifications))

        // The push toggle forwards the new value unchanged and logs no analytics event, unlike the
        // news toggle below.
        CardRowWithToggleBtn(
            onToggleButtonClicked = { onPushNotificationToggled(it) },
            isToggled = notificationUiState.isPushNotificationEnabled,
            titleText = stringResource(R.string.push_notifications),
            subString = stringResource(R.string.push_notification_description),
            cardBottomPadding = AarpTheme.spacing.spacing8
        )
        // News alerts are only offered while push notifications are on
        if (notificationUiState.isPushNotificationEnabled) {
            // The analytics event is logged before the change is forwarded, so it records the
            // requested value whether or not the caller applies it.
            CardRowWithToggleBtn(
                onToggleButtonClicked = {
                    AccountAnalytics.newsAlertClick(it)
                    onNewsAlertToggled(it)
                },
                isToggled = notificationUiState.isNewsAlertEnabled,
                titleText = stringResource(R.string.news_alerts_title),
                subString = stringResource(R.string.news_alert_description)
            )
        }
        // Both shortcut rows log two analytics calls and then pass a category, EVENTS here and
        // BENEFITS below, to the same onSavedForLaterClickEvent callback.
        CardRowWithTrailingAndLeadingIcon(
            cardTitleText = stringResource(R.string.upcoming_events),
            trailingIcon = MyAccountScreenTestTag.Icon.RIGHT_CHEVRON,
            onCardClicked = {
                AccountAnalytics.upcomingEventsClick()
                AccountAnalytics.upcomingEvents()
                onSavedForLaterClickEvent(SavedForLaterCategoryType.EVENTS)
            }
        )
        CardRowWithTrailingAndLeadingIcon(
            cardTitleText = stringResource(R.string.saved_benefits),
            cardBottomPadding = AarpTheme.spacing.spacing8,
            trailingIcon = MyAccountScreenTestTag.Icon.RIGHT_CHEVRON,
            onCardClicked = {
                AccountAnalytics.savedBenefitsClick()
                AccountAnalytics.savedBenefitsPage()
                onSavedForLaterClickEvent(SavedForLaterCategoryType.BENEFITS)
            }
        )
    }
}

/**
 * The heading is emitted outside the padded Column, so it does not get the spacing24 horizontal
 * padding that the rows below receive.
 */
@Composable
private fun HelpAndSupportSection(
    onOpenLegalPage: (url: String, title: String, openFullScreen: Boolean) -> Unit,
    onDeleteAccount: () -> Unit
) {
    // This "help" string becomes the page title handed to every link handler in this section.
    val title = stringResource(R.string.help)
    MyAccountSectionTitle(title = title)

    // This list sets the row order on screen; each id acts only as a key for the when below, and
    // the visible row text comes from a different resource.
    val list = listOf(
        R.string.faq,
        R.string.send_feedback,
        R.string.delete_account,
        R.string.disclaimer,
        R.string.legal_title,
        R.string.version
    )
    Column(modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24)) {
        list.fastForEach {
            // The when has no else branch, so an id added to the list without a matching branch
            // would render no row.
            when (it) {
                R.string.faq ->
                {
                    // The open-page callback and the heading are handed to onHelpCenterClick
                    // rather than opening a page from here.
                    CardRowWithTrailingIcon(
                        cardTitleText = stringResource(id = R.string.faqLink),
                        onCardClicked = {
                            onHelpCenterClick(
                                onOpenLegalPage,
                                title
                            )
                        }
                    )
                }
                // Feedback goes through onSendFeedback, which takes no URL or title, so it does
                // not use onOpenLegalPage.
                R.string.send_feedback -> CardRowWithTrailingIcon(
                    cardTitleText = stringResource(id = R.string.feedback),
                    onCardClicked = {
                        AccountAnalytics.sendFeedbackClick()
                        AccountAnalytics.helpSendFeedbackPage()
                        onSendFeedback()
                    }
                )

                // Here onDeleteAccount is whatever the caller passes; buildMyAccountList supplies
                // its onDeleteAccountNavigation lambda.
                R.string.delete_account -> CardRowWithTrailingIcon(
                    cardTitleText = stringResource(id = R.string.action_delete_account),
                    onCardClicked = {
                        AccountAnalytics.deleteAccountClick()
                        AccountAnalytics.helpDeleteAccountPage()
                        onDeleteAccount()
                    }
                )
                R.string.disclaimer -> CardRowWithTrailingIcon(
                    cardTitleText = stringResource(id = R.string.disclaimerLink),
                    onCardClicked = {
                        onDisclaimerClick(
                            onOpenLegalPage,
                            title
                        )
                    }
                )
                // The legal row opens a fixed URL with openFullScreen set to true; it and the
                // version row both hide the divider.
                R.string.legal_title -> CardRowWithTrailingIcon(
                    cardTitleText = stringResource(id = R.string.legal), showDivider = false,
                    onCardClicked = {
                        AccountAnalytics.legalClick()
                        AccountAnalytics.helpLegalPage()
                        onOpenLegalPage(
                            "https://app.example/content/en/home/about/mobile/info-2016/app-disclaimers.now.html",
                            title,
                            true
                        )
                    }
                )
                // The version page URL puts DEFAULT_LOCALE into the path and is routed through
                // onAppInfoClick with the section title.
                R.string.version -> CardRowWithTrailingIcon(
                    cardTitleText = stringResource(id = R.string.app_version), showDivider = false,
                    onCardClicked = {
                        onAppInfoClick(
                            "https://app.example/content/" + "${DEFAULT_LOCALE}" + "/home/about/mobile/info-2016/app-version.now.html",
                            title
                        )
                    }
                )
            }
        }
    }
}

/**
 * The dialog composable is always called, and shouldShow decides whether it appears; the cancel
 * button and an outside dismiss both call onLogoutDismiss.
 */
@Composable
private fun LogoutDialog(
    isTrackerSynced: Boolean,
    appName: String,
    showLogoutDialog: Boolean,
    onLogoutConfirmed: () -> Unit,
    onLogoutDismiss: () -> Unit
) {
    // When a tracker is synced, the message is formatted with appName; otherwise the generic
    // logout description is used.
    val description = if (isTrackerSynced) {
        stringResource(R.string.dialog_logout_phone_app_tracker_synced, appName)
    } else {
        stringResource(id = R.string.dialog_logout_desc)
    }
    AarpAlertDialog(
        title = { Text(text = stringResource(R.string.dialog_logout_title)) },
        description = { AlertDescriptionText(description, stringResource(R.string.dialog_logout_title)) },
        onPrimaryButtonClicked = { onLogoutConfirmed() },
        onSecondaryButtonClicked = { onLogoutDismiss() },
        primaryButtonText = stringResource(R.string.dialog_btn_ok),
        secondaryButtonText = stringResource(R.string.dialog_btn_cancel),
        onDismissRequest = { onLogoutDismiss() },
        shouldShow = showLogoutDialog
    )
}

/**
 * Each subtype is one row of the account list; data objects carry no values, and data classes hold
 * values copied from the ui state when the list is built.
 */
private sealed class MyAccountListItem {
    data object Loading : MyAccountListItem()
    data object LoginRegister : MyAccountListItem()
    /**
     * These three connection flags are copied from uiState and passed straight to
     * NonEmployerLoggedInContent.
     */
    data class NonEmployerLoggedIn(
        val isFitBit: Boolean,
        val isHealthConnect: Boolean,
        val isOndaraConnected: Boolean
    ) : MyAccountListItem()

    data object EmployeeLoggedIn : MyAccountListItem()
    data object Notifications : MyAccountListItem()
    data object HelpAndSupport : MyAccountListItem()
    data class Logout(val appName: String) : MyAccountListItem()

    data object Version : MyAccountListItem()
}

/**
 * This is a LazyListScope extension, so it must be called inside a lazy list's content block; the
 * row list is rebuilt from uiState on each call.
 */
private fun LazyListScope.buildMyAccountList(
    uiState: MyAccountUiState,
    onLoginRegisterClick: (String) -> Unit,
    onPairDeviceClick: () -> Unit,
    onPushNotificationToggled: (Boolean) -> Unit,
    onNewsAlertToggled: (Boolean) -> Unit,
    onSavedForLaterClickEvent: (SavedForLaterCategoryType) -> Unit,
    onDeleteAccount: () -> Unit,
    onLogoutConfirmed: () -> Unit,
    registerForActivityResult: () -> Unit,
    onUpcomingEventsNavigation: () -> Unit,
    onSavedBenefitsNavigation: () -> Unit,
    onDeleteAccountNavigation: () -> Unit,
    onLogoutNavigation: () -> Unit,
    onHelpCenterClick: (url: String, title: String, openFullScreen: Boolean) -> Unit,
    onFitBitConnectorNavigation: () -> Unit
) {
    // The fixed order is loading, login/register, the optional account entry, notifications, help,
    // logout and version, giving seven or eight rows.
    val accountListItems = buildList {
        add(MyAccountListItem.Loading)
        add(MyAccountListItem.LoginRegister)
        // The employer check comes first, so a user with isEmployerUser and isLoggedIn both true
        // gets only EmployeeLoggedIn, and a logged-out non-employer gets no account entry.
        when {
            uiState.isEmployerUser -> add(MyAccountListItem.EmployeeLoggedIn)
            uiState.isLoggedIn -> add(
                MyAccountListItem.NonEmployerLoggedIn(
                    isFitBit = uiState.isFitBitConnected,
                    isHealthConnect = uiState.isGoogleFitConnected,
                    isOndaraConnected = uiState.isOndaraConnected
                )
            )
        }
        add(MyAccountListItem.Notifications)
        add(MyAccountListItem.HelpAndSupport)
        add(MyAccountListItem.Logout(uiState.appName))
        add(MyAccountListItem.Version)
    }

    // No key is given, so rows are identified by position, and adding or removing the account
    // entry shifts the positions of every row after it.
    items(accountListItems) { item ->
        when (item) {
            MyAccountListItem.Loading -> {
                // The spinner shows if either of the two loading flags is true.
                if (uiState.myAccountUIState.isLoading || uiState.isLoading) {
                    Loading()
                }
            }

            MyAccountListItem.LoginRegister -> {
                // The entry is always in the list, so for logged-in users it stays as an empty
                // row.
                if (!uiState.isLoggedIn) {
                    EmployeeRegisterContent(
                        onLoginRegisterClick,
                        registerForActivityResult
                    )
                }
            }

            is MyAccountListItem.NonEmployerLoggedIn -> {
                NonEmployerLoggedInContent(
                    onPairDeviceClick = onPairDeviceClick,
                    isFitBitConnected = item.isFitBit,
                    isOndaraConnected = item.isOndaraConnected,
                    isHealthConnect = item.isHealthConnect,
                    onFitBitConnectorNavigation = onFitBitConnectorNavigation,
                )
            }

            MyAccountListItem.EmployeeLoggedIn -> {
                EmployerLoggedInContent(
                    onDeleteAccount = onDeleteAccount,
                    onEventsClick = onUpcomingEventsNavigation,
                    onBenefitsClick = onSavedBenefitsNavigation,
                    onDeleteNavigation = onDeleteAccountNavigation,
                    onLogout = onLogoutNavigation
                )
            }

            MyAccountListItem.Notifications -> {
                NotificationSection(
                    notificationUiState = uiState.notificationUiState,
                    onNewsAlertToggled = onNewsAlertToggled,
                    onPushNotificationToggled = onPushNotificationToggled,
                    onSavedForLaterClickEvent = onSavedForLaterClickEvent
                )
            }

            MyAccountListItem.HelpAndSupport -> {
                // The help-centre lambda fills the onOpenLegalPage parameter, and delete uses the
                // navigation lambda, not onDeleteAccount, which only the employer row receives.
                HelpAndSupportSection(
                    onHelpCenterClick,
                    onDeleteAccount = onDeleteAccountNavigation
                )
            }

            is MyAccountListItem.Logout -> {
                // The tracker flag comes from the nested myAccountUIState, not from the top-level
                // uiState.
                logoutSection(
                    onLogoutConfirmed = onLogoutConfirmed,
                    isTrackerSynced = uiState.myAccountUIState.isTrackerSynced,
                    appName = uiState.appName,
                )
            }

            // Both the version text and the app name come directly from uiState.
            MyAccountListItem.Version -> {
                versionTextView(uiState.version, uiState.appName)
            }
        }
    }
}

/**
 * Tapping the logout view sets showLogoutDialog to true, and both dialog actions set it back to
 * false, so the dialog shows only between a tap and the user's choice.
 */
@Composable
private fun logoutSection(
    onLogoutConfirmed: () -> Unit,
    isTrackerSynced: Boolean,
    appName: String
) {
    // This uses remember, not rememberSaveable, so an open dialog closes on a configuration change
    // or when the lazy row leaves composition.
    var showLogoutDialog by remember { mutableStateOf(false) }
    logoutSectionView(onLogout = { showLogoutDialog = true })
    val onNegativeAction = {
        showLogoutDialog = false
    }
    // The dialog is hidden before onLogoutConfirmed runs, so it is already marked closed even if
    // the callback navigates away.
    val positiveAction = {
        showLogoutDialog = false
        onLogoutConfirmed()
    }
    LogoutDialog(
        isTrackerSynced = isTrackerSynced, appName = appName,
        showLogoutDialog = showLogoutDialog,
        onLogoutConfirmed = positiveAction,
        onLogoutDismiss =  onNegativeAction
    )
}

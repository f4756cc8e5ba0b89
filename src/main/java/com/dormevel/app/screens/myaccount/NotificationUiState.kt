/*
 * Notification toggles: push starts off, while news alerts and daily rewards start on.
 */
package com.dormevel.app.screens.myaccount

data class NotificationUiState(
    val isPushNotificationEnabled: Boolean = false,
    val isNewsAlertEnabled: Boolean = true,
    val isDailyRewardsEnabled: Boolean = true
)

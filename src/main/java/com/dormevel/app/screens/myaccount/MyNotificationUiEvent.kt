/*
 * Closed set of notification screen events, so handlers can match them exhaustively.
 */
package com.dormevel.app.screens.myaccount

sealed class MyNotificationUiEvent {
    data object StartObservingOnResume : MyNotificationUiEvent()
    data object NotificationPermissionEnabled : MyNotificationUiEvent()
}

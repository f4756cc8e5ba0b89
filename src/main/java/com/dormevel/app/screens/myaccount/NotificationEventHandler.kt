/*
 * Maps each notification event onto the view model: a granted permission turns push notifications
 * on, and resume observation marks the session as checked.
 */
package com.dormevel.app.screens.myaccount

class NotificationEventHandler(
    private val model: MyAccountViewModel
) {

    fun handle(event: MyNotificationUiEvent) {

        when (event) {

            is MyNotificationUiEvent.NotificationPermissionEnabled -> {
                model.togglePushNotifications(true)
            }

            MyNotificationUiEvent.StartObservingOnResume -> {
                model.isSessionChecked = true
            }
        }
    }
}

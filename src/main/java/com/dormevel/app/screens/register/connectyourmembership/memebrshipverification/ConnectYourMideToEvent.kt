/*
 * Signals one of two outcomes, failure or success, as singleton events.
 */
package com.dormevel.app.screens.register.connectyourmembership.memebrshipverification

sealed class ConnectYourMideToEvent {
    data object Failure : ConnectYourMideToEvent()
    data object Success : ConnectYourMideToEvent()
}

/*
 * A closed set of three permission outcomes, so a when over them needs no else branch.
 */
package com.dormevel.app.screens.benefits

sealed class LocationPermissionUiEvent {
    data object Granted : LocationPermissionUiEvent()
    data object Denied : LocationPermissionUiEvent()
    data object OneTimeDenied : LocationPermissionUiEvent()
}

package com.dormevel.app.screens.myaccount.components.notificationsettings

/**
 * A public top-level compile-time constant, so its string is inlined wherever it is used.
 */
const val changeLocationViewModelName = "ChangeLocationViewModel"

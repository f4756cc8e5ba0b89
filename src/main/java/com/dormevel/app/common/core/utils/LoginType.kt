/*
 * Closed set of login methods, each a singleton carrying a lowercase display name.
 */
package com.dormevel.app.common.core.utils

sealed class LoginType(val displayName: String) {
    object Biometrics : LoginType("biometrics")
    object Manual : LoginType("manual")
    object Session : LoginType("session")
}

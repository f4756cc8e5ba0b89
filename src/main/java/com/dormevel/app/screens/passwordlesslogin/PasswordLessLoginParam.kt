package com.dormevel.app.screens.passwordlesslogin

/**
 * This data class is used as input to show password less login
 */
data class PasswordLessLoginParam(
    val webUrl: String = "https://login.example/applications/user/pwlogin",
    val title: String = "",
    val enableWhiteColorActionBar: Boolean = false,
    val makeUserProfileApiCall: Boolean = false,
    val makePasswordBreachCall: Boolean = false,
    val makeMeltaTecSecurityCall: Boolean = false,
    val isSecondLevelAuthentication: Boolean = false,
)

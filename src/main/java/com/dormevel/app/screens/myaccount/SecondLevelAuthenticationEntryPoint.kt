/*
 * Sealed hierarchy pairing each account screen that needs a second login step with a secure page
 * URL and a passwordless-login referrer URL. Each of the three subclasses supplies both URLs as
 * defaults, and a caller can override either one through the constructor.
 */
package com.dormevel.app.screens.myaccount

sealed class SecondLevelAuthenticationEntryPoint(
    val secureUrl: String,
    val passwordLessLoginReferrerUrl: String
) {
    /**
     * These are plain classes rather than objects or data classes, so each construction gives a
     * new instance, and two instances are equal only if they are the same object.
     */
    class AccountDetails(
        secureUrl: String = "https://secure.portal.example/account/editaccount?EXP=portal_now",
        passwordLessLoginReferrerUrl: String = "https://www.portal.example/prodmyaccount-mauth"
    ) : SecondLevelAuthenticationEntryPoint(secureUrl, passwordLessLoginReferrerUrl)

    class CommunicationPreferences(
        secureUrl: String = "https://secure.portal.example/account/commpreference?EXP=portal_now",
        passwordLessLoginReferrerUrl: String = "https://www.portal.example/prodmyaccountcp-mauth"
    ) : SecondLevelAuthenticationEntryPoint(secureUrl, passwordLessLoginReferrerUrl)

    class Newsletters(
        secureUrl: String = "https://secure.portal.example/account/editnewsletter?EXP=portal_now",
        passwordLessLoginReferrerUrl: String = "https://www.portal.example/prodmyaccountnews-mauth"
    ) : SecondLevelAuthenticationEntryPoint(secureUrl, passwordLessLoginReferrerUrl)
}

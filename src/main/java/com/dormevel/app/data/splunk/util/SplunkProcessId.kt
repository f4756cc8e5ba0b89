/*
 * Groups fixed string identifiers for failing operations under a nested Failure object, so callers
 * share one spelling of each.
 */
package com.dormevel.app.data.splunk.util

object SplunkProcessId {

    /**
     * Each value is a compile-time constant ending in "-failure". Constants are inlined into
     * callers, so an edited string reaches only callers that are recompiled.
     */
    object Failure {
        const val M_AUTH_TOKEN = "m-auth-token-failure"
        const val USER_PROFILE_API = "user-profile-api-failure"
        const val SESSION_ME_API = "session-me-api-failure"
        const val CONNECT_MEMBERSHIP = "connect-membership-api-failure"
        const val MEMBERSHIP_TERMS = "membership-terms-api-failure"
        const val FEDERATED_ID = "federated-id-failure"
        const val ACCESS_TOKEN = "access-token-failure"
        const val IN_APP_PURCHASE_JOIN = "in-app-purchase-join-failure"
        const val IN_APP_PURCHASE_RENEW = "in-app-purchase-renew-failure"
        const val IMPERVA = "imperva-failure"
        const val JOIN = "join-failure"
        const val RENEW = "renew-failure"
        const val PASSWORDLESS_LOGIN = "passwordless-login-failure"
    }
}

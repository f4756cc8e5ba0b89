/*
 * Names app screens, each constant holding the page-name string kept in its pageName property.
 */
package com.dormevel.app.common.core.meltatec

enum class MeltaTecPageContext(val pageName: String) {
    LOGIN("login-screen"),
    REGISTRATION("registration-screen"),
    JOIN("join-screen"),
    RENEW("renew-screen"),
    NOW_NEWS("now-news"),
    NOW_EVENTS("now-events"),
    NOW_BENEFITS("now-benefits"),
    NOW_ACCOUNT("now-account")
}

/*
 * Decides how a URL loaded in a WebView is handled. It returns true when the app takes the URL
 * over and false when the WebView should load it itself. The checks run in a fixed order and the
 * first match wins, so a PDF link under /mem/join opens as a document.
 */
package com.dormevel.app.screens.webutil

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import com.dormevel.app.common.core.extensions.openDocument
import com.dormevel.app.common.core.extensions.openExternalBrowser
import com.dormevel.app.common.core.extensions.openMailorTelephone
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.constants.AarpApprovedDomains
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

object WebUrl {
    fun handleUrlNavigation(
        context: Context,
        request: WebResourceRequest?,
        url: String,
        loadAarpUrlsInWebViewScreen: Boolean = false,
        onNavigate: (navAction: NavigationAction) -> Unit = {},
    ): Boolean {
        return when {
            // Redirects and Cvent pages are left unhandled
            request?.isRedirect.orFalse() || url.isCventSite() -> false

            url.isMailOrTelephone() -> {
                context.openMailorTelephone(url)
                true
            }

            isDocumentUrl(url) -> {
                context.openDocument(url)
                true
            }

            isMembershipJoinUrl(url) -> {
                onNavigate.invoke(NavigationAction.MembershipTerms(PurchaseType.JOIN, url))
                true
            }

            isMembershipRenewUrl(url) -> {
                onNavigate.invoke(NavigationAction.MembershipTerms(PurchaseType.RENEW, url))
                true
            }

            isDoubleClickUrl(url) -> {
                context.openExternalBrowser(url)
                true
            }

            // Aarp hosts load in the current WebView by default. When the caller opts in,
            // onNavigate receives the URL and the load is consumed instead.
            url.isAarp() -> {
                if (loadAarpUrlsInWebViewScreen) {
                    onNavigate.invoke(NavigationAction.Aarp(url))
                }
                loadAarpUrlsInWebViewScreen
            }

            else -> {
                // Any URL not matched above leaves the app for the external browser.
                context.openExternalBrowser(url)
                true
            }
        }
    }

    fun shouldAppendAnalyticsParams(
        request: WebResourceRequest?,
        url: String,
    ): Boolean {
        // This is true exactly when handleUrlNavigation would not return false early for a
        // redirect or a Cvent site.
        return !request?.isRedirect.orFalse() && !url.isCventSite()
    }

    private fun isDoubleClickUrl(url: String): Boolean {
        return url.contains("g.doubleclick.net")
    }

    private fun isDocumentUrl(url: String): Boolean {
        // Matches only the end of the whole string, so a query or fragment after the extension
        // stops the match.
        return url.run {
            endsWith(".pdf") || endsWith(".doc") || endsWith(".xls")
        }
    }

    private fun isMembershipJoinUrl(url: String): Boolean {
        return url.contains("/mem/join")
    }

    private fun isMembershipRenewUrl(url: String): Boolean {
        return url.contains("/mem/renew")
    }

    fun String.isMailOrTelephone(): Boolean {
        return startsWith("mailto:") || startsWith("tel:")
    }

    fun String.isAarp(): Boolean {
        // dormevel.org and its subdomains match regardless of case. Any other host must appear in
        // the AarpApprovedDomains host list.
        val uri = Uri.parse(this)
        val host = uri.host.orEmpty().lowercase()
        return host == "dormevel.org" || host.endsWith(".dormevel.org") ||
            AarpApprovedDomains.getHostDetails().contains(uri.host)
    }

    fun String.isCventSite(): Boolean = contains("cvent.com")
}

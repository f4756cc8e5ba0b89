/*
 * Connects the Okta SDK's token refresh callback to the promise returned by
 * OktaUtility.refreshToken. A failure rejects the promise with the exception's message and is
 * logged with the current user's email, while a success resolves it with true. The session client
 * is held only to log whether an access token is present after the refresh.
 */
package com.dormevel.app.utility

import com.dormevel.app.analytics.ErrorLogHelper
import com.dormevel.app.manager.UserManager
import com.dormevel.app.utility.OktaUtility.Companion.LOG_TAG
import com.okta.oidc.RequestCallback
import com.okta.oidc.Tokens
import com.okta.oidc.clients.sessions.SessionClient
import com.okta.oidc.util.AuthorizationException
import org.jdeferred2.impl.DeferredObject

class RefreshTokenCallback(private val deferred: DeferredObject<Boolean, String, String>,
                           private val client: SessionClient
) : RequestCallback<Tokens, AuthorizationException> {

    override fun onError(error: String?, exception: AuthorizationException?) {
        // The rejection value is null when the SDK supplies no exception.
        deferred.reject(exception?.message)

        Logger.e(LOG_TAG, "Failed to refresh Okta tokens: $error", exception)
        Logger.dTime(LOG_TAG, "Failed to refresh Okta tokens: $error")
        ErrorLogHelper.logError("Refreshing Okta tokens failed", "Okta token refresh exception: ${exception?.message}", UserManager.getInstance().currentUserEmail)
    }

    override fun onSuccess(result: Tokens) {
        deferred.resolve(true)

        Logger.d(LOG_TAG, "Successfully refreshed tokens. New access token present: ${client.tokens.accessToken != null}")
    }
}

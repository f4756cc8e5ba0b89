package com.dormevel.app.common.core.network

import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.okta.OktaUtility
import com.dormevel.app.common.core.utils.ForceLogoutCrashlytics
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.splunk.util.SplunkLogger
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * On a 401, refreshes the session token once and retries with it; without a token the user is
 * logged out.
 */
class TokenAuthenticator @Inject constructor(
    private val appSessionRepository: Lazy<IAppSessionRepository>,
    private val oktaUtility: Lazy<OktaUtility>,
    private val tokenHeaderStrategy: ITokenHeaderStrategy,
    private val forceLogoutCrashlytics: ForceLogoutCrashlytics,
    private val splunkLogger: SplunkLogger
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Signed out, there is no session to refresh or end.
        if (response.priorResponse != null || !oktaUtility.get().isUserLoggedIn()) return null
        val newToken = runBlocking { oktaUtility.get().refreshAuthSession() }
        if (newToken.isNullOrEmpty()) {
            forceLogoutCrashlytics.newAccessTokenNullorEmpty(newToken)
            runBlocking {
                splunkLogger.newAccessTokenNullOrEmpty(newToken)
                appSessionRepository.get().sendAppSessionEvent(AppSessionEvent.LogOut)
            }
            return null
        }
        return response.request.newBuilder()
            .header(tokenHeaderStrategy.headerName, newToken)
            .build()
    }
}

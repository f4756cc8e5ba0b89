/*
 * Handles Okta sign-in and session state for the app. REST calls go through oktaAuthService inside
 * safeApiCall, and their DTOs are mapped to domain models, while the live token is held by the
 * credential store from CredentialBootstrap. completeLoginWithSessionToken turns a session token
 * into tokens and records the access token in ApiHeader, the sid cookie and federated id in
 * secured preferences, and the email in shared preferences. checkSessionIdExpiration later sends
 * that stored session id, and logOutUser clears the header, credential, cookies and session id.
 */
package com.dormevel.app.common.core.okta

import android.util.Base64
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.CookieProvider
import com.dormevel.app.common.core.network.constants.ApiHeader
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.account.dto.SessionId
import com.dormevel.app.data.account.dto.toDomainModel
import com.dormevel.app.data.passwordlesslogin.model.PasswordLessLoginToken
import com.dormevel.app.data.passwordlesslogin.dto.toDomainModel
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.dormevel.app.data.account.dto.OktaLoginResponse
import com.dormevel.app.protection.dto.AuthRequest
import com.dormevel.app.protection.dto.AuthResponse
import com.dormevel.app.protection.dto.toDomainModel
import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import com.okta.authfoundation.client.OidcClientResult
import com.okta.authfoundation.credential.Token
import com.okta.authfoundationbootstrap.CredentialBootstrap
import com.okta.oauth2.SessionTokenFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * mainDispatcher is used only to clear WebStorage during completeLoginWithSessionToken.
 */
class OktaUtility @Inject constructor(
    private val mainDispatcher: CoroutineDispatcher,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val securedPreferencesRepository: ISecuredPreferencesRepository,
    private val oktaAuthService: IOktaAuthService,
    private val cookieJar: CookieProvider
) {

    private fun decodeBase64UrlSafe(strEncoded: String): String {
        // URL_SAFE expects the JWT alphabet, with '-' and '_' in place of '+' and '/';
        // String(decoded) uses the platform default charset.
        val decoded = Base64.decode(strEncoded, Base64.URL_SAFE)
        return String(decoded)
    }

    // Returns the decoded payload part of a JWT, or an empty string if it can't be decoded.
    private fun decoded(jwtEncoded: String): String {
        // A JWT is header.payload.signature, so anything other than exactly three parts, such as
        // "a.b", gives an empty payload.
        val parts = jwtEncoded.split(".")
        return if (parts.size == 3) {
            try {
                decodeBase64UrlSafe(parts[1])
            } catch (_: Exception) {
                ""
            }
        } else {
            ""
        }
    }

    suspend fun checkSessionIdExpiration(): ApiResult<SessionId> {
        return when (
            val response =
                safeApiCall {
                    // The stored session id is sent in the form sid=<value>.
                    oktaAuthService.checkSessionIdExpiration(
                        "sid=${securedPreferencesRepository.getString("session_id")}"
                    )
                }
        ) {
            is ApiResult.Success -> {
                ApiResult.Success(response.data.toDomainModel())
            }

            is ApiResult.Failure -> {
                // Failures pass through unchanged; only success data is mapped.
                response
            }
        }
    }

    suspend fun completeLoginWithSessionToken(
        sessionToken: String,
        email: String
    ): Token {
        val sessionTokenFlow = with(SessionTokenFlow) { CredentialBootstrap.oidcClient.createSessionTokenFlow() }

        // A failed flow throws here, before anything is stored.
        val token = when (val result = sessionTokenFlow.start(sessionToken, "com.okta.example:/login")) {
            is OidcClientResult.Success -> {
                result.result
            }
            is OidcClientResult.Error -> {
                throw result.exception
            }
        }

        // The sid cookie set during the flow becomes the session id; without one an empty string
        // is saved.
        val sid = cookieJar.cookies.firstOrNull { it.name == "sid" }?.value ?: ""

        val accessToken = token.accessToken

        // The access token payload is read as OktaLoginResponse; any parse error leaves
        // oktaResponse null, and federatedId null with it.
        val oktaResponse = runCatching {
            Gson().fromJson(
                decoded(accessToken),
                OktaLoginResponse::class.java
            )
        }.getOrNull()

        val federatedId = oktaResponse?.federatedId

        ApiHeader.accessToken = accessToken

        // WebStorage is cleared on mainDispatcher rather than on the caller's thread.
        withContext(mainDispatcher) {
            WebStorage.getInstance().deleteAllData()
        }

        CredentialBootstrap.defaultCredential().storeToken(token)

        securedPreferencesRepository.saveString(
            "session_id",
            sid
        )

        // federated_id is written only when present, so an earlier stored value is otherwise left
        // in place.
        if (federatedId.isNotNullOrEmpty()) {
            securedPreferencesRepository.saveString(
                "federated_id",
                federatedId
            )
        }

        sharedPreferencesRepository.saveString(
            SharedPrefKeys.userEmail,
            email
        )

        return token
    }

    /**
     * runBlocking blocks the calling thread until the credential store answers; any error is
     * logged and yields null.
     */
    fun getAccessToken() =
        runBlocking {
            try {
                CredentialBootstrap.defaultCredential().token?.accessToken
            } catch (e: Exception) {
                Log.e("GsonUtils", e.message.toString())
                null
            }
        }

    suspend fun getPasswordLessLoginToken(): ApiResult<PasswordLessLoginToken> {
        return when (
            val response =
                safeApiCall { oktaAuthService.getPasswordLessLoginToken() }
        ) {
            is ApiResult.Success -> {
                ApiResult.Success(response.data.toDomainModel())
            }

            is ApiResult.Failure -> {
                response
            }
        }
    }

    fun getSubFromToken(token: String): String {
        return try {
            // The token is parsed without verifying its signature; a parse error or a missing sub
            // claim gives an empty string.
            val jwt = JWT(token)
            jwt.getClaim("sub").asString() ?: ""
        } catch (e: Exception) {
            Log.e("GsonUtils", e.message.toString())
            ""
        }
    }

    /**
     * This only checks that a token is stored, not that it is still valid; it also blocks the
     * caller.
     */
    fun isUserLoggedIn() =
        runBlocking {
            CredentialBootstrap.defaultCredential().token != null
        }

    fun logOutUser() {
        // The header is reset first so requests built during logout carry no token.
        ApiHeader.accessToken = ""
        runBlocking {
            CredentialBootstrap.defaultCredential().delete()
        }
        // Passing null means no callback reports when cookie removal finishes.
        CookieManager.getInstance().removeAllCookies(null)
        securedPreferencesRepository.clear("session_id")
    }

    suspend fun loginWithOkta(userName: String, password: String): ApiResult<AuthResponse> {
        val authParams = AuthRequest(userName, password)
        return when (val response = safeApiCall { oktaAuthService.authenticate(authParams) }) {
            is ApiResult.Success -> {
                ApiResult.Success(response.data.toDomainModel())
            }

            is ApiResult.Failure -> {
                response
            }
        }
    }

    suspend fun refreshAuthSession() =
        try {
            // getValidAccessToken returns the stored access token or a newly obtained one;
            // ApiHeader is updated only when it is non-null, and any exception yields null.
            val validToken = CredentialBootstrap.defaultCredential().getValidAccessToken()
            validToken?.let {
                ApiHeader.accessToken = it
            }
            validToken
        } catch (e: Exception) {
            Log.e("GsonUtils", e.message.toString())
            null
        }
}

/*
 * Wraps Okta sign-in and session handling. A username/password call to the auth service returns an
 * auth response, and completeLoginWithSessionToken exchanges a session token through the Okta
 * session-token flow for OAuth tokens. A completed login stores the token in the default Okta
 * credential, saves the sid cookie and a federated id taken from the access token payload, and
 * publishes the access token through ApiHeader.accessToken, a shared value. The other calls read,
 * refresh or delete that same default credential, and logOutUser clears it along with the header,
 * cookies and stored session id.
 */
package com.dormevel.app.common.core.utils

import android.util.Base64
import android.webkit.CookieManager
import android.webkit.WebStorage

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.CookieProvider
import com.dormevel.app.common.core.network.constants.ApiHeader
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.account.dto.OktaLoginResponse
import com.dormevel.app.data.account.remote.IOktaAuthService
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.dormevel.app.protection.AuthRequest
import com.dormevel.app.protection.AuthResponse
import com.dormevel.app.protection.IDistillProtection
import com.dormevel.app.protection.toDomainModel
import com.google.gson.Gson
import com.okta.authfoundation.client.OidcClientResult
import com.okta.authfoundation.credential.Token
import com.okta.authfoundationbootstrap.CredentialBootstrap
import com.okta.oauth2.SessionTokenFlow

import java.nio.charset.Charset

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import unnamed.SessionIdResponse
import unnamed.toDomainModel

class OktaUtility @Inject constructor(
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val securedPreferencesRepository: ISecuredPreferencesRepository,
    private val oktaAuthService: IOktaAuthService,
    private val distillProtection: IDistillProtection,
    private val cookieJar: CookieProvider
) {

    //region Public methods

    suspend fun checkSessionIdExpiration(): ApiResult<SessionIdResponse> {
        // The stored session id is sent in cookie form, e.g. "sid=abc" for a stored "abc". This
        // matches the cookie name read back after login.
        val sessionId =
            "sid=${securedPreferencesRepository.getString("session_id")}"
        val apiResult = safeApiCall {
            oktaAuthService.checkSessionIdExpiration(
                sessionId
            )
        }
        // Only a success is mapped to the domain model. A failure is returned unchanged, so
        // callers see the original error.
        return when (apiResult) {
            is ApiResult.Success -> ApiResult.Success(apiResult.data.toDomainModel())
            is ApiResult.Failure -> apiResult
        }
    }

    suspend fun loginWithOkta(userName: String, password: String): ApiResult<AuthResponse> {
        // If fetching the protection token fails, the request is still sent with an empty token
        // value.
        val protectionToken = getProtectionToken() ?: String()
        val requestBody = AuthRequest(userName, password)
        val loginApiResult = safeApiCall {
            oktaAuthService.authenticate(
                xRequestToken = protectionToken,
                request = requestBody
            )
        }

        return when (loginApiResult) {
            is ApiResult.Success -> ApiResult.Success(loginApiResult.data.toDomainModel())
            is ApiResult.Failure -> loginApiResult
        }
    }

    suspend fun completeLoginWithSessionToken(
        sessionToken: String,
        email: String
    ): Token = coroutineScope {
        val sessionTokenFlow =
            SessionTokenFlow.createSessionTokenFlow(CredentialBootstrap.oidcClient)

        val authResult = sessionTokenFlow.start(
            sessionToken,
            "com.okta.aarpnow:/login"
        )

        // An error from the flow is rethrown to the caller, so nothing below runs and nothing is
        // stored.
        val result = when (authResult) {
            is OidcClientResult.Error -> throw authResult.exception
            is OidcClientResult.Success -> authResult.result
        }

        // Takes the sid cookie set during the flow. If it is absent, an empty string is saved as
        // the session id.
        val sessionId = cookieJar.getCookies().firstOrNull { cookie ->
            cookie.name == "sid"
        }?.value ?: String()
        // Parses the access token's decoded JWT payload as JSON to read the federated id.
        val oktaLoginResponse = Gson().fromJson(decoded(result.accessToken), OktaLoginResponse::class.java)
        ApiHeader.accessToken = result.accessToken
        // Storage runs in a child coroutine on the main dispatcher. Because coroutineScope waits
        // for its children, the function returns only after these saves finish, and a failure here
        // fails the whole call.
        launch(mainDispatcher) {
            WebStorage.getInstance().deleteAllData()
            val credential = CredentialBootstrap.defaultCredential()
            credential.storeToken(token = result)
            securedPreferencesRepository.saveString("session_id", sessionId)
            securedPreferencesRepository.saveString("federated_id", oktaLoginResponse.federatedId)
            sharedPreferencesRepository.saveString(SharedPrefKeys.userEmail, email)
        }

        return@coroutineScope result
    }


    /**
     * Blocks the calling thread until the credential yields a valid access token, which the
     * library may refresh. Only a non-null token is written to ApiHeader. Any exception or missing
     * token returns null.
     */
    fun refreshAuthSession(): String? = runBlocking {
        return@runBlocking try {
            val credential = CredentialBootstrap.defaultCredential()
            val accessToken = credential.getValidAccessToken()
            accessToken?.let { ApiHeader.accessToken = it }
            accessToken
        } catch (exception: Exception) {
            null
        }
    }

    fun getAccessToken(): String? = runBlocking {
        return@runBlocking try {
            val credential = CredentialBootstrap.defaultCredential()
            // Returns the stored token as is, with no validity check or refresh, unlike
            // refreshAuthSession.
            credential.token?.accessToken
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Any exception from the protection service becomes null.
     */
    suspend fun getProtectionToken(): String? = withContext(ioDispatcher) {
        return@withContext try {
            distillProtection.fetchProtectionToken()
        } catch (exception: Exception) {
            null
        }
    }

    fun isUserLoggedIn(): Boolean = runBlocking {
        val credential = CredentialBootstrap.defaultCredential()
        // Here, logged in means only that a token is stored, and that token may be expired.
        return@runBlocking credential.token != null
    }

    /**
     * Clears the shared header first, then the credential, all WebView cookies and the saved
     * session id. The federated id and stored email are left in place.
     */
    fun logOutUser() {
        ApiHeader.accessToken = ""
        val credential = runBlocking { CredentialBootstrap.defaultCredential() }
        runBlocking { credential.delete() }
        CookieManager.getInstance().removeAllCookies(null)
        securedPreferencesRepository.clear("session_id")
    }
    //endregion


    //region Private methods
    private fun decoded(jwtEncoded: String): String {
        // For a JWT shaped like header.payload.signature, only the middle part is decoded. Any
        // other part count, or a decode error, returns an empty string.
        val split = jwtEncoded.split(".")
        var decodedString = ""
        try {
            if (split.size == 3) {
                decodedString = decodeBase64UrlSafe(split[1])
            }
        } catch (e: Exception) {
            // A payload that cannot be decoded yields an empty string
        }
        return decodedString
    }

    private fun decodeBase64UrlSafe(strEncoded: String): String {
        // URL_SAFE decodes the base64url alphabet used in JWT parts, and the bytes are read as
        // UTF-8 text.
        val decodedBytes: ByteArray = Base64.decode(strEncoded, Base64.URL_SAFE)
        return String(decodedBytes, Charset.forName("UTF-8"))
    }

    //endregion
}

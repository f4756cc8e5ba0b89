/*
 * Supplies a protection token from the Protection SDK, kept in secured preferences with a save
 * timestamp and reused for ten minutes. getValidToken and refreshToken both run under tokenMutex,
 * so concurrent callers wait for one fetch instead of each starting their own.
 * refreshTokenInternal reuses a stored unexpired token when present; otherwise it fetches through
 * the SDK callback bridge and saves any non-empty result. Empty tokens and fetch failures are
 * reported to crashlytics and come back as an empty string rather than an exception.
 */
package com.dormevel.app.protection

import android.content.Context
import android.util.Log
import com.dormevel.app.common.core.utils.DistillProtectionCrashlytics
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.welrorel.protection.android.Protection
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// 10 mins
private const val TOKEN_EXPIRY_TIME = 10 * 60 * 1000L

private const val TAG = "IDistillProtection"

class DistillProtection(
    private val appContext: Context,
    private val securedPreferencesRepository: ISecuredPreferencesRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val distillProtectionCrashlytics: DistillProtectionCrashlytics
) : IDistillProtection {

    private val tokenMutex = Mutex() // To manage token request

    private val distillUrl: URL by lazy {
        URL("https://services.share.example/rSa9Vzy3KajA9f9m/v1/challenge")
    }

    /**
     * Lazy, so the SDK client is built only when the first fetch needs it.
     */
    private val protection: Protection by lazy {
        Protection.protection(appContext, distillUrl)
    }

    /**
     * The error callback's exception propagates to the catch in refreshTokenInternal; a null
     * success value becomes an empty string.
     */
    private suspend fun fetchProtectionToken(): String = suspendCancellableCoroutine { cont ->
        protection.getToken({
            cont.resume(it.orEmpty())
        }, {
            cont.resumeWithException(it!!)
        }, ioDispatcher.asExecutor())
    }

    private suspend fun refreshTokenInternal(): String {
        if (!isTokenExpired()) {
            val storedToken = securedPreferencesRepository.getString("x_d_token").orEmpty()
            if (storedToken.isNotEmpty()) {
                return storedToken
            }
        }

        return try {
            fetchProtectionToken().let { token ->
                if (token.isNotEmpty()) {
                    saveToken(token)
                    token
                } else {
                    // Nothing is saved here, so the next call fetches again.
                    distillProtectionCrashlytics.emptyDistillToken()
                    ""
                }
            }
        }catch (e: Exception){
            Log.e(TAG , "Token refresh failed: ${e.message ?: "Unknown error"}")
            distillProtectionCrashlytics.fetchDistillTokenException(e)

            ""
        }

    }

    private fun saveToken(token: String) {
        securedPreferencesRepository.saveString("x_d_token", token)
        securedPreferencesRepository.saveLong("x_d_token_timestamp", System.currentTimeMillis())
    }

    override suspend fun getValidToken(): String = tokenMutex.withLock {
        if(isTokenExpired()){
            refreshTokenInternal()
        } else {
            securedPreferencesRepository.getString("x_d_token").orEmpty().ifEmpty {
                refreshTokenInternal()
            }
        }
    }
    /**
     * Example: a token saved at 0 ms is still valid at 599,999 ms and expired at 600,000 ms,
     * because the check uses >=.
     */
    override fun isTokenExpired(): Boolean {
        val tokenTimestamp = securedPreferencesRepository.getLong("x_d_token_timestamp")
        return System.currentTimeMillis() - tokenTimestamp >= TOKEN_EXPIRY_TIME
    }


    /**
     * Goes through the same expiry check, so an unexpired stored token is returned without a new
     * fetch.
     */
    override suspend fun refreshToken(): String? {
        return tokenMutex.withLock {
            refreshTokenInternal()
        }
    }
}

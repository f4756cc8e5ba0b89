/*
 * Supplies a protection token for API calls by wrapping the callback-based protection client in a
 * suspend function. The challenge URL and the client are built lazily, on first access to
 * protection, so constructing this class only stores the context.
 */
package com.dormevel.app.protection

import android.content.Context
import com.welrorel.protection.android.Protection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ApiProtection @Inject constructor(private val appContext: Context) : IDistillProtection {

    private val distillUrl: URL by lazy {
        // Challenge URL used for getting Welrorel protection
        URL("https://services.share.example/WELROREL_APP_ID/v1/challenge")
    }

    override val protection: Protection by lazy{
        Protection.protection(appContext, distillUrl)
    }

    /**
     * Suspends until either callback fires: the token is passed through unchecked, a client error
     * is rethrown from this call, and both callbacks run on the IO dispatcher's executor.
     */
    override suspend fun fetchProtectionToken() :String? = suspendCancellableCoroutine { continuation ->
        // Protection API
        protection.getToken({ token -> continuation.resume(token) }, { error -> continuation.resumeWithException(error) }, Dispatchers.IO.asExecutor())
    }
}

/*
 * Fetches a protection token for authentication by suspending until the protection client's
 * callback fires. It follows the same pattern as the API variant, but uses its own challenge URL
 * and rejects blank results. The client is built lazily from the context and that URL on first
 * access.
 */
package com.dormevel.app.protection

import android.content.Context
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.welrorel.protection.android.Protection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AuthProtection @Inject constructor(private val context: Context) : IDistillProtection {

    private val distillUrl: URL by lazy {
        // Challenge URL used for getting Welrorel protection
        URL("https://id.example/WELROREL_APP_ID/v1/challenge")
    }

    override val protection: Protection by lazy{
        Protection.protection(context, distillUrl)
    }

    /**
     * Callbacks run on the IO dispatcher's executor, and client errors are rethrown from this
     * call.
     */
    override suspend fun fetchProtectionToken() : String? = suspendCancellableCoroutine { continuation ->
        // Protection API
        protection.getToken({ token ->
            if (token.isNotNullOrEmpty()) {
                continuation.resume(token)
            } else {
                // A token that fails isNotNullOrEmpty becomes an exception, so callers never
                // receive it as a result.
                continuation.resumeWithException(Throwable("Token is null or empty"))
            }
        }, { error -> continuation.resumeWithException(error) }, Dispatchers.IO.asExecutor())
    }
}

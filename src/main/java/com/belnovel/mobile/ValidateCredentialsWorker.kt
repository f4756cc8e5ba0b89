package com.belnovel.mobile

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.auth.AuthManager

/**
 * Checks the signed-in user's credentials after login. A user whose credentials cannot form a
 * valid request is signed out.
 */
class ValidateCredentialsWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val authManager = BelnovelMobile.getInstance(applicationContext).authManager
        val user = authManager.currentUser ?: return Result.success()
        if (!AuthManager.hasValidURLCredentials(user)) {
            BelnovelLog.i("Stored credentials are not valid, signing out")
            authManager.logout()
        }
        return Result.success()
    }
}

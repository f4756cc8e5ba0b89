/*
 * Keeps the logged-in user in UserStorage, reports each change to registered handlers, and queues
 * a ValidateCredentialsWorker job that needs a network connection. Login checks credentials, logs
 * out any previous user, stores the new one, notifies and then enqueues. Logout removes the stored
 * user, notifies only if one existed, and cancels the pending validation job.
 */
package com.belnovel.mobile.auth

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.InvalidUserException
import com.belnovel.mobile.User
import com.belnovel.mobile.UserStorage
import com.belnovel.mobile.ValidateCredentialsWorker

/**
 * [AuthManager] implementation which uses the user mobile endpoint to authenticate
 */
class BelnovelAuthManager(private val userStorage: UserStorage, private val workManager: WorkManager) : AuthManager {

    /**
     * Being a set, adding the same handler twice registers it once; handlers run synchronously on
     * the thread calling login or logout.
     */
    private val userChangeListeners = mutableSetOf<UserChangeEventHandler>()

    override val currentUser: User?
        get() = userStorage.getStoredUser()

    override fun login(user: User) {
        // Logging in with an equal user returns early, with no notification and no new validation
        // job.
        if (currentUser == user) {
            return
        }

        // Checked before logout, so an invalid user leaves the current session in place.
        if (!AuthManager.hasValidURLCredentials(user)) {
            throw InvalidUserException("User credentials are not valid", user)
        }
        logout()

        userStorage.storeUser(user)
        for (handler in userChangeListeners) {
            handler.onUserChange(null, user)
        }

        BelnovelLog.i("Queueing validate request")
        val request = OneTimeWorkRequestBuilder<ValidateCredentialsWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

        // With KEEP, if unique work named "BelnovelLogin" is still pending, this new request is
        // dropped.
        workManager.enqueueUniqueWork("BelnovelLogin", ExistingWorkPolicy.KEEP, request)
    }

    override fun logout() {
        val previousUser = userStorage.removeStoredUser()
        previousUser?.let {
            for (handler in userChangeListeners) {
                handler.onUserChange(previousUser, null)
            }
        }
        workManager.cancelUniqueWork("BelnovelLogin")
    }

    override fun userCanSubmitRecords(): Boolean {
        return currentUser?.let {
            // False with no stored user, or when the stored user equals a User built from four
            // "default" values.
            it != User("default", "default", "default", "default")
        } ?: false
    }

    override fun addUserChangeHandler(handler: UserChangeEventHandler) {
        userChangeListeners += handler
    }

    override fun removeUserChangeHandler(handler: UserChangeEventHandler) {
        userChangeListeners.remove(handler)
    }
}

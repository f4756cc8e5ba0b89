package com.belnovel.mobile

import android.content.Context
import com.belnovel.mobile.record.Record
import com.belnovel.common.BelnovelLog
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.runBlocking

/**
 * The first-version session: a user is signed in with startSessionWithUser and out with
 * endSession, and connection listeners hear about both.
 */
class Session private constructor() {
    private val connectionListeners = CopyOnWriteArraySet<SessionConnectionListener>()
    private var context: Context? = null

    /**
     * Told of each submitted record, or null.
     */
    var sessionListener: SessionListener? = null

    interface SessionConnectionListener {
        fun onSessionStarted(user: User)

        fun onSessionStopped(user: User, records: List<Record>?)
    }

    /**
     * The signed-in user, or null.
     */
    val user: User?
        get() = context?.let { BelnovelMobile.getInstance(it).authManager.currentUser }

    fun addSessionConnectionListener(listener: SessionConnectionListener) {
        connectionListeners.add(listener)
    }

    fun removeSessionConnectionListener(listener: SessionConnectionListener) {
        connectionListeners.remove(listener)
    }

    @Throws(InvalidUserException::class)
    fun startSessionWithUser(user: User) {
        val appContext = context ?: throw IllegalStateException("Session has no context; get it with getInstance(context)")
        BelnovelMobile.getInstance(appContext).authManager.login(user)
        connectionListeners.forEach { it.onSessionStarted(user) }
    }

    /**
     * Signs the user out. Without a signed-in user nothing happens.
     */
    fun endSession() {
        val appContext = context ?: return
        val authManager = BelnovelMobile.getInstance(appContext).authManager
        val previousUser = authManager.currentUser ?: return
        authManager.logout()
        connectionListeners.forEach { it.onSessionStopped(previousUser, null) }
    }

    /**
     * Queues the records for the records API, in the given order. Call it off the main thread.
     */
    fun submitRecords(records: List<Record>) {
        val appContext = context ?: return
        val sessionV2 = SessionV2.getInstance(appContext)
        runBlocking {
            records.forEach {
                try {
                    sessionV2.submit(it.asInformRecord())
                    sessionListener?.didSubmitRecord(it)
                } catch (e: InvalidUserException) {
                    BelnovelLog.e(e)
                    sessionListener?.didFailToSubmitRecord(it, Error(e))
                }
            }
        }
    }

    companion object {
        private val instance = Session()

        /**
         * The session, with the context it was last given.
         */
        @JvmStatic
        fun getInstance(): Session = instance

        @JvmStatic
        fun getInstance(context: Context): Session = instance.also { it.context = context.applicationContext }
    }
}

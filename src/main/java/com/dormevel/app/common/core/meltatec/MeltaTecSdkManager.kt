/*
 * Wraps the MeltaTec client SDK: it registers logging listeners on construction, starts the client
 * with a generated csid, and later swaps csids or page contexts while the client runs.
 * generateNewCsid fills a map from activity-type strings to csids, giving login and registration
 * one shared value and every other type its own. getCsid reads from that map and falls back to a
 * fresh generic id. startMeltaTec must call generateNewCsid before getCsid so that the start csid
 * comes from the map, and currentCsid mirrors the csid last passed to start or updateCsid.
 */
package com.dormevel.app.common.core.meltatec

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.annotation.MainThread
import com.dormevel.app.common.core.utils.getUniqueId
import com.meltatec.client.android.sdk.MeltaTecClient
import com.meltatec.client.android.sdk.contract.ExtendedOptions
import com.meltatec.client.android.sdk.contract.LogLevel
import com.meltatec.client.android.sdk.contract.State
import com.meltatec.client.android.sdk.contract.events.INewSessionStartedEventListener
import com.meltatec.client.android.sdk.contract.events.IStateChangedEventListener
import com.meltatec.client.android.sdk.contract.events.NewSessionStartedEvent
import com.meltatec.client.android.sdk.contract.events.StateChangedEvent
import javax.inject.Inject

/**
 * Keeps one csid per activity type and passes the chosen one to the MeltaTec SDK. State lives in
 * plain fields, so calls are meant for the main thread.
 */
class MeltaTecSdkManager @Inject constructor(private val context: Context) {
    /**
     * Keyed by MeltaTecActivityType.activityType; generateNewCsid rebuilds it wholesale, and it
     * stays empty until that first call.
     */
    private val csidByActivity = HashMap<String, String>()
    /**
     * Records the activity type last passed to getCsid.
     */
    private var lastActivityType: String? = null
    /**
     * Set after a start call that does not throw, or by applyCsid even when the client is not
     * started; empty until then.
     */
    var currentCsid: String = ""

    init {
        // Runs once for each manager instance; both listeners registered below only log.
        MeltaTecClient.setLogLevel(LogLevel.VERBOSE)
        MeltaTecClient.addEventListener(object : IStateChangedEventListener {
            override fun onStateChanged(stateChangedEvent: StateChangedEvent?) {
                val event = stateChangedEvent as StateChangedEvent
                when (event.state) {
                    State.STARTING -> {
                        Log.d(logTag, "MeltaTec SDK starting")
                    }

                    State.STARTED -> {
                        Log.d(logTag, "MeltaTec SDK started")
                    }

                    else -> {
                        Log.d(
                            logTag,
                            "MeltaTec state changed event: ${event.state}"
                        )
                    }
                }
            }
        })
        MeltaTecClient.addEventListener(object : INewSessionStartedEventListener {
            override fun onNewSessionStarted(newSessionStartedEvent: NewSessionStartedEvent?) {
                Log.d(
                    logTag,
                    "MeltaTec New Session Created: ${newSessionStartedEvent?.sessionID}"
                )
            }
        })
    }

    /**
     * Starts MeltaTec if the current state is STOPPED.
     */
    @JvmOverloads
    @MainThread
    fun start(
        application: Application,
        csid: String,
        extendedOptions: ExtendedOptions = ExtendedOptions()
    ) {
        // Any other state, including STARTING, skips the start and only logs an error.
        if (MeltaTecClient.getState() == State.STOPPED) {
            try {
                val serverUrl = MeltaTecHelper.meltaTecServerUrl
                val customerId = MeltaTecHelper.customerId
                MeltaTecClient.start(
                    serverUrl,
                    customerId,
                    application,
                    csid,
                    extendedOptions
                )
                // Reached only if MeltaTecClient.start did not throw, so a failed start leaves the
                // previous csid in place.
                currentCsid = csid
            } catch (e: Exception) {
                Log.e(logTag, "Error starting MeltaTec client ${e.message}")
            }
        } else {
            Log.e(
                logTag,
                "Error starting MeltaTec client - SDK should be in the STOPPED state when calling start function."
            )
        }
    }

    /**
     * Login and registration share one csid; every other activity type gets its own generated csid.
     */
    private fun resolveCsid(sharedLoginRegCsid: String, meltaTecActivityType: MeltaTecActivityType): String {
        // For example, LOGIN and REGISTRATION both return the loginReg value passed in, while JOIN
        // returns "join-" followed by a new unique id.
        return when (meltaTecActivityType) {
            MeltaTecActivityType.LOGIN, MeltaTecActivityType.REGISTRATION -> sharedLoginRegCsid
            else -> formatCsid(meltaTecActivityType.activityType)
        }
    }

    /**
     * Only STARTED counts here; STARTING is treated as not started.
     */
    private fun isStarted() = MeltaTecClient.getState() == State.STARTED

    private fun applyCsid(csid: String) {
        // The field is updated first, so a client that is not started still has the csid recorded
        // for logging, though it is never sent.
        currentCsid = csid
        if (isStarted()) {
            try {
                MeltaTecClient.updateCustomerSessionID(csid)
                Log.d(logTag, "updating csid: $csid")
            } catch (e: Exception) {
                Log.e(logTag, "###!### Error updating csid: ${e.message}")
            }
        }
    }

    @MainThread
    fun changeContext(contextName: String) {
        // Unlike csid updates, context changes are also sent while the client is STARTING.
        if (MeltaTecClient.getState() == State.STARTED || MeltaTecClient.getState() == State.STARTING) {
            try {
                MeltaTecClient.changeContext(contextName)
                Log.d(logTag, "changing context: $contextName; current csid: $currentCsid")
            } catch (e: Exception) {
                Log.e(logTag, "Error changing context: ${e.message}")
            }
        } else {
            Log.e(logTag, "Error changing context: the sdk is the STOPPED state.")
        }
    }

    /**
     * With prefix "renew" the result is "renew-" plus the value of getUniqueId(), which is called
     * again on each invocation.
     */
    fun formatCsid(prefix: String): String = "${prefix}-${getUniqueId()}"

    @MainThread
    fun generateNewCsid() {
        // Clearing first drops the previous round's csids before every type is refilled.
        csidByActivity.clear()
        // Generated once per round, so LOGIN and REGISTRATION map to the identical string.
        val sharedLoginRegCsid = formatCsid(MeltaTecConstants.LOGIN_REGISTRATION_CSID_PREFIX)
        MeltaTecActivityType.entries.forEach {
            csidByActivity[it.activityType] = resolveCsid(sharedLoginRegCsid, it)
        }
    }

    /**
     * Returns the csid generated for the given activity type, or a new generic csid if there is none.
     */
    @MainThread
    fun getCsid(activityType: String): String {
        // Recorded even when the lookup misses.
        lastActivityType = activityType
        // The fallback is not stored, so repeated misses, or any call made before generateNewCsid,
        // yield a different generic csid each time.
        return csidByActivity[activityType] ?: formatCsid(MeltaTecConstants.GENERIC_CSID_PREFIX)
    }

    /**
     * Resets all csids.
     */
    @MainThread
    fun logOut() {
        // When the client is not STARTED the map is kept, so the old csids stay in use.
        if (isStarted()) {
            generateNewCsid()
        } else {
            Log.e(logTag, "Error logout: the sdk is the STOPPED state.")
        }
    }

    fun startMeltaTec() {
        // Order matters: the map must be filled before getCsid runs, or start would receive an
        // unstored fallback; the GENERIC entry is "now-" plus a unique id.
        generateNewCsid()
        // Requires the injected context to be the application.
        start(context as Application, getCsid(MeltaTecActivityType.GENERIC.activityType))
    }

    @MainThread
    fun updateCsid(customerSessionId: String) {
        // Records the caller's csid and forwards it to the client only when STARTED.
        applyCsid(customerSessionId)
    }
}

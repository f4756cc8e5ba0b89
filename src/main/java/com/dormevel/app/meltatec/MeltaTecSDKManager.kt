package com.dormevel.app.meltatec

import android.app.Application
import android.util.Log
import com.dormevel.app.common.core.meltatec.MeltaTecActivityType
import com.meltatec.client.android.sdk.MeltaTecClient
import com.meltatec.client.android.sdk.contract.State
import com.meltatec.client.android.sdk.contract.events.IStateChangedEventListener
import com.meltatec.client.android.sdk.contract.events.StateChangedEvent
import java.util.Observable
import java.util.UUID

/**
 * Keeps one csid per activity type and passes the chosen one to the MeltaTec SDK; observers get
 * every StateChangedEvent of the SDK.
 */
object MeltaTecSDKManager : Observable() {
    private const val TAG = "MeltaTecSDKManager"
    private val csidByActivity = HashMap<String, String>()
    private var currentActivityType: String = ""
    var currentCsid: String = ""
        private set

    init {
        MeltaTecClient.addEventListener(object : IStateChangedEventListener {
            override fun onStateChanged(stateChangedEvent: StateChangedEvent?) {
                setChanged()
                notifyObservers(stateChangedEvent)
            }
        })
    }

    fun start(wupUrl: String, customerId: String, application: Application, csid: String) {
        if (MeltaTecClient.getState() != State.STOPPED) {
            Log.e(TAG, "Error starting MeltaTec client - SDK should be in the STOPPED state when calling start function.")
            return
        }
        try {
            MeltaTecClient.start(wupUrl, customerId, application, csid)
            currentCsid = csid
        } catch (e: Exception) {
            Log.e(TAG, "Error starting MeltaTec client ${e.message}")
        }
    }

    /**
     * Replaces every csid; login and registration share one.
     */
    fun generateCSID() {
        csidByActivity.clear()
        val loginRegCsid = "loginReg-${UUID.randomUUID()}"
        MeltaTecActivityType.entries.forEach {
            csidByActivity[it.activityType] = when (it) {
                MeltaTecActivityType.LOGIN, MeltaTecActivityType.REGISTRATION -> loginRegCsid
                else -> "${it.activityType}-${UUID.randomUUID()}"
            }
        }
    }

    fun getCSId(activityType: String): String {
        currentActivityType = activityType
        return csidByActivity.getOrPut(activityType) { "${activityType}-${UUID.randomUUID()}" }
    }

    fun getCurrentActivityTypeAsString(): String = currentActivityType

    fun updateCsid(csid: String) {
        currentCsid = csid
        if (MeltaTecClient.getState() == State.STARTED) {
            try {
                MeltaTecClient.updateCustomerSessionID(csid)
            } catch (e: Exception) {
                Log.e(TAG, "Error updating csid: ${e.message}")
            }
        }
    }

    /**
     * A signed-out user starts over with fresh csids.
     */
    fun logout() {
        generateCSID()
        updateCsid(getCSId(MeltaTecActivityType.GENERIC.activityType))
    }

    fun changeContext(contextName: String) {
        if (MeltaTecClient.getState() == State.STARTED || MeltaTecClient.getState() == State.STARTING) {
            try {
                MeltaTecClient.changeContext(contextName)
            } catch (e: Exception) {
                Log.e(TAG, "Error changing context: ${e.message}")
            }
        }
    }
}

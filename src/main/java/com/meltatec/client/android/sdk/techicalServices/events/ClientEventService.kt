package com.meltatec.client.android.sdk.techicalServices.events

import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.contract.State
import com.meltatec.client.android.sdk.contract.events.ConfigurationUpdatedEvent
import com.meltatec.client.android.sdk.contract.events.IConfigurationUpdatedEventListener
import com.meltatec.client.android.sdk.contract.events.IEventListener
import com.meltatec.client.android.sdk.contract.events.INewSessionStartedEventListener
import com.meltatec.client.android.sdk.contract.events.IStateChangedEventListener
import com.meltatec.client.android.sdk.contract.events.NewSessionStartedEvent
import com.meltatec.client.android.sdk.contract.events.StateChangedEvent
import com.meltatec.client.android.sdk.contract.events.wupInfoEvent.BCWupInfoEvent
import com.meltatec.client.android.sdk.contract.events.wupInfoEvent.IWupInfoEventListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the client's listeners and tells each one about the events of its kind. A throwing
 * listener is logged and the others are still told.
 */
internal class ClientEventService {
    private val listeners = CopyOnWriteArrayList<IEventListener>()

    fun addListener(listener: IEventListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: IEventListener) {
        listeners.remove(listener)
    }

    fun publishStateChanged(state: State) =
        notify<IStateChangedEventListener> { it.onStateChanged(StateChangedEvent(state)) }

    fun publishNewSessionStarted(sessionID: String) =
        notify<INewSessionStartedEventListener> { it.onNewSessionStarted(NewSessionStartedEvent(sessionID)) }

    fun publishConfigurationUpdated(event: ConfigurationUpdatedEvent) =
        notify<IConfigurationUpdatedEventListener> { it.onConfigurationUpdated(event) }

    fun publishWupInfo(event: BCWupInfoEvent) =
        notify<IWupInfoEventListener> { it.onWupInfoSent(event) }

    private inline fun <reified T : IEventListener> notify(call: (T) -> Unit) {
        listeners.filterIsInstance<T>().forEach {
            try {
                call(it)
            } catch (t: Throwable) {
                Log.logger.error("A client event listener failed", t)
            }
        }
    }
}

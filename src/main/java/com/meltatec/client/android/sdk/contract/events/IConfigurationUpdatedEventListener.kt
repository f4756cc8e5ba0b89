package com.meltatec.client.android.sdk.contract.events

/**
 * Configuration update event listener callback. To get notified when server-side configuration has been updated
 */
interface IConfigurationUpdatedEventListener: IEventListener {
    /**
     * An event called when server-side configuration has been updated. Subscribe to this event to get informed when sdk
     * server-side configuration has been updated
     * @param event config updated event model
     */
    fun onConfigurationUpdated(event: ConfigurationUpdatedEvent?)
}

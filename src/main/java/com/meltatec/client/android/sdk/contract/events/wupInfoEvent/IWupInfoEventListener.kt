package com.meltatec.client.android.sdk.contract.events.wupInfoEvent

import com.meltatec.client.android.sdk.contract.events.IEventListener

/**
 * Receives public events converted from internal WupInfoEvent objects by WupInfoEventHandler.
 */
interface IWupInfoEventListener : IEventListener {
    /**
     * An event called when recorded data is sent to the server
     * @param bcWupInfo The actual info model.
     */
    fun onWupInfoSent(bcWupInfo: BCWupInfoEvent)
}

/*
 * Turns internal WupInfoEvent notifications into the public BCWupInfoEvent model and publishes
 * them through the client event service.
 */
package com.meltatec.client.android.sdk.contract.events.wupInfoEvent

import com.meltatec.client.android.sdk.backend.events.MessageType
import com.meltatec.client.android.sdk.backend.events.WupInfoEvent
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode
import com.meltatec.client.android.sdk.techicalServices.events.ClientEventService

internal class WupInfoEventHandler(
    private val clientEventService: ClientEventService
) {
    /**
     * The subscription's thread mode asks for delivery on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: WupInfoEvent) {
        // Any message type other than Wup becomes LOG, and only the error's message text is kept,
        // which is null when there was no error.
        val bcInfoEvent = BCWupInfoEvent(
            event.timeBeforeRequest,
            event.timeAfterResponse,
            if (event.messageType == MessageType.Wup) BCWupInfoType.DATA else BCWupInfoType.LOG,
            event.error?.message
        )
        // The handler keeps no state of its own and publishes each converted event once.
        clientEventService.publishWupInfo(bcInfoEvent)
    }
}

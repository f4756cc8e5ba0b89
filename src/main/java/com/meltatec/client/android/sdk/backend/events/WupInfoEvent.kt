package com.meltatec.client.android.sdk.backend.events

import com.meltatec.client.android.sdk.common.events.IEvent
import java.util.Date

/**
 * A message was sent, or failed to be sent with error.
 */
class WupInfoEvent(
    val timeBeforeRequest: Date,
    val timeAfterResponse: Date,
    val messageType: MessageType,
    val error: Throwable?
) : IEvent

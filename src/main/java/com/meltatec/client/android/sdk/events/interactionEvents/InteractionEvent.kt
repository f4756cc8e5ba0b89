/*
 * Base for internal events that carry an InteractionType, either touch or text change, fixed at
 * construction.
 */
package com.meltatec.client.android.sdk.events.interactionEvents

import com.meltatec.client.android.sdk.common.events.IEvent

internal abstract class InteractionEvent(
    val eventType: InteractionType
) : IEvent {
    enum class InteractionType {
        TouchEvent,
        TextChangeEvent
    }
}

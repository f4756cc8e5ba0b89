/*
 * Event holding a class name, context name, update timestamp and an optional context mapping.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.client.android.sdk.common.events.IEvent

class ContextChangedEvent(
    val className: String,
    val contextName: String,
    val timestampUpdated: Long,
    val contextMapping: String?
) : IEvent

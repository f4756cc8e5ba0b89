/*
 * Event announcing that a new session has started and carrying its session ID.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.client.android.sdk.common.events.IEvent

class NewSessionStartedEvent(val sessionID: String) : IEvent

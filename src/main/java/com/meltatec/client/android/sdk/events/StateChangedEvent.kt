/*
 * Event carrying the SDK lifecycle State after a change.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.client.android.sdk.common.events.IEvent
import com.meltatec.client.android.sdk.core.lifecycle.State

class StateChangedEvent(val state: State) : IEvent

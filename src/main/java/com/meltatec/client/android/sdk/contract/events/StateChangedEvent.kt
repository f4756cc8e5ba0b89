package com.meltatec.client.android.sdk.contract.events

import com.meltatec.client.android.sdk.contract.State

/**
 * Tells a client the state the SDK has moved into.
 */
class StateChangedEvent(val state: State)

package com.meltatec.client.android.sdk.contract.events

interface IStateChangedEventListener : IEventListener {
    fun onStateChanged(stateChangedEvent: StateChangedEvent?)
}

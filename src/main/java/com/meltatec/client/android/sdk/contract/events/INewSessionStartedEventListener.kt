package com.meltatec.client.android.sdk.contract.events

interface INewSessionStartedEventListener : IEventListener {
    fun onNewSessionStarted(newSessionStartedEvent: NewSessionStartedEvent?)
}

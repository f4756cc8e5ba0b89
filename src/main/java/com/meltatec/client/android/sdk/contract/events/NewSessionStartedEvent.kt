package com.meltatec.client.android.sdk.contract.events

/**
 * Tells a client the id of the session that has just started.
 */
class NewSessionStartedEvent(val sessionID: String)

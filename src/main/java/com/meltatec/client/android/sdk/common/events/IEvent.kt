package com.meltatec.client.android.sdk.common.events

/**
 * Marks a class as an event that can be published on the SDK's event bus.
 */
interface IEvent

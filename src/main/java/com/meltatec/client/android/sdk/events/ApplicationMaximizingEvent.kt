package com.meltatec.client.android.sdk.events

import com.meltatec.client.android.sdk.common.events.IEvent

/**
 * The app is coming back to the foreground.
 */
class ApplicationMaximizingEvent : IEvent

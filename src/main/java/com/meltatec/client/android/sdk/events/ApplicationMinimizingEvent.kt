/*
 * Marker event with no data, signaling that the application is minimizing.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.client.android.sdk.common.events.IEvent

class ApplicationMinimizingEvent : IEvent

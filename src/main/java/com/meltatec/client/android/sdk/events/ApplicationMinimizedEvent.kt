/*
 * Marker event with no data, signaling that the application was minimized.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.client.android.sdk.common.events.IEvent

class ApplicationMinimizedEvent : IEvent

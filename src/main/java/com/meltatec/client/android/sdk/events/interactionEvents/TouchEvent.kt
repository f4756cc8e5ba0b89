/*
 * Interaction event that wraps a MotionEvent and is tagged with the TouchEvent type.
 */
package com.meltatec.client.android.sdk.events.interactionEvents

import android.view.MotionEvent

internal class TouchEvent(val event: MotionEvent) : InteractionEvent(InteractionType.TouchEvent)

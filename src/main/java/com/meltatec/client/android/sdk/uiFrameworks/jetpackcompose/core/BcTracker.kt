/*
 * Adds a modifier that reports a Compose element's layout and input to BCTrackerEventBus as
 * BcTrackerEvent items under several collector IDs. Remembered state holds the absolute hash of
 * elementId, the size from the first layout and the last reported state text. On first layout it
 * publishes ElementData once. Pointer events publish touch data for non-layout types without
 * consuming the event, and gaining focus publishes a FOCUS event. When the state argument changes
 * after layout, it works out the typed character or a backspace, publishes a key event, then
 * publishes an INPUT event with the new text.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntSize

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementEventType
import com.meltatec.client.android.sdk.common.technicalServices.events.BCTrackerEventBus
import com.meltatec.client.android.sdk.events.BcTrackerEvent

import kotlin.math.abs

/**
 * value is the element's current state, and each change in it between recompositions is reported
 * as typing.
 */
fun Modifier.bcTracker(
    elementTypeType: ComposeElementType,
    elementId: String,
    value: Any? = null
): Modifier =
    this.collect(elementTypeType, elementId, value)

@OptIn(ExperimentalComposeUiApi::class)
@PublishedApi
internal fun Modifier.collect(
    elementType: ComposeElementType,
    elementId: String,
    state: Any?
): Modifier = composed {
    // Remembered across recompositions, so the hash, the first measured size and the last reported
    // text persist for the element's lifetime.
    var elementHashCode: Int? by remember { mutableStateOf(null) }
    var elementSize: IntSize? by remember { mutableStateOf(null) }
    var lastState: Any? by remember { mutableStateOf(null) }

    DisposableEffect(key1 = elementHashCode, effect = {
        if (elementHashCode == null) {
            elementHashCode = abs(elementId.hashCode())
        }

        if (lastState == null) {
            // Seeding lastState with the starting text stops the state effect, which runs after
            // this one in the same composition, from reporting the initial value as typing. A null
            // state is stored as the text "null".
            lastState = state.toString()
        }

        onDispose { }
    })

    DisposableEffect(key1 = state, effect = {
        if (state != null && elementSize != null && state.toString() != lastState.toString()) {
            // isBackspace receives the old and new lengths. Otherwise getNewChar picks the
            // differing character, so "ab" becoming "abc" yields 'c'.
            val newChar: Char =  if(isBackspace(lastState.toString().length, state.toString().length)){
                '\b'
            } else {
                state.toString().getNewChar(lastState.toString())
            }

            val keyEventData = KeyEventData(elementHashCode ?: 0, elementId, newChar)
            BCTrackerEventBus.publish(
                BcTrackerEvent(
                    CollectorID.JetpackComposeKeyEvents,
                    keyEventData.getCollectionItem()
                )
            )

            // This is updated between the key event and the input event, so the next change is
            // compared against this text.
            lastState = state.toString()

            val elementEventData = ElementEventData(
                elementHashCode ?: 0,
                elementId,
                ElementEventType.INPUT,
                state.toString()
            )
            BCTrackerEventBus.publish(
                BcTrackerEvent(
                    CollectorID.JetpackComposeElementEvents,
                    elementEventData.getCollectionItem()
                )
            )
        }
        onDispose { }
    })

    this
        .onGloballyPositioned { layoutCoordinates: LayoutCoordinates ->
            if (elementSize == null) {
                // The size is set only once, so size and position are reported for the first
                // layout only; later moves or resizes publish nothing.
                elementSize = layoutCoordinates.size
                val elementData = ElementData(
                    elementHashCode ?: 0,
                    elementSize,
                    Pair(
                        layoutCoordinates.positionInWindow().x,
                        layoutCoordinates.positionInWindow().y
                    ),
                    elementType.toString(),
                    elementId,
                    state.toString()
                )

                BCTrackerEventBus.publish(
                    BcTrackerEvent(
                        CollectorID.JetpackComposeElements,
                        elementData.getCollectionItem()
                    )
                )
            }
        }
        .pointerInteropFilter {
            // Touch data is published for each element type whose isLayout is false.
            when {
                elementType.isLayout() -> {}
                else -> {
                    val touchEventData = TouchEventData(elementHashCode ?: 0, it)
                    BCTrackerEventBus.publish(
                        BcTrackerEvent(
                            CollectorID.JetpackComposeTouchEvents,
                            touchEventData.getCollectionItem()
                        )
                    )
                }
            }
            false //to prevent overriding original use of this event
        }
        .onFocusChanged {
            // Only focus gains on non-layout types are reported, and each report carries the state
            // text at that moment.
            when {
                (elementType.isLayout() || !it.hasFocus) -> {}
                else -> {
                    val elementEventData = ElementEventData(
                        elementHashCode ?: 0,
                        elementId,
                        ElementEventType.FOCUS,
                        state.toString()
                    )
                    BCTrackerEventBus.publish(
                        BcTrackerEvent(
                            CollectorID.JetpackComposeElementEvents,
                            elementEventData.getCollectionItem()
                        )
                    )
                }
            }
        }
}

/**
 * Returns the first character that differs from state at the same index, or else the last
 * character. For "abc" against "ab", every compared position matches, so 'c' is returned. An empty
 * receiver throws NoSuchElementException.
 */
fun String.getNewChar(state: String): Char {
    var index = 0
    this.forEach {
        if (index < state.length && it != state[index]) {
            return it
        } else {
            index++
        }
    }
    return last()
}

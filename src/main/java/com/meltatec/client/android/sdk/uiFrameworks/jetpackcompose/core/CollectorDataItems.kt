package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core

import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementEventModel
import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementModel
import com.meltatec.client.android.sdk.common.collection.collectors.key.KeyEventModel
import com.meltatec.client.android.sdk.common.collection.collectors.touch.TouchEventModel

/**
 * The items the Compose collectors queue, made from what the tracker modifier saw. Each is
 * stamped with the time it is made.
 */
fun ElementData.getCollectionItem(): ElementModel = ElementModel(
    hash = hash,
    type = name,
    id = id,
    elementValue = value,
    left = location?.first?.toInt(),
    top = location?.second?.toInt(),
    width = size?.width,
    height = size?.height
)

fun ElementEventData.getCollectionItem(): ElementEventModel = ElementEventModel(
    timestamp = System.currentTimeMillis(),
    type = type,
    hash = hash,
    elementId = elementId,
    elementValue = value
)

fun KeyEventData.getCollectionItem(): KeyEventModel =
    KeyEventModel(hash, elementId, character.toString(), System.currentTimeMillis())

fun TouchEventData.getCollectionItem(): TouchEventModel =
    TouchEventModel(hash, event, System.currentTimeMillis())

/**
 * A shorter text than before means a deletion.
 */
fun isBackspace(lastLength: Int, newLength: Int): Boolean = newLength < lastLength

/**
 * Containers only lay out other elements; they get no touch or focus events.
 */
fun ComposeElementType.isLayout(): Boolean = when (this) {
    ComposeElementType.Surface, ComposeElementType.Box, ComposeElementType.Column, ComposeElementType.Row -> true
    else -> false
}

/**
 * Elements that show text; their value is masked. typeName is a ComposeElementType name.
 */
fun String?.isTextView(): Boolean = this == ComposeElementType.Text.name || this == ComposeElementType.ClickableText.name

/**
 * Input fields, whose value is private and not sent at all.
 */
fun String?.isRemovePrivateData(): Boolean =
    this == ComposeElementType.TextField.name || this == ComposeElementType.OutlinedTextField.name

package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core

/**
 * A character typed into an element; '\b' for a deletion.
 */
class KeyEventData(
    override val hash: Int,
    val elementId: String,
    val character: Char
) : CollectorData(hash)

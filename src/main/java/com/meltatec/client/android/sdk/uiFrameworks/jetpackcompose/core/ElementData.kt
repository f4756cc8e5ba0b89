package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core

import androidx.compose.ui.unit.IntSize

/**
 * Published once per element on its first layout: pixel size, window position, type name, id and
 * state text.
 */
class ElementData(
    override val hash: Int,
    val size: IntSize?,
    val location: Pair<Float, Float>?,
    val name: String?,
    val id: String,
    val value: String?
) : CollectorData(hash)

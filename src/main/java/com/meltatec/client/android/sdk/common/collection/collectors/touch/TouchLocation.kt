package com.meltatec.client.android.sdk.common.collection.collectors.touch

/**
 * A touch position in pixels.
 */
data class TouchLocation(val x: Int, val y: Int)

/*
 * Shared fallback display model, built once on first use.
 */
@file:JvmName("DisplayModelKt")

package com.meltatec.client.android.sdk.collection.collectors.hardware

val noDisplayPlaceholderModel: DisplayModel by lazy {
    DisplayModel(-1, 0, 0, 0f, 0f)
}

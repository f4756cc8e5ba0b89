/*
 * Sealed base for every payload collect publishes, keyed by element hash.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core

sealed class CollectorData(open val hash: Int)

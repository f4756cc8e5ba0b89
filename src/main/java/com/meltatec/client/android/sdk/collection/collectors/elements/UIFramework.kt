/*
 * Enumerates native views, Jetpack Compose and Flutter as UI frameworks.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements

enum class UIFramework {
    NATIVE, JETPACK_COMPOSE, FLUTTER
}

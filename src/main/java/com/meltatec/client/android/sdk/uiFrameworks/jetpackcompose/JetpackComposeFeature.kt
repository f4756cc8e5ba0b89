/*
 * Registers the Jetpack Compose collectors with the SDK's collector service when the module is
 * created. It passes new instances for element snapshots, element events, touch events and key
 * events in one addCollectors call. Each collector begins listening only once its start method
 * subscribes it to the tracker event bus.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose

import com.meltatec.client.android.sdk.common.moduleFeature.IBCFeature
import com.meltatec.client.android.sdk.di.sdkInjector
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.collectors.elements.ComposeElementEventsCollector
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.collectors.elements.ComposeElementsCollector
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.collectors.key.ComposeKeyEventsCollector
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.collectors.touch.ComposeTouchEventCollector

class JetpackComposeFeature : IBCFeature {

    override fun onCreateModule() {
        sdkInjector.provideCollectorService().addCollectors(
            ComposeElementsCollector(),
            ComposeElementEventsCollector(),
            ComposeTouchEventCollector(),
            ComposeKeyEventsCollector()
        )
    }
}

/*
 * Processes a fragment's elements each time that fragment resumes, but only when the configuration
 * holds a non-empty restrictedViewGroupList. The event bus invokes the handler on the main thread.
 */
package com.meltatec.client.android.sdk.events

import androidx.lifecycle.Lifecycle

import com.meltatec.client.android.sdk.collection.collectors.elements.ElementsService
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode

class FragmentChangedEventHandler(
    private val elementsService: ElementsService,
    private val configurationRepository: ConfigurationRepository
) {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: FragmentChangedEvent) {
        Log.logger.debug("Fragment has changed")

        // Any other lifecycle event, such as ON_PAUSE, is only logged and triggers no processing.
        if (event.lifecycleEvent == Lifecycle.Event.ON_RESUME) {
            try {
                val restrictedViewGroups =
                    configurationRepository.getString("restrictedViewGroupList")

                // When the configured string is empty, the fragment is not processed at all.
                if (restrictedViewGroups.isNotEmpty()) {
                    elementsService.processFragment(event.fragment)
                }
            } catch (ex: Throwable) {
                Log.logger.error("An error occurred while processing fragment elements.", ex)
            }
        }
    }
}

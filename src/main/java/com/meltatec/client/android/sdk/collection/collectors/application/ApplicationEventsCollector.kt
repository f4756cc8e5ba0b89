/*
 * Records the app moving between foreground and background by listening on the event bus. start
 * subscribes this object, so the two annotated handle methods receive maximized and minimizing
 * events on the main thread. Each handler maps its event to a location and passes it to
 * onApplicationEvent, which stamps the time and queues an ApplicationEventModel. isStarted blocks
 * a second start, and stop unsubscribes and clears the flag.
 */
package com.meltatec.client.android.sdk.collection.collectors.application

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector
import com.meltatec.client.android.sdk.common.core.Utils
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode
import com.meltatec.client.android.sdk.events.ApplicationMaximizedEvent
import com.meltatec.client.android.sdk.events.ApplicationMinimizingEvent
import com.meltatec.client.android.sdk.common.logging.LogExceptionFactory

internal class ApplicationEventsCollector(
	private val eventBusService: EventBusService,
	private val utils: Utils
) : ContinuousCollector<ApplicationEventModel>() {
	override val collectorID: CollectorID = CollectorID.ApplicationEvents
	override val friendlyName: String = "applicationEvents"
	override val configKey: ConfigKeys = ConfigKeys.isApplicationEvents

	override fun start() {
		// A second start without a stop in between throws instead of subscribing twice.
		if (isStarted) throw LogExceptionFactory.createException(
			Log.Companion,
			"Application events collector is already started. Aborting the start operation.",
			"Application events collector is already started. Aborting the start operation."
		)
		eventBusService.subscribe(this)
		isStarted = true
	}

	override fun stop() {
		// No isStarted check here, so stop proceeds whatever the current state.
		eventBusService.unsubscribe(this)
		isStarted = false
	}

	@Suppress("unused")
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun handle(event: ApplicationMaximizedEvent?) {
		onApplicationEvent(ApplicationLocation.FOREGROUND)
	}

	@Suppress("unused")
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun handle(event: ApplicationMinimizingEvent?) {
		onApplicationEvent(ApplicationLocation.BACKGROUND)
	}

	private fun onApplicationEvent(applicationLocation: ApplicationLocation) {
		try {
			val timestamp = utils.currentTimeMillis()
			// The event and context IDs are read when the event fires, so each queued model
			// reflects that moment.
			val eventId = currentEventId
			addToQueue(
				ApplicationEventModel(
					contextIDCache.get(),
					eventId,
					timestamp,
					applicationLocation
				)
			)
		} catch (t: Throwable) {
			// Failures are logged, not rethrown, so an error never propagates out of the event bus
			// handler.
			Log.logger.error("An error has occurred while collecting application events", t)
		}
	}
}

/*
 * Collects Jetpack Compose touch data from the tracker event bus. Events carrying this collector's
 * ID are received on the main thread, and each MotionEvent is expanded into one TouchEventModel
 * per pointer and queued. Events only arrive after start subscribes to the bus; a second start
 * while running throws, and stop unsubscribes and clears the flag. Coordinates pass through the
 * masking service before queuing, and failures during handling are logged rather than propagated.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.collectors.touch

import android.view.MotionEvent

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector
import com.meltatec.client.android.sdk.common.collection.collectors.touch.TouchActions
import com.meltatec.client.android.sdk.common.collection.collectors.touch.TouchEventModel
import com.meltatec.client.android.sdk.common.collection.collectors.touch.TouchLocation
import com.meltatec.client.android.sdk.common.collection.collectors.touch.TouchSourceType
import com.meltatec.client.android.sdk.common.core.Utils
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.BCTrackerEventBus
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode
import com.meltatec.client.android.sdk.di.sdkInjector
import com.meltatec.client.android.sdk.events.BcTrackerEvent

import com.meltatec.client.android.sdk.common.logging.LogExceptionFactory

class ComposeTouchEventCollector:ContinuousCollector<TouchEventModel>() {
    override val configKey: ConfigKeys
        get() = ConfigKeys.isTouchEvents
    override val collectorID: CollectorID
        get() = CollectorID.JetpackComposeTouchEvents
    /**
     * Resolved from the injector on first use; serves both the API level check and the truncation
     * of touch size.
     */
    private val utils: Utils by lazy {
        sdkInjector.provideUtils()
    }
    /**
     * This is the friendly name for this feature
     */
    override val friendlyName: String
        get() = "JetpackComposeTouchEvents"
    /**
     * An outer catch around handleTouchEvent, which also catches its own errors, so a bad event
     * never reaches the bus dispatcher.
     */
    private fun collectEvent(collectionItem: TouchEventModel){
        try {
            handleTouchEvent(collectionItem)
        } catch (throwable: Throwable) {
            // in case any error occurred, only log it
            Log.getLogger().error("Error collection activity element", throwable)
        }
    }
    /**
     * The API 29 check is needed because MotionEvent.getRawX(int) and getRawY(int) exist only from
     * API 29. Below that, coordinates are relative to the view. toInt truncates toward zero, so
     * 120.9 becomes 120.
     */
    private fun getTouchCoordinates(event: MotionEvent, pointerIndex: Int): TouchLocation {
        // get method differs between SDK versions
        // for API >= 29 we use "getRaw[X/Y]", otherwise "get[X/Y]"
        val touchLocation = if (utils.isVersionGreaterOrEqualTo(29)) {
            TouchLocation(
                event.getRawX(pointerIndex).toInt(),
                event.getRawY(pointerIndex).toInt()
            )
        } else {
            // get local X and Y of the pointer
            TouchLocation(
                event.getX(pointerIndex).toInt(),
                event.getY(pointerIndex).toInt()
            )
        }
        // The caller stores the masked location's x and y, never the raw values.
        return sdkInjector.provideCoordinatesMaskingService().maskTouch(touchLocation)
    }

    private fun handleTouchEvent(model:TouchEventModel) {
        try {
                    // If the incoming model has no event, this throws and the catch below logs it,
                    // so nothing is queued.
                    val event: MotionEvent = model.event!!
                    val action = TouchActions.getAction(event)
                    // Actions that TouchActions maps to UNSUPPORTED are dropped for every pointer.
                    if (action != TouchActions.UNSUPPORTED) {
                        // Read once per event; its touchSizePrecision limits the digits kept from
                        // getSize.
                        val settings = sdkInjector.provideTouchSettings()
                        val pointersCount = event.pointerCount
                        // With two fingers down, pointerCount is 2, so two models are queued. They
                        // share the timestamp, action and hash, and differ in pointer id,
                        // location, size, pressure and orientation.
                        for (index in 0 until pointersCount) {
                            val location = getTouchCoordinates(event, index)
                            // The context ID and event id are read at handling time. The timestamp
                            // and hash are copied from the incoming model.
                            addToQueue(TouchEventModel(
                                getContextIDCache().get(),
                                getCurrentEventId(),
                                model.timestamp,
                                action.ordinal,
                                model.hash,
                                location.x,
                                location.y,
                                event.getPointerId(index),
                                event.getTouchMajor(index).toDouble(),
                                event.getTouchMinor(index).toDouble(),
                                event.getPressure(index),
                                TouchSourceType.getSource(event).ordinal,
                                utils.truncate(event.getSize(index).toDouble(), settings.touchSizePrecision),
                                event.getOrientation(index).toDouble()
                            ))
                        }
                    }
                } catch (throwable: Throwable) {
                    Log.getLogger().error("Touch feature error", throwable)
                }
    }
    /**
     * Events for other collector IDs, or whose data is not a TouchEventModel, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: BcTrackerEvent) {
        if (event.collectorID == collectorID) {
            (event.data as? TouchEventModel)?.let {
                collectEvent(it)
            }
        }
    }
    /**
     * Subscribe to the tracker event bus
     */
    override fun start() {
        if (isStarted) {
            // Prevents subscribing twice to the bus, which could deliver each event more than
            // once.
            throw LogExceptionFactory.createException(
                Log,
                "Touch events collector is already started. Aborting the start operation.",
                "Touch events collector is already started. Aborting the start operation."
            )
        }
        BCTrackerEventBus.subscribe(this)
        isStarted = true
    }

    /**
     * Unsubscribe from the tracker event bus
     */
    override fun stop() {
        // Clearing the flag allows a later start to subscribe again.
        BCTrackerEventBus.unsubscribe(this)
        isStarted = false
    }
}

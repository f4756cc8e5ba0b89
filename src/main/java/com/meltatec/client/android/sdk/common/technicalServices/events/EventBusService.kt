/*
 * Delivers events to @Subscribe methods found by reflection, keyed by the exact class of each
 * method's single parameter. subscribe records handlers, publish runs them by their ThreadMode and
 * unsubscribe drops an object's handlers. Every access to the shared map locks on the map itself.
 */
package com.meltatec.client.android.sdk.common.technicalServices.events

import com.meltatec.client.android.sdk.common.events.IEvent
import com.meltatec.client.android.sdk.common.logging.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class EventBusService(
    private val looperProvider: LooperProvider = LooperProvider(),
    private val asyncExecutorService: ExecutorService = Executors.newSingleThreadExecutor(),
    private val log: Log = Log.logger
) : IEventBusService {
    /**
     * Maps an event class to its handlers in registration order, and unsubscribe removes lists
     * that become empty.
     */
    private val subscriptions = mutableMapOf<Class<*>, MutableList<SubscriberMethod>>()

    override fun publish(event: IEvent) {
        // Matching is exact, so a handler whose parameter is a supertype or interface of this
        // class is not called.
        val eventType = event::class.java


        // Copying under the lock lets handlers run unlocked and lets them subscribe or unsubscribe
        // during delivery.
        synchronized(subscriptions) { subscriptions[eventType]?.toList() }?.let { subscribers ->
            subscribers.forEach { subscriberMethod ->
                when (subscriberMethod.threadMode) {
                    // Runs inline, so an exception thrown by the handler reaches the caller of
                    // publish and skips the later handlers.
                    ThreadMode.POSTING -> subscriberMethod.method(
                        subscriberMethod.subscriber,
                        event
                    )
                    ThreadMode.MAIN -> {
                        // myLooper is null on threads without a looper, so those threads always
                        // post.
                        if (looperProvider.myLooper == looperProvider.mainThreadLooper) {
                            subscriberMethod.method(subscriberMethod.subscriber, event)
                        } else {
                            looperProvider.postOnMainThreadHandler {
                                // Rechecks registration when the post runs, so a handler
                                // unsubscribed in the meantime is skipped.
                                if (synchronized(subscriptions) { subscriptions[eventType]?.contains(subscriberMethod) == true }) {
                                    subscriberMethod.method(subscriberMethod.subscriber, event)
                                }
                            }
                        }
                    }
                    // With the default single-thread executor, async handlers run one at a time in
                    // submission order.
                    ThreadMode.ASYNC -> asyncExecutorService.submit {
                        if (synchronized(subscriptions) { subscriptions[eventType]?.contains(subscriberMethod) == true }) {
                            subscriberMethod.method(subscriberMethod.subscriber, event)
                        }
                    }
                }
            }
        }
    }

    override fun subscribe(subscriber: Any) {
        val subscriberClass: Class<*> = subscriber::class.java
        // declaredMethods leaves out inherited methods, and subscribing the same object twice
        // registers its handlers twice.
        subscriberClass.declaredMethods.forEach { method ->
            val annotation = method.getAnnotation(Subscribe::class.java)
            if (annotation != null) {
                val parameterTypes = method.parameterTypes
                if (parameterTypes.size == 1) {
                    val eventType = parameterTypes[0]

                    val threadMode = annotation.threadMode
                    // Allows private handler methods to be invoked.
                    method.isAccessible = true

                    val subscriberMethod =
                        SubscriberMethod(subscriber, method, eventType, threadMode)
                    synchronized(subscriptions) {
                        subscriptions.getOrPut(eventType) { mutableListOf() }.add(subscriberMethod)
                    }
                } else {
                    log.error(IllegalArgumentException("Method ${method.name} must have exactly one parameter"))
                }
            }
        }
    }

    override fun unsubscribe(subscriber: Any) = synchronized(subscriptions) {
        val iterator = subscriptions.entries.iterator()
        while (iterator.hasNext()) {
            val (_, subscribers) = iterator.next()
            subscribers.removeAll { it.subscriber == subscriber }

            if (subscribers.isEmpty()) {
                iterator.remove()
            }
        }
    }
}

/*
 * One registered handler, whose data class equality lets publish recheck whether it is still
 * registered.
 */
package com.meltatec.client.android.sdk.common.technicalServices.events

import java.lang.reflect.Method

internal data class SubscriberMethod(
    val subscriber: Any,
    val method: Method,
    val eventType: Class<*>,
    val threadMode: ThreadMode
)

/*
 * Marks a handler method for EventBusService, and runtime retention lets subscribe read it and its
 * thread mode by reflection.
 */
package com.meltatec.client.android.sdk.common.technicalServices.events

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Subscribe(val threadMode: ThreadMode)

/*
 * Event carrying an activity and the lifecycle event it just went through.
 */
package com.meltatec.client.android.sdk.events

import android.app.Activity

import androidx.lifecycle.Lifecycle

import com.meltatec.client.android.sdk.common.events.IEvent

class ActivityChangedEvent(val activity: Activity, val lifecycleEvent: Lifecycle.Event) : IEvent

/*
 * Event carrying a DialogFragment and the lifecycle event it just went through.
 */
package com.meltatec.client.android.sdk.events

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle

import com.meltatec.client.android.sdk.common.events.IEvent

class DialogFragmentEvent(val fragment: DialogFragment, val lifecycleEvent: Lifecycle.Event) : IEvent

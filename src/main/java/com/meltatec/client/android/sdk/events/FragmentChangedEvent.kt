/*
 * Event carrying a Fragment and the lifecycle event it just went through.
 */
package com.meltatec.client.android.sdk.events

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.meltatec.client.android.sdk.common.events.IEvent

class FragmentChangedEvent(val fragment: Fragment, val lifecycleEvent: Lifecycle.Event) : IEvent

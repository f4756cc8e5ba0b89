/*
 * Event pairing a CollectorID with one CollectionItem; it carries data only and has no behavior.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.events.IEvent

class BcTrackerEvent(val collectorID: CollectorID, val data: CollectionItem) : IEvent

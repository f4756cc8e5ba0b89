/*
 * Immutable event holding a collection of views with their root view and Resources, plus an
 * optional activity, texts (empty by default) and component id.
 */
package com.meltatec.client.android.sdk.events

import android.app.Activity
import android.content.res.Resources
import android.view.View
import com.meltatec.client.android.sdk.common.events.IEvent

class ViewsDetectedEvent(
    val activity: Activity?,
    val rootView: View,
    val views: Collection<View>,
    val resources: Resources,
    val textsList: List<String> = emptyList(),
    val componentId: String? = null
) : IEvent

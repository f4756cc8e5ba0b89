/*
 * Event carrying the list of permission names that were just granted.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.client.android.sdk.common.events.IEvent

class PermissionsGrantedEvent(val permissionsGranted: List<String>): IEvent

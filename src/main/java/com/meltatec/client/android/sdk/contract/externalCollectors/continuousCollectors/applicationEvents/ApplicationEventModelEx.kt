/*
 * Value holder carrying one application location that an external source hands to
 * ApplicationEventsCollectorEx.onCollectedData.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.applicationEvents

import com.meltatec.client.android.sdk.collection.collectors.application.ApplicationLocation

data
class ApplicationEventModelEx(val applicationLocation: ApplicationLocation)

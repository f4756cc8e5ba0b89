/*
 * Exposes, through a singleton, a KMutableProperty1 that reads and writes the nullable String
 * eventSrcId of any RecommendedEventsRealm.
 */
package com.dormevel.app.data.events.model

import kotlin.reflect.KMutableProperty1

public object EventSrcIdProperty {
    public val instance: KMutableProperty1<com.dormevel.app.data.events.model.RecommendedEventsRealm,
            kotlin.String?> =
        com.dormevel.app.data.events.model.RecommendedEventsRealm::eventSrcId
}

package com.meltatec.client.android.sdk.collection

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.contract.BCCollectorID

/**
 * The internal collector for each public one, matched by name.
 */
internal fun mapExternalToInternalCollectorsIds(collectorIds: List<BCCollectorID>): List<CollectorID> =
    collectorIds.map { CollectorID.valueOf(it.name) }

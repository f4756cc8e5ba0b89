/*
 * Maps public collector ids to internal ones and drops any whose name is in the given external
 * list, logging a warning for each one dropped.
 */
package com.meltatec.client.android.sdk.core

import com.meltatec.client.android.sdk.collection.mapExternalToInternalCollectorsIds
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.contract.BCCollectorID

internal fun List<BCCollectorID>.filterNotOverlapping(externalCollectorsNames: List<String>): List<CollectorID> =
    mapExternalToInternalCollectorsIds(this).filter { collectorID ->
        val contains = externalCollectorsNames.contains(collectorID.name)
        // List.contains matches names exactly and case-sensitively, so a name that differs only in
        // case stays in the result.
        if (contains) {
            Log.logger.warning("Ignoring an attempt to disable an external collector: ${collectorID.name}")
        }
        !contains
    }

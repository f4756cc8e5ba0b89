package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Emits empty preferences when reading fails with an IOException; rethrows anything else.
class IoExceptionFallback {
    suspend operator fun invoke(
        collector: FlowCollector<Preferences>,
        cause: Throwable
    ) {
        // Only I/O failures turn into an empty snapshot, so readers see every key unset; anything
        // else, including cancellation, propagates.
        if (cause is IOException)
            collector.emit(emptyPreferences())
        else throw cause
    }
}

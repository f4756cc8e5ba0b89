package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import com.dormevel.app.common.core.extensions.orFalse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether passwordless login was used, treating a missing value as false.
 */
class PasswordLessLoginUsedFlowCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    /**
     * No deduplication here: a snapshot changed only in other keys re-emits the same value.
     */
    override suspend fun emit(value: Preferences) =
        collector.emit(value[SharedPrefKeys.isPasswordLessLoginUsed].orFalse())
}

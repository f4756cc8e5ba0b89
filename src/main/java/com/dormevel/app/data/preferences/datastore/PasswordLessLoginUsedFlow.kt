/*
 * Turns a preferences flow into a Boolean flow: each collection wraps the downstream collector in
 * PasswordLessLoginUsedFlowCollector, which emits the stored passwordless-login flag after
 * orFalse.
 */
package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PasswordLessLoginUsedFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(PasswordLessLoginUsedFlowCollector(collector))
}

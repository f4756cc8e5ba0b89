/*
 * Adapts the Health Connect permission contract to work with record classes. createIntent stores
 * the requested permission strings in types, and parseResult marks each one granted or denied
 * against that set, so createIntent must run first on this instance.
 */
package com.belnovel.mobile.aggregator.connect

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.Keep
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.records.Record
import kotlin.reflect.KClass

@Keep
class HealthPermissionsContract : ActivityResultContract<Set<KClass<out Record>>, Map<KClass<out Record>, Boolean>>() {
    private val delegate: ActivityResultContract<Set<String>, Set<String>> =
        PermissionController.createRequestPermissionResultContract()

    private lateinit var types: Set<String>

    override fun createIntent(
        context: Context,
        input: Set<KClass<out Record>>
    ): Intent {
        // Classes without a permission string are dropped, and the background-read permission is
        // always added to the request.
        types = input.mapNotNull { with(BelnovelHealthConnect) { it.asPermissionString() } }.toSet() +
                "android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND"
        return delegate.createIntent(context, types)
    }

    /**
     * Requested strings missing from the granted set map to false, and strings that asRecordClass
     * turns into null drop out of the returned map.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Map<KClass<out Record>, Boolean> =
        delegate.parseResult(resultCode, intent).associateWith { true }.let { granted ->
            (types - granted.keys).associateWith { false }.let { denied ->
                granted+denied
            }
        }.mapNotNull { (s, b) ->
            with(BelnovelHealthConnect) { s.asRecordClass() }?.let { Pair(it, b) }
        }.toMap()
}

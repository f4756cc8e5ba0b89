/*
 * Bridges root-detection results from a subclass into the internal JailbreakModel. The subclass
 * fills collectedItem, and collectItem maps it field by field. The reported name is "rooted_info",
 * while the collector ID and config key use the Jailbreak naming.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.rootedInfo

import com.meltatec.client.android.sdk.collection.collectors.application.JailbreakModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

abstract class JailbreakCollectorEx : OnDemandCollectorEx() {
    override val collectorID: CollectorID
        get() = CollectorID.Jailbreak
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableJailbreakCollection

    override val friendlyName: String
        get() = "rooted_info"

    abstract val collectedItem: JailbreakModelEx?
    override fun collectItem(): JailbreakModel? {
        return collectedItem?.run {
            // Each of the four fields is passed through one to one. For example, isRooted false
            // with empty applications and paths and permissions false becomes
            // JailbreakModel(false, [], [], false). A null collectedItem skips this and returns
            // null.
            JailbreakModel(
                isRooted = isRooted,
                applications = applications,
                paths = paths,
                permissions = permissions
            )
        }
    }
}

/*
 * Group whose existence check defers entirely to the inherited validity check over the given
 * external collectors.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.group

import com.meltatec.client.android.sdk.common.collection.collectors.Collector

class ElementGroup(groupType: GroupType, collectorsGroup: List<String>) :
    BcGroup(groupType, collectorsGroup) {
    override fun isGroupExist(externalCollectors: List<Collector>): Boolean {
        return isGroupValid(externalCollectors)
    }
}

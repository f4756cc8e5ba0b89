/*
 * Checks each configured group against the external collectors and returns the group type names of
 * those whose existence check fails.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.group

import com.meltatec.client.android.sdk.common.collection.collectors.Collector

class ExternalCollectorsGroupService(private val groupList: List<BcGroup>) {

    fun getInvalidGroupList(externalCollectors: List<Collector>): List<String>{

        val invalidGroups = mutableListOf<BcGroup>()
        groupList.forEach { group ->
            if(!group.isGroupExist(externalCollectors)){
                invalidGroups.add(group)
            }
        }

        // Names keep the order of groupList, and two failing groups of one type give duplicate
        // names.
        return invalidGroups.map { it.groupType.name }
    }
}

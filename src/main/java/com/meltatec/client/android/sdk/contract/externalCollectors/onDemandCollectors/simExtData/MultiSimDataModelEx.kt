/*
 * Groups a SIM type with each SIM's readings; the list defaults to a new empty ArrayList for each
 * instance.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.simExtData

import com.meltatec.client.android.sdk.collection.collectors.simData.SimType
import com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.simData.SimDataModelEx

data class  MultiSimDataModelEx(val simType: SimType,
                                val simDataList: MutableList<SimDataModelEx> = ArrayList())

package com.meltatec.client.android.sdk.collection.collectors.simData

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import org.json.JSONArray

/**
 * One SIM's operator: [carrier, ISO country, MCC, MNC] under the SimData field.
 */
class SimDataModel(
    val carrierName: String?,
    val isoCountryCode: String?,
    val mobileCountryCode: Int,
    val mobileNetworkCode: Int
) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray = buildStatic(
        CollectorID.SimData.staticFieldName,
        JSONArray().apply {
            put(clearNull(carrierName))
            put(clearNull(isoCountryCode))
            put(mobileCountryCode)
            put(mobileNetworkCode)
        }
    )
}

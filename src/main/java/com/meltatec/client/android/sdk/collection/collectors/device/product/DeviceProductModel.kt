/*
 * Holds one product string and turns it into a static JSON entry, keyed by the DeviceProduct
 * collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.product

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

internal class DeviceProductModel(val product: String) :
    StaticCollectionItem() {
    /**
     * Declares the exception so Java callers can see it.
     */
    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray =
        buildStatic(CollectorID.DeviceProduct.staticFieldName, product)
}

package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

/**
 * The IMEI may be null; it is passed unchanged to buildStatic under the Imei collector's static
 * field name.
 */
class ImeiModel (val imei: String?) : StaticCollectionItem() {

    /**
     * It is called after the necessary data is collected and is ready to be put in data json
     * @return is the formatted collected data in form of a json array
     */
    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray = buildStatic(CollectorID.Imei.staticFieldName, imei)

}

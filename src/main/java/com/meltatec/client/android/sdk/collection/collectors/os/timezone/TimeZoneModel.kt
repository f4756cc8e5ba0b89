/*
 * Carries the timezone offset in minutes and emits it as a static JSON frame under the Timezone
 * collector's static field name, written as the plain integer it received.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.timezone

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

class TimeZoneModel(val timezoneOffset: Int) :  StaticCollectionItem(){

    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.Timezone.staticFieldName, timezoneOffset)
    }
}

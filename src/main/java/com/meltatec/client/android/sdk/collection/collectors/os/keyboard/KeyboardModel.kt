/*
 * Holds a list of keyboard names and serializes it as one static item under the field name from
 * CollectorID.Keyboards.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.keyboard

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

internal class KeyboardModel(val keyboardList: List<String>) : StaticCollectionItem() {

    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray {
        // Wrapping the list in a JSONArray makes the value a nested array in list order rather
        // than a string. An empty list gives [].
        return buildStatic(CollectorID.Keyboards.staticFieldName, JSONArray(keyboardList))
    }
}

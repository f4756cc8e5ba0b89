/*
 * Wraps the list of language strings gathered for the device and turns it into a static JSON frame
 * stored under the Language collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.language

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

class LanguageModel(val languagesList: List<String>) : StaticCollectionItem() {
    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.Language.staticFieldName, JSONArray(languagesList))
    }
}

/*
 * Holds the single main-language string and serialises it as a static JSON frame under the
 * MainLanguage collector's static field name, for the output of MainLanguageCollector.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.mainLanguage

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

class MainLanguageModel(val mainLanguage: String) : StaticCollectionItem() {

    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray {
        return  buildStatic(CollectorID.MainLanguage.staticFieldName, mainLanguage)
    }
}

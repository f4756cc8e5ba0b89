/*
 * Carries root-check results and serializes them as a static collection item: a four-element
 * positional array wrapped under the Jailbreak collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.application

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

class JailbreakModel(
    private val isRooted: Boolean,
    val applications: List<String>,
    val paths: List<String>,
    private val permissions: Boolean
) : StaticCollectionItem() {
    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray {
        val array = JSONArray().apply {
            put(isRooted)
            put(JSONArray(applications))
            put(JSONArray(paths))
            put(permissions)
        }
        // The array is not returned directly; buildStatic pairs it with the Jailbreak collector's
        // static field name.
        return buildStatic(CollectorID.Jailbreak.getStaticFieldName(), array)
    }
}

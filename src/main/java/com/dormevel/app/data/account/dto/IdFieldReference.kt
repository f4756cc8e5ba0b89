/*
 * Exposes the id of an AutomaticRenewalTermsRealm as property metadata, a name and inline get and
 * set calls.
 */
package com.dormevel.app.data.account.dto

import kotlin.reflect.KProperty1
import org.mongodb.kbson.BsonObjectId

internal object IdFieldReference {
    /**
     * This is a bound property reference, so it tracks the real property, while name below is a
     * plain literal matching IdProperty.FIELD_NAME.
     */
    inline val propertyMetadata: KProperty1<*, *>
        get() = AutomaticRenewalTermsRealm::id

    inline val name: String
        get() = "id"

    inline fun get(`obj`: AutomaticRenewalTermsRealm): BsonObjectId {
        return obj.id
    }

    inline fun set(`obj`: AutomaticRenewalTermsRealm, value: BsonObjectId) {
        obj.id = value
    }
}

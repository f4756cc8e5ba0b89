/*
 * Reads and writes the BsonObjectId id of an AutomaticRenewalTermsRealm, with FIELD_NAME holding
 * that property's name.
 */
package com.dormevel.app.data.account.dto

import org.mongodb.kbson.BsonObjectId

internal object IdProperty {
    const val FIELD_NAME = "id"
    fun get(`obj`: AutomaticRenewalTermsRealm): BsonObjectId {
        return obj.id
    }

    fun set(`obj`: AutomaticRenewalTermsRealm, value: BsonObjectId) {
        obj.id = value
    }
}

/*
 * Stores the renewal terms as a Realm object with a string primary key and the same five nullable
 * text fields as the DTO.
 */
package com.dormevel.app.data.account.dto

import com.dormevel.app.common.core.utils.getUniqueId

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class must be open because Realm extends model classes; getUniqueId runs for every instance
 * built without an explicit id.
 */
open class AutomationRenewalTermsRealm(
    @PrimaryKey var id: String = getUniqueId(),
    var termsBody: String? = null,
    var termsTitle: String? = null,
    var checkboxContent: String? = null,
    var disclosureBody: String? = null,
    var esignatureBody: String? = null
) : RealmObject()

/*
 * Defines a Realm-stored user account record whose twenty-four properties are all text, each
 * backed by a realmField delegate given an empty string. The no-argument primary constructor
 * builds an empty record. The secondary constructor delegates to it first, then assigns each
 * parameter through its property. The class implements Realm's internal object interface itself
 * and holds the object reference field. Its companion gives RealmModelCompanion the class and a
 * factory for empty instances, and the file-level suppression lets the code name Realm's internal
 * types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.model

import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

open class UserRealm() : RealmObject, RealmObjectInternal {
    /**
     * Every property, including dates, yearOfBirth and flags such as autoRenew and
     * isApplePurchase, is stored as a String, so readers must parse the text themselves.
     */
    var city: String by realmField("")

    var coiStatus: String by realmField("")

    var country: String by realmField("")

    var dateOfBirth: String by realmField("")

    var email: String by realmField("")

    var firstName: String by realmField("")

    var lastName: String by realmField("")

    var legacyId: String by realmField("")

    var personId: String by realmField("")

    var state: String by realmField("")

    var uid: String by realmField("")

    var userName: String by realmField("")

    var yearOfBirth: String by realmField("")

    var zip: String by realmField("")

    var membershipStatus: String by realmField("")

    var membershipExpirationDate: String by realmField("")

    var enrollDate: String by realmField("")

    var membershipType: String by realmField("")

    var memberNumber: String by realmField("")

    var streetAddress: String by realmField("")

    var autoRenew: String by realmField("")

    var partialMemberNumber: String by realmField("")

    var isApplePurchase: String by realmField("")

    var membershipInitiative: String by realmField("")

    constructor(
        city: String = "",
        coiStatus: String = "",
        country: String = "",
        dateOfBirth: String = "",
        email: String = "",
        firstName: String = "",
        lastName: String = "",
        legacyId: String = "",
        personId: String = "",
        state: String = "",
        uid: String = "",
        userName: String = "",
        yearOfBirth: String = "",
        zip: String = "",
        membershipStatus: String = "",
        membershipExpirationDate: String = "",
        enrollDate: String = "",
        membershipType: String = "",
        memberNumber: String = "",
        streetAddress: String = "",
        autoRenew: String = "",
        partialMemberNumber: String = "",
        isApplePurchase: String = "",
        membershipInitiative: String = "",
    ) : this() {
        // This runs after this() has created the delegates, so each assignment goes through
        // realmField. An omitted parameter keeps its empty default; for example, UserRealm(city =
        // "X") leaves the other 23 fields empty.
        this.city = city
        this.coiStatus = coiStatus
        this.country = country
        this.dateOfBirth = dateOfBirth
        this.email = email
        this.firstName = firstName
        this.lastName = lastName
        this.legacyId = legacyId
        this.personId = personId
        this.state = state
        this.uid = uid
        this.userName = userName
        this.yearOfBirth = yearOfBirth
        this.zip = zip
        this.membershipStatus = membershipStatus
        this.membershipExpirationDate = membershipExpirationDate
        this.enrollDate = enrollDate
        this.membershipType = membershipType
        this.memberNumber = memberNumber
        this.streetAddress = streetAddress
        this.autoRenew = autoRenew
        this.partialMemberNumber = partialMemberNumber
        this.isApplePurchase = isApplePurchase
        this.membershipInitiative = membershipInitiative
    }

    /**
     * Starts null, and the instance holds no object reference until one is assigned here.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The factory calls the no-argument constructor, so the objects it makes start with every
     * field empty.
     */
    companion object : RealmModelCompanion<UserRealm>(UserRealm::class, { UserRealm() })
}

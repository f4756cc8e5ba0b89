package com.dormevel.app.data.account.model

import io.realm.kotlin.types.RealmObject

/**
 * Realm Kotlin builds stored objects through an empty constructor, so the primary constructor
 * takes no arguments. Every field is a non-null String defaulting to "", so nothing read back is
 * ever null.
 */
open class UserRealm() : RealmObject {
    var city: String = ""

    var coiStatus: String = ""

    var country: String = ""

    var dateOfBirth: String = ""

    var email: String = ""

    var firstName: String = ""

    var lastName: String = ""

    var legacyId: String = ""

    var personId: String = ""

    var state: String = ""

    var uid: String = ""

    var userName: String = ""

    var yearOfBirth: String = ""

    var zip: String = ""

    var membershipStatus: String = ""

    var membershipExpirationDate: String = ""

    var enrollDate: String = ""

    var membershipType: String = ""

    var memberNumber: String = ""

    var streetAddress: String = ""

    /**
     * Flags such as autoRenew and isApplePurchase are kept as text, not Boolean, so callers must
     * compare string values.
     */
    var autoRenew: String = ""

    var partialMemberNumber: String = ""

    var isApplePurchase: String = ""

    var membershipInitiative: String = ""

    /**
     * Every parameter defaults to "", so callers can pass a subset by name. It delegates to the
     * empty constructor first, then copies each argument into its field.
     */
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
}

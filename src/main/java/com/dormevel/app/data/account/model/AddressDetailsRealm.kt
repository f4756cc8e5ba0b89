/*
 * Keeps one address form's values, each beside its own validation error message, as a record that
 * Realm can store. Every value has an error field except optionalAddress and country, and
 * streetAddress has a second error field, streetAddressErrorStatement.
 */
package com.dormevel.app.data.account.model

import io.realm.RealmObject

/**
 * The class is open and every constructor parameter has a default. This lets Realm subclass it and
 * create it with no arguments.
 */
open class AddressDetailsRealm(
    firstName: String? = null,
    firstNameErrorMsg: String? = null,
    lastName: String? = null,
    lastNameErrorMsg: String? = null,
    streetAddress: String? = null,
    streetAddressErrorMsg: String? = null,
    streetAddressErrorStatement: String? = null,
    optionalAddress: String? = null,
    city: String? = null,
    cityErrorMsg: String? = null,
    state: String? = null,
    stateErrorMsg: String? = null,
    postalCode: String? = null,
    postalCodeErrorMsg: String? = null,
    country: String? = null
) : RealmObject() {
    var firstName: String? = firstName

    var firstNameErrorMsg: String? = firstNameErrorMsg

    var lastName: String? = lastName

    var lastNameErrorMsg: String? = lastNameErrorMsg

    var streetAddress: String? = streetAddress

    var streetAddressErrorMsg: String? = streetAddressErrorMsg

    var streetAddressErrorStatement: String? = streetAddressErrorStatement

    /**
     * optionalAddress has no paired error field, so no validation message for it is stored here.
     */
    var optionalAddress: String? = optionalAddress

    var city: String? = city

    var cityErrorMsg: String? = cityErrorMsg

    var state: String? = state

    var stateErrorMsg: String? = stateErrorMsg

    var postalCode: String? = postalCode

    var postalCodeErrorMsg: String? = postalCodeErrorMsg

    /**
     * Like optionalAddress, country has no error field beside it.
     */
    var country: String? = country
}

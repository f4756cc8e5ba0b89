/*
 * Wraps the nullable Boolean EventRealm::registrationRequired; get and set go straight to that
 * reference.
 */
package com.dormevel.app.data.events.model

import kotlin.reflect.KMutableProperty1

class RegistrationRequiredProperty :
    KMutableProperty1<EventRealm, Boolean?> by EventRealm::registrationRequired {
    companion object {
        @JvmField
        val instance = RegistrationRequiredProperty()
    }
}

/*
 * Wraps the nullable String EventRealm::registrationStatus; get and set go straight to that
 * reference.
 */
package com.dormevel.app.data.events.model

import kotlin.reflect.KMutableProperty1

class RegistrationStatusProperty :
    KMutableProperty1<EventRealm, String?> by EventRealm::registrationStatus {
    companion object {
        @JvmField
        val instance = RegistrationStatusProperty()
    }
}

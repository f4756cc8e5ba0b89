/*
 * Wraps EventRealm::registrationDeadline, a nullable Long, so all property calls delegate to that
 * reference.
 */
package com.dormevel.app.data.events.model

import kotlin.reflect.KMutableProperty1

class RegistrationDeadlineProperty :
    KMutableProperty1<EventRealm, Long?> by EventRealm::registrationDeadline {
    companion object {
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val instance = RegistrationDeadlineProperty()
    }
}

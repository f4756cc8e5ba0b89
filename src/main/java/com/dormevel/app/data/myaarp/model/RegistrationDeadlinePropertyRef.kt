/*
 * Wraps registrationDeadline of NextBestExperienceEventRealm as a mutable property reference that
 * casts its receiver and forwards.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RegistrationDeadlinePropertyRef : MutablePropertyReference1Impl(NextBestExperienceEventRealm::class.java, "registrationDeadline", "getRegistrationDeadline()Ljava/lang/Long;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NextBestExperienceEventRealm).registrationDeadline
    }

    /**
     * Accepts null or a Long; a boxed Int such as 0 fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).registrationDeadline = value as Long?
    }
}

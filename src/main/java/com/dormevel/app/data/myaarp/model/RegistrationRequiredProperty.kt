/*
 * Property reference object for the nullable registrationRequired Boolean on
 * NextBestExperienceEventRealm, shared through INSTANCE so code can read or write it reflectively.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class RegistrationRequiredProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java,
    "registrationRequired",
    "getRegistrationRequired()Ljava/lang/Boolean;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).registrationRequired
    /**
     * Null passes the Boolean? cast, and any non-Boolean value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).registrationRequired = value as Boolean?
    }

    companion object {
        @JvmField
        val INSTANCE = RegistrationRequiredProperty()
    }
}

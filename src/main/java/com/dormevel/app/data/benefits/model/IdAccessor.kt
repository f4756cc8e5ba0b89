/*
 * Holds a reflective, writable reference to the non-null String id property of SavedBenefitsRealm.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

object IdAccessor {

    val instance: KMutableProperty1<SavedBenefitsRealm, String> = SavedBenefitsRealm::id

}

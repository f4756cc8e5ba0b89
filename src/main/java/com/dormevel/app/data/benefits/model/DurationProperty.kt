/*
 * Holds a reflective, writable reference to the nullable Double duration property of
 * SavedBenefitsRealm.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

object DurationProperty {

    val instance: KMutableProperty1<SavedBenefitsRealm, Double?> = SavedBenefitsRealm::duration

}

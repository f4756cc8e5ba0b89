/*
 * Holds a reflective, writable reference to the nullable Long locationCount property of
 * SavedBenefitsRealm.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

object LocationCountProperty {

    val instance: KMutableProperty1<SavedBenefitsRealm, Long?> = SavedBenefitsRealm::locationCount

}

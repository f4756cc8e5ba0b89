/*
 * Holds a reflective, writable reference to the nullable String status property of
 * SavedBenefitsRealm.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

object StatusProperty {

    val instance: KMutableProperty1<SavedBenefitsRealm, String?> = SavedBenefitsRealm::status

}

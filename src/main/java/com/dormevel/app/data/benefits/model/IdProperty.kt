/*
 * Holds a reflective, writable reference to SavedBenefitsRealm's id property, a non-null String.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

object IdProperty {

    val instance: KMutableProperty1<SavedBenefitsRealm, String> = SavedBenefitsRealm::id

}

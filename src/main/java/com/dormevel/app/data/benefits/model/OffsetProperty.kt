/*
 * Holds a reflective, writable reference to the nullable String offset property of
 * SavedBenefitsRealm.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

object OffsetProperty {

    val instance: KMutableProperty1<SavedBenefitsRealm, String?> = SavedBenefitsRealm::offset

}

/*
 * Holds a reflective, writable reference to the nullable String limit property of
 * SavedBenefitsRealm.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

object LimitProperty {

    val instance: KMutableProperty1<SavedBenefitsRealm, String?> = SavedBenefitsRealm::limit

}
